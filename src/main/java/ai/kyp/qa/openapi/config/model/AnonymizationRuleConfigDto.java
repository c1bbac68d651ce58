/*
 * Describes one anonymization rule: how matched content is masked, which kinds of content it
 * covers, a regex and a dictionary string, a priority number, and which applications it targets.
 * The two nested enums map their constants to exact JSON strings through @JsonValue for output and
 * @JsonCreator factories for input, so unknown strings fail deserialization. Every property is
 * optional and is reached through chaining methods or setters that store arguments as given;
 * equals, hashCode and toString cover all nine fields.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.validation.Valid;

public class AnonymizationRuleConfigDto {

  /**
   * Masking options; each constant's JSON text equals its own name, so writing and reading
   * round-trip through the same strings.
   */
  public enum MaskingTypeEnum {
    ASTERISKS("ASTERISKS"),
    HASH("HASH"),
    REMOVE("REMOVE");

    /**
     * The exact string written to and read from JSON for this constant.
     */
    private String value;

    MaskingTypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static MaskingTypeEnum fromValue(String value) {
      // Linear scan with a case-sensitive match: "HASH" returns HASH, while "hash" or null finds
      // nothing and falls through to the exception.
      for (MaskingTypeEnum b : MaskingTypeEnum.values()) {
        if (b.value.equals(value)) return b;
      }
      // Throwing on unknown text makes Jackson fail the whole read instead of leaving the field
      // null.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  /**
   * Kinds of content a rule can cover; a rule lists any number of them in scope.
   */
  public enum ScopeEnum {
    TEXT("TEXT"),
    URL("URL"),
    SCREENSHOT("SCREENSHOT"),
    RECORDING("RECORDING");

    private String value;

    ScopeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static ScopeEnum fromValue(String value) {
      // Same case-sensitive lookup as the masking enum; for instance "url" fails while "URL"
      // returns URL.
      for (ScopeEnum b : ScopeEnum.values()) {
        if (b.value.equals(value)) return b;
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  private UUID uuid;

  private MaskingTypeEnum maskingType;

  /**
   * Boxed Integer, so it may be null when unset; no range or ordering of priorities is enforced
   * here.
   */
  private Integer priorityNumber;

  /**
   * Ordered list that may repeat a scope; starts empty, not null.
   */
  private List<ScopeEnum> scope = new ArrayList<>();

  /**
   * Kept as raw text; this class neither compiles nor checks the pattern.
   */
  private String regex;

  /**
   * Boxed Booleans here and below, so each of the two apply-to-all flags can be true, false or
   * null.
   */
  private Boolean applyToAllNeutral;

  private Boolean applyToAllProductive;

  /**
   * Starts as an empty list; Jackson reads each UUID element from its standard string form.
   */
  private List<UUID> applyToApplications = new ArrayList<>();

  private String bannedWordsDictionary;

  public AnonymizationRuleConfigDto uuid(UUID uuid) {
    // Like every chaining method below, it stores the argument as is and returns this, so calls
    // can be strung together, e.g. new
    // AnonymizationRuleConfigDto().maskingType(MaskingTypeEnum.HASH).priorityNumber(1).
    this.uuid = uuid;
    return this;
  }

  /**
   * Get uuid
   * @return uuid
  */
  @Valid 
  @Schema(name = "uuid", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("uuid")
  public UUID getUuid() {
    return uuid;
  }

  public void setUuid(UUID uuid) {
    this.uuid = uuid;
  }

  public AnonymizationRuleConfigDto maskingType(MaskingTypeEnum maskingType) {
    this.maskingType = maskingType;
    return this;
  }

  /**
   * Get maskingType
   * @return maskingType
  */
  @Valid 
  @Schema(name = "maskingType", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("maskingType")
  public MaskingTypeEnum getMaskingType() {
    return maskingType;
  }

  public void setMaskingType(MaskingTypeEnum maskingType) {
    this.maskingType = maskingType;
  }

  public AnonymizationRuleConfigDto priorityNumber(Integer priorityNumber) {
    this.priorityNumber = priorityNumber;
    return this;
  }

  /**
   * Get priorityNumber
   * @return priorityNumber
  */
  @Valid 
  @Schema(name = "priorityNumber", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("priorityNumber")
  public Integer getPriorityNumber() {
    return priorityNumber;
  }

  public void setPriorityNumber(Integer priorityNumber) {
    this.priorityNumber = priorityNumber;
  }

  public AnonymizationRuleConfigDto scope(List<ScopeEnum> scope) {
    // Keeps the caller's list by reference, so later edits to that list change this rule's
    // equality and hash.
    this.scope = scope;
    return this;
  }

  /**
   * Get scope
   * @return scope
  */
  @Valid 
  @Schema(name = "scope", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("scope")
  public List<ScopeEnum> getScope() {
    return scope;
  }

  public void setScope(List<ScopeEnum> scope) {
    this.scope = scope;
  }

  public AnonymizationRuleConfigDto regex(String regex) {
    this.regex = regex;
    return this;
  }

  /**
   * Get regex
   * @return regex
  */
  @Valid 
  @Schema(name = "regex", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("regex")
  public String getRegex() {
    return regex;
  }

  public void setRegex(String regex) {
    this.regex = regex;
  }

  public AnonymizationRuleConfigDto applyToAllNeutral(Boolean applyToAllNeutral) {
    this.applyToAllNeutral = applyToAllNeutral;
    return this;
  }

  /**
   * Get applyToAllNeutral
   * @return applyToAllNeutral
  */
  @Valid 
  @Schema(name = "applyToAllNeutral", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("applyToAllNeutral")
  public Boolean getApplyToAllNeutral() {
    return applyToAllNeutral;
  }

  public void setApplyToAllNeutral(Boolean applyToAllNeutral) {
    this.applyToAllNeutral = applyToAllNeutral;
  }

  public AnonymizationRuleConfigDto applyToAllProductive(Boolean applyToAllProductive) {
    this.applyToAllProductive = applyToAllProductive;
    return this;
  }

  /**
   * Get applyToAllProductive
   * @return applyToAllProductive
  */
  @Valid 
  @Schema(name = "applyToAllProductive", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("applyToAllProductive")
  public Boolean getApplyToAllProductive() {
    return applyToAllProductive;
  }

  public void setApplyToAllProductive(Boolean applyToAllProductive) {
    this.applyToAllProductive = applyToAllProductive;
  }

  public AnonymizationRuleConfigDto applyToApplications(List<UUID> applyToApplications) {
    this.applyToApplications = applyToApplications;
    return this;
  }

  /**
   * Get applyToApplications
   * @return applyToApplications
  */
  @Valid 
  @Schema(name = "applyToApplications", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("applyToApplications")
  public List<UUID> getApplyToApplications() {
    return applyToApplications;
  }

  public void setApplyToApplications(List<UUID> applyToApplications) {
    this.applyToApplications = applyToApplications;
  }

  public AnonymizationRuleConfigDto bannedWordsDictionary(String bannedWordsDictionary) {
    this.bannedWordsDictionary = bannedWordsDictionary;
    return this;
  }

  /**
   * Get bannedWordsDictionary
   * @return bannedWordsDictionary
  */
  @Valid 
  @Schema(name = "bannedWordsDictionary", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("bannedWordsDictionary")
  public String getBannedWordsDictionary() {
    return bannedWordsDictionary;
  }

  public void setBannedWordsDictionary(String bannedWordsDictionary) {
    this.bannedWordsDictionary = bannedWordsDictionary;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AnonymizationRuleConfigDto anonymizationRuleConfigDto = (AnonymizationRuleConfigDto) o;
    // Field-by-field, null-tolerant comparison; the lists compare element by element in order, so
    // a scope of [TEXT, URL] differs from [URL, TEXT] even though both hold the same constants.
    return Objects.equals(this.uuid, anonymizationRuleConfigDto.uuid) &&
        Objects.equals(this.maskingType, anonymizationRuleConfigDto.maskingType) &&
        Objects.equals(this.priorityNumber, anonymizationRuleConfigDto.priorityNumber) &&
        Objects.equals(this.scope, anonymizationRuleConfigDto.scope) &&
        Objects.equals(this.regex, anonymizationRuleConfigDto.regex) &&
        Objects.equals(this.applyToAllNeutral, anonymizationRuleConfigDto.applyToAllNeutral) &&
        Objects.equals(this.applyToAllProductive, anonymizationRuleConfigDto.applyToAllProductive) &&
        Objects.equals(this.applyToApplications, anonymizationRuleConfigDto.applyToApplications) &&
        Objects.equals(this.bannedWordsDictionary, anonymizationRuleConfigDto.bannedWordsDictionary);
  }

  @Override
  public int hashCode() {
    // Hashes the fields in the order equals compares them, which keeps equal rules on equal
    // hashes; list order therefore also changes the hash.
    return Objects.hash(uuid, maskingType, priorityNumber, scope, regex, applyToAllNeutral, applyToAllProductive, applyToApplications, bannedWordsDictionary);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AnonymizationRuleConfigDto {\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    // Enum constants print through their toString, which yields the JSON string.
    sb.append("    maskingType: ").append(toIndentedString(maskingType)).append("\n");
    sb.append("    priorityNumber: ").append(toIndentedString(priorityNumber)).append("\n");
    sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
    sb.append("    regex: ").append(toIndentedString(regex)).append("\n");
    sb.append("    applyToAllNeutral: ").append(toIndentedString(applyToAllNeutral)).append("\n");
    sb.append("    applyToAllProductive: ").append(toIndentedString(applyToAllProductive)).append("\n");
    sb.append("    applyToApplications: ").append(toIndentedString(applyToApplications)).append("\n");
    sb.append("    bannedWordsDictionary: ").append(toIndentedString(bannedWordsDictionary)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Multi-line nested text gains four spaces after each line break, so it sits under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
