/*
 * Carries a list of task-level rule DTOs and an int hashCode for JSON exchange through Jackson.
 * The list can be built item by item, replaced whole or read back directly. equals, hashCode and
 * toString are based on both fields. The fluent hashCode(int) setter overloads the no-argument
 * hashCode().
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.validation.Valid;

public class AgentConfiguredElementResponse   {

  /**
   * Starts as an empty ArrayList, so a freshly built response serializes an empty list rather than
   * null. A later setter or fluent call can still set it to null.
   */
  @Valid
  private List<@Valid AgentTaskLevelRuleDto> taskMiningElements = new ArrayList<>();

  private int hashCode;

  public AgentConfiguredElementResponse taskMiningElements(List<@Valid AgentTaskLevelRuleDto> taskMiningElements) {
    // Stores the given list reference without copying it, so later changes by the caller show up
    // in this object.
    this.taskMiningElements = taskMiningElements;
    return this;
  }

  public AgentConfiguredElementResponse addTaskMiningElementsItem(AgentTaskLevelRuleDto taskMiningElementsItem) {
    // Recreates the list if a setter left it null, so items can be added after the list has been
    // set to null.
    if (this.taskMiningElements == null) {
      this.taskMiningElements = new ArrayList<>();
    }
    this.taskMiningElements.add(taskMiningElementsItem);
    return this;
  }

  /**
   * Get taskMiningElements
   * @return taskMiningElements
  */
  @Valid 
  @Schema(name = "taskMiningElements", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("taskMiningElements")
  public List<@Valid AgentTaskLevelRuleDto> getTaskMiningElements() {
    // Returns the stored list itself, not a copy, so callers can change the object's contents
    // through it.
    return taskMiningElements;
  }

  public void setTaskMiningElements(List<@Valid AgentTaskLevelRuleDto> taskMiningElements) {
    this.taskMiningElements = taskMiningElements;
  }

  public AgentConfiguredElementResponse hashCode(int hashCode) {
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentConfiguredElementResponse agentConfiguredElementResponse = (AgentConfiguredElementResponse) o;
    // List equality depends on element order, so the same rules in a different order make two
    // responses unequal.
    return Objects.equals(this.taskMiningElements, agentConfiguredElementResponse.taskMiningElements) &&
        Objects.equals(this.hashCode, agentConfiguredElementResponse.hashCode);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals. The list's hash depends on its elements, so changing the
    // list after the object is put in a hash-based collection makes it hard to find again.
    return Objects.hash(taskMiningElements, hashCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentConfiguredElementResponse {\n");
    sb.append("    taskMiningElements: ").append(toIndentedString(taskMiningElements)).append("\n");
    sb.append("    hashCode: ").append(toIndentedString(hashCode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null list prints as "null", while an empty list prints as "[]".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
