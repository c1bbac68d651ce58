/*
 * Holds two optional strings, each bound to the same-named JSON property, with equality, hashing
 * and printing built from both.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import javax.validation.Valid;

public class EndpointsConfigurationDto {
  /**
   * Plain strings with no format checks; either may be null if never set.
   */
  private String functions;

  private String privacyNotice;

  public EndpointsConfigurationDto functions(String functions) {
    // Returns this so both values can be set in one chain, e.g. new
    // EndpointsConfigurationDto().functions(a).privacyNotice(b).
    this.functions = functions;
    return this;
  }

  /**
   * Get functions
   * @return functions
  */
  @Valid 
  @Schema(name = "functions", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("functions")
  public String getFunctions() {
    return functions;
  }

  public void setFunctions(String functions) {
    this.functions = functions;
  }

  public EndpointsConfigurationDto privacyNotice(String privacyNotice) {
    this.privacyNotice = privacyNotice;
    return this;
  }

  /**
   * Get privacyNotice
   * @return privacyNotice
  */
  @Valid 
  @Schema(name = "privacyNotice", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("privacyNotice")
  public String getPrivacyNotice() {
    return privacyNotice;
  }

  public void setPrivacyNotice(String privacyNotice) {
    this.privacyNotice = privacyNotice;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EndpointsConfigurationDto endpointsConfigurationDto = (EndpointsConfigurationDto) o;
    // Both fields must match; Objects.equals treats two nulls as equal, so two empty
    // configurations compare equal.
    return Objects.equals(this.functions, endpointsConfigurationDto.functions) &&
        Objects.equals(this.privacyNotice, endpointsConfigurationDto.privacyNotice);
  }

  @Override
  public int hashCode() {
    // With both fields null this returns (31 * 1 + 0) * 31 + 0 = 961, the same for every empty
    // configuration.
    return Objects.hash(functions, privacyNotice);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EndpointsConfigurationDto {\n");
    sb.append("    functions: ").append(toIndentedString(functions)).append("\n");
    sb.append("    privacyNotice: ").append(toIndentedString(privacyNotice)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints null for unset fields so toString never fails on a missing value.
    if (o == null) {
      return "null";
    }
    // Strings with line breaks get four spaces after each break, keeping continuation lines
    // indented under the label.
    return o.toString().replace("\n", "\n    ");
  }
}
