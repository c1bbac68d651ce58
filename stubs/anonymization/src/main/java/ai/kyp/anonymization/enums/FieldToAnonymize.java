/*
 * Stand-in for the anonymization library's list of maskable fields, with the constants the agent
 * names. The label is the key of a recording attribute.
 */
package ai.kyp.anonymization.enums;

public enum FieldToAnonymize {
    ORIGINAL_VIEW_NAME("viewName"),
    RESOLVED_VIEW_NAME("resolvedViewName"),
    URL_FIELD("url"),
    OCR_CONTENT("ocrContent"),
    SCREENSHOT_VIEW_NAME("screenshotViewName"),
    TAB_NAME("tabName"),
    STATUS_BAR_TEXT("statusBarText"),
    CONTENT_FIELD("content"),
    SCREENSHOT("screenshot"),
    ACTIVITY_NAME("activityName"),
    ACTIVITY_TYPE("activityType"),
    ACTIVITY_DESCRIPTION("activityDescription"),
    RECORDING_NAME("name"),
    RECORDING_ATTR_INNER_TEXT("innerText"),
    RECORDING_ATTR_HREF("href"),
    RECORDING_ATTR_DATA_ITEM_ID("dataItemId"),
    RECORDING_ATTR_ELEMENT_NAME("elementName");

    private final String label;

    FieldToAnonymize(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
