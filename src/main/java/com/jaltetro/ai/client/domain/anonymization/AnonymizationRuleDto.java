/*
 * Holds one anonymization rule as a Lombok data bean that implements AnonymizationRule. It can be
 * built field by field through the builder, or from an AnonymizationRuleConfigDto by the
 * converting constructor. That constructor maps the config enums onto the anonymization enums by
 * constant name and turns application UUIDs into strings. The other methods answer the
 * AnonymizationRule contract from these fields.
 */
package com.jaltetro.ai.client.domain.anonymization;

import ai.kyp.anonymization.external.enums.AnonymizationMaskingType;
import ai.kyp.anonymization.external.enums.AnonymizationScope;
import ai.kyp.anonymization.external.rules.AnonymizationRule;
import ai.kyp.qa.openapi.config.model.AnonymizationRuleConfigDto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serial;
import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Singular;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class AnonymizationRuleDto implements Serializable, AnonymizationRule {

  @Serial
  private static final long serialVersionUID = -937484605379463866L;

  private UUID uuid;
  private AnonymizationMaskingType maskingType;
  private Integer priorityNumber;
  /**
   * Read from and written to JSON under the key scope; with the builder, entries can be added one
   * at a time.
   */
  @JsonProperty("scope")
  @Singular
  private List<AnonymizationScope> scopes;
  private String regex;
  private boolean applyToAllNeutral;
  private boolean applyToAllProductive;
  private List<String> applyToApplications;
  private String bannedWordsDictionary;

  /**
   * Derived from the low 64 bits of uuid, so uuid must be set before this is called.
   */
  public Long getId() {
    return uuid.getLeastSignificantBits();
  }

  public String getRuleName() {
    return "";
  }

  public List<UUID> getUnitUuids() {
    return List.of();
  }

  public String getBannedWordsDictionary() {
    return bannedWordsDictionary;
  }

  /**
   * A dictionary counts as linked only when its name holds a non-whitespace character, so null,
   * empty or blank all give false.
   */
  public boolean hasLinkedDictionary() {
    return this.getBannedWordsDictionary() != null && !this.getBannedWordsDictionary().isBlank();
  }

  public boolean hasSameMaskingType(AnonymizationRule anonymizationRule) {
    return anonymizationRule.getMaskingType() == maskingType;
  }

  public AnonymizationRuleDto(AnonymizationRuleConfigDto anonymizationRule) {
    this.uuid = anonymizationRule.getUuid();
    // Both enums must share constant names, because valueOf throws IllegalArgumentException for a
    // name it does not know.
    this.maskingType = AnonymizationMaskingType.valueOf(anonymizationRule.getMaskingType().name());
    this.priorityNumber = anonymizationRule.getPriorityNumber();
    // The mapped list comes from toList, so it cannot be modified afterwards.
    this.scopes =
        anonymizationRule.getScope().stream().map(scope -> AnonymizationScope.valueOf(scope.name()))
            .toList();
    this.regex = anonymizationRule.getRegex();
    this.applyToAllNeutral = anonymizationRule.getApplyToAllNeutral();
    this.applyToAllProductive = anonymizationRule.getApplyToAllProductive();
    this.applyToApplications = anonymizationRule.getApplyToApplications().stream()
        .map(UUID::toString).toList();
    this.bannedWordsDictionary = anonymizationRule.getBannedWordsDictionary();
  }
}
