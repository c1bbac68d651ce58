/*
 * Wraps one AgentFunctionalConfigurationDto plus a stored integer for JSON exchange through
 * Jackson, under the property names shown on the getters. Chaining methods return this and write
 * the same fields as the plain setters, so either style can build an instance. equals, hashCode()
 * and toString all read both fields.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import javax.validation.Valid;

public class AgentFunctionalConfigurationResponse   {

  private AgentFunctionalConfigurationDto agentFunctionalConfigurationDto;

  private int hashCode;

  public AgentFunctionalConfigurationResponse agentFunctionalConfigurationDto(AgentFunctionalConfigurationDto agentFunctionalConfigurationDto) {
    this.agentFunctionalConfigurationDto = agentFunctionalConfigurationDto;
    return this;
  }

  /**
   * Get agentFunctionalConfigurationDto
   * @return agentFunctionalConfigurationDto
  */
  @Valid 
  @Schema(name = "agentFunctionalConfigurationDto", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("agentFunctionalConfigurationDto")
  public AgentFunctionalConfigurationDto getAgentFunctionalConfigurationDto() {
    return agentFunctionalConfigurationDto;
  }

  public void setAgentFunctionalConfigurationDto(AgentFunctionalConfigurationDto agentFunctionalConfigurationDto) {
    this.agentFunctionalConfigurationDto = agentFunctionalConfigurationDto;
  }

  /**
   * This overload of the name hashCode only stores the int field and returns this. It does not
   * override Object.hashCode(), but the stored value is one of the inputs that hashCode() hashes.
   */
  public AgentFunctionalConfigurationResponse hashCode(int hashCode) {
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact runtime classes instead of using instanceof means a subclass instance is
    // never equal to this type, even with matching fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentFunctionalConfigurationResponse agentFunctionalConfigurationResponse = (AgentFunctionalConfigurationResponse) o;
    return Objects.equals(this.agentFunctionalConfigurationDto, agentFunctionalConfigurationResponse.agentFunctionalConfigurationDto) &&
        Objects.equals(this.hashCode, agentFunctionalConfigurationResponse.hashCode);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects hash alike; a null DTO
    // contributes 0.
    return Objects.hash(agentFunctionalConfigurationDto, hashCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentFunctionalConfigurationResponse {\n");
    sb.append("    agentFunctionalConfigurationDto: ").append(toIndentedString(agentFunctionalConfigurationDto)).append("\n");
    sb.append("    hashCode: ").append(toIndentedString(hashCode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Example: a nested value that prints as "a\nb" comes out as "a\n    b", so its later lines
    // sit indented under the field label.
    return o.toString().replace("\n", "\n    ");
  }
}
