/*
 * Bundles a list of anonymization rule descriptions with an int property serialized under the JSON
 * name hashCode. That property is an ordinary stored value, separate from the hashCode() method,
 * which mixes it with the list to produce the object's own hash.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.validation.Valid;

public class AnonymizationRuleConfigResponse {
  /**
   * Primitive int, so it defaults to 0 and can never be null; nothing in this class computes it
   * from the list.
   */
  private int hashCode;

  /**
   * Begins empty; the chaining method and setter keep the given list by reference.
   */
  private List<AnonymizationRuleConfigDto> anonymizationRuleConfigDtoList = new ArrayList<>();

  public AnonymizationRuleConfigResponse hashCode(int hashCode) {
    this.hashCode = hashCode;
    return this;
  }

  /**
   * Get hashCode
   * @return hashCode
  */
  @Valid 
  @Schema(name = "hashCode", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("hashCode")
  public int getHashCode() {
    return hashCode;
  }

  public void setHashCode(int hashCode) {
    this.hashCode = hashCode;
  }

  public AnonymizationRuleConfigResponse anonymizationRuleConfigDtoList(List<AnonymizationRuleConfigDto> anonymizationRuleConfigDtoList) {
    this.anonymizationRuleConfigDtoList = anonymizationRuleConfigDtoList;
    return this;
  }

  /**
   * Get anonymizationRuleConfigDtoList
   * @return anonymizationRuleConfigDtoList
  */
  @Valid 
  @Schema(name = "anonymizationRuleConfigDtoList", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("anonymizationRuleConfigDtoList")
  public List<AnonymizationRuleConfigDto> getAnonymizationRuleConfigDtoList() {
    return anonymizationRuleConfigDtoList;
  }

  public void setAnonymizationRuleConfigDtoList(List<AnonymizationRuleConfigDto> anonymizationRuleConfigDtoList) {
    this.anonymizationRuleConfigDtoList = anonymizationRuleConfigDtoList;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AnonymizationRuleConfigResponse anonymizationRuleConfigResponse = (AnonymizationRuleConfigResponse) o;
    // Objects.equals boxes both ints before comparing, which behaves like ==; the lists must then
    // hold equal rules in the same order.
    return Objects.equals(this.hashCode, anonymizationRuleConfigResponse.hashCode) &&
        Objects.equals(this.anonymizationRuleConfigDtoList, anonymizationRuleConfigResponse.anonymizationRuleConfigDtoList);
  }

  @Override
  public int hashCode() {
    // Mixes the stored value with the list's hash: with the value 0 and an empty list, whose hash
    // is 1, this gives (31 * 1 + 0) * 31 + 1 = 962.
    return Objects.hash(hashCode, anonymizationRuleConfigDtoList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AnonymizationRuleConfigResponse {\n");
    // The int is boxed on its way into toIndentedString, so it prints as its decimal value.
    sb.append("    hashCode: ").append(toIndentedString(hashCode)).append("\n");
    sb.append("    anonymizationRuleConfigDtoList: ").append(toIndentedString(anonymizationRuleConfigDtoList)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
