/*
 * Carries only an application UUID as a plain string, bound to the JSON property applicationUuid;
 * equality, hashing and printing all rest on that one value.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import javax.validation.Valid;

public class AgentTaskLevelRuleDto {
  /**
   * Plain String, so nothing here checks that it is a well-formed UUID.
   */
  private String applicationUuid;

  public AgentTaskLevelRuleDto applicationUuid(String applicationUuid) {
    this.applicationUuid = applicationUuid;
    return this;
  }

  /**
   * Get applicationUuid
   * @return applicationUuid
  */
  @Valid 
  @Schema(name = "applicationUuid", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("applicationUuid")
  public String getApplicationUuid() {
    return applicationUuid;
  }

  public void setApplicationUuid(String applicationUuid) {
    this.applicationUuid = applicationUuid;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentTaskLevelRuleDto agentTaskLevelRuleDto = (AgentTaskLevelRuleDto) o;
    // Null-tolerant: two rules with no UUID set compare equal.
    return Objects.equals(this.applicationUuid, agentTaskLevelRuleDto.applicationUuid);
  }

  @Override
  public int hashCode() {
    // Objects.hash of a single null gives 31 * 1 + 0 = 31, so rules without a UUID all share that
    // hash.
    return Objects.hash(applicationUuid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentTaskLevelRuleDto {\n");
    sb.append("    applicationUuid: ").append(toIndentedString(applicationUuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A missing UUID prints as null rather than throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
