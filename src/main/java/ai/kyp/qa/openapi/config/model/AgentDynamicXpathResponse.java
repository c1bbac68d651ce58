/*
 * Carries the dynamic XPath configuration as a single String, plus an int hashCode, for JSON
 * exchange through Jackson. It offers chained and plain setters, getters, and equals, hashCode and
 * toString based on both fields. The fluent hashCode(int) setter overloads the no-argument
 * hashCode().
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import javax.validation.Valid;

public class AgentDynamicXpathResponse   {

  /**
   * Null until set. Objects.equals and Objects.hash accept null, so a null value never throws in
   * equals or hashCode.
   */
  private String xpathDynamicConfiguration;
  private int hashCode;

  public AgentDynamicXpathResponse xpathDynamicConfiguration(String xpathDynamicConfiguration) {
    this.xpathDynamicConfiguration = xpathDynamicConfiguration;
    return this;
  }

  /**
   * Get xpathDynamicConfiguration
   * @return xpathDynamicConfiguration
  */

  @Schema(name = "xpathDynamicConfiguration", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("xpathDynamicConfiguration")
  public String getXpathDynamicConfiguration() {
    return xpathDynamicConfiguration;
  }

  public void setXpathDynamicConfiguration(String xpathDynamicConfiguration) {
    this.xpathDynamicConfiguration = xpathDynamicConfiguration;
  }

  /**
   * Returns this, so calls can be chained. For example, new
   * AgentDynamicXpathResponse().xpathDynamicConfiguration(s).hashCode(7) sets both fields in one
   * expression.
   */
  public AgentDynamicXpathResponse hashCode(int hashCode) {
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

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A subclass instance fails this class check, so it never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentDynamicXpathResponse agentDynamicXpathResponse = (AgentDynamicXpathResponse) o;
    return Objects.equals(this.xpathDynamicConfiguration, agentDynamicXpathResponse.xpathDynamicConfiguration) &&
        Objects.equals(this.hashCode, agentDynamicXpathResponse.hashCode);
  }

  @Override
  public int hashCode() {
    // Combines both fields, matching equals. A null configuration contributes 0 to the combined
    // hash.
    return Objects.hash(xpathDynamicConfiguration, hashCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentDynamicXpathResponse {\n");
    sb.append("    xpathDynamicConfiguration: ").append(toIndentedString(xpathDynamicConfiguration)).append("\n");
    sb.append("    hashCode: ").append(toIndentedString(hashCode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null configuration prints as the text null, not as an empty string.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
