/*
 * Stand-in for the anonymization library's rule scopes; the constant names match the API's
 * AnonymizationRuleConfigDto.ScopeEnum. Each scope stands for a group of fields.
 */
package ai.kyp.anonymization.external.enums;

import ai.kyp.anonymization.enums.FieldToAnonymize;

import java.util.EnumSet;
import java.util.Set;

public enum AnonymizationScope {
    TEXT(EnumSet.of(FieldToAnonymize.ORIGINAL_VIEW_NAME, FieldToAnonymize.RESOLVED_VIEW_NAME, FieldToAnonymize.OCR_CONTENT,
            FieldToAnonymize.SCREENSHOT_VIEW_NAME, FieldToAnonymize.TAB_NAME, FieldToAnonymize.STATUS_BAR_TEXT,
            FieldToAnonymize.CONTENT_FIELD, FieldToAnonymize.ACTIVITY_NAME, FieldToAnonymize.ACTIVITY_TYPE,
            FieldToAnonymize.ACTIVITY_DESCRIPTION)),
    URL(EnumSet.of(FieldToAnonymize.URL_FIELD)),
    SCREENSHOT(EnumSet.of(FieldToAnonymize.SCREENSHOT)),
    RECORDING(EnumSet.of(FieldToAnonymize.RECORDING_NAME, FieldToAnonymize.RECORDING_ATTR_INNER_TEXT,
            FieldToAnonymize.RECORDING_ATTR_HREF, FieldToAnonymize.RECORDING_ATTR_DATA_ITEM_ID,
            FieldToAnonymize.RECORDING_ATTR_ELEMENT_NAME));

    private final Set<FieldToAnonymize> fields;

    AnonymizationScope(Set<FieldToAnonymize> fields) {
        this.fields = fields;
    }

    public Set<FieldToAnonymize> getFields() {
        return fields;
    }
}
