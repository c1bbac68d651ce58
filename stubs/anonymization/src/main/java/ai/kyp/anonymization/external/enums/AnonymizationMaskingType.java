/*
 * Stand-in for the anonymization library's masking types; the constant names match the API's
 * AnonymizationRuleConfigDto.MaskingTypeEnum.
 */
package ai.kyp.anonymization.external.enums;

public enum AnonymizationMaskingType {
    /** Each character becomes '*'. */
    ASTERISKS,
    /** The text becomes the hex SHA-256 of itself. */
    HASH,
    /** The text is removed. */
    REMOVE
}
