/*
 * Stand-in for the anonymization library's rule: what the anonymizer reads of a rule.
 */
package ai.kyp.anonymization.external.rules;

import ai.kyp.anonymization.external.enums.AnonymizationMaskingType;
import ai.kyp.anonymization.external.enums.AnonymizationScope;

import java.util.List;

public interface AnonymizationRule {

    AnonymizationMaskingType getMaskingType();

    /** Lower numbers are applied first. */
    Integer getPriorityNumber();

    List<AnonymizationScope> getScopes();

    /** Null or blank for no regex. */
    String getRegex();

    String getBannedWordsDictionary();

    boolean hasLinkedDictionary();
}
