/*
 * Bundles a relationInGroup string with a list of AgentTaskLevelCheck entries and maps both to
 * JSON through Jackson. The list starts empty. It can be replaced whole by the chaining method or
 * setter, or extended with addChecksItem, which first recreates it if it was set to null. equals,
 * hashCode and toString cover both fields.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.validation.Valid;

public class AgentTaskLevelCheckGroup   {

  /**
   * Free text: this class accepts any value, including null, and does not act on it itself.
   */
  private String relationInGroup;

  @Valid
  private List<@Valid AgentTaskLevelCheck> checks = new ArrayList<>();

  public AgentTaskLevelCheckGroup relationInGroup(String relationInGroup) {
    this.relationInGroup = relationInGroup;
    return this;
  }

  /**
   * Get relationInGroup
   * @return relationInGroup
  */
  
  @Schema(name = "relationInGroup", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("relationInGroup")
  public String getRelationInGroup() {
    return relationInGroup;
  }

  public void setRelationInGroup(String relationInGroup) {
    this.relationInGroup = relationInGroup;
  }

  public AgentTaskLevelCheckGroup checks(List<@Valid AgentTaskLevelCheck> checks) {
    // Keeps the passed list itself rather than a copy, so the caller and this object share it
    // afterwards.
    this.checks = checks;
    return this;
  }

  public AgentTaskLevelCheckGroup addChecksItem(AgentTaskLevelCheck checksItem) {
    if (this.checks == null) {
      this.checks = new ArrayList<>();
    }
    this.checks.add(checksItem);
    return this;
  }

  /**
   * Get checks
   * @return checks
  */
  @Valid 
  @Schema(name = "checks", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("checks")
  public List<@Valid AgentTaskLevelCheck> getChecks() {
    return checks;
  }

  public void setChecks(List<@Valid AgentTaskLevelCheck> checks) {
    this.checks = checks;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentTaskLevelCheckGroup agentTaskLevelCheckGroup = (AgentTaskLevelCheckGroup) o;
    // Lists compare element by element in order, so the same checks in a different order make two
    // groups unequal.
    return Objects.equals(this.relationInGroup, agentTaskLevelCheckGroup.relationInGroup) &&
        Objects.equals(this.checks, agentTaskLevelCheckGroup.checks);
  }

  @Override
  public int hashCode() {
    return Objects.hash(relationInGroup, checks);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentTaskLevelCheckGroup {\n");
    sb.append("    relationInGroup: ").append(toIndentedString(relationInGroup)).append("\n");
    sb.append("    checks: ").append(toIndentedString(checks)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
