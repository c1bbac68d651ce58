/*
 * Groups a list of AgentScheduleRecordingDto entries together with a stored integer for JSON
 * exchange through Jackson. The list starts empty and is filled by
 * addTaskMiningRecordElementsItem, or replaced by the chaining method or setter. The integer field
 * is set through the overload hashCode(int) or through setHashCode. equals, hashCode() and
 * toString each cover both fields, and nested entries print through their own toString.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.validation.Valid;

public class AgentScheduleRecordingResponse   {

  @Valid
  private List<@Valid AgentScheduleRecordingDto> taskMiningRecordElements = new ArrayList<>();

  private int hashCode;

  public AgentScheduleRecordingResponse taskMiningRecordElements(List<@Valid AgentScheduleRecordingDto> taskMiningRecordElements) {
    this.taskMiningRecordElements = taskMiningRecordElements;
    return this;
  }

  public AgentScheduleRecordingResponse addTaskMiningRecordElementsItem(AgentScheduleRecordingDto taskMiningRecordElementsItem) {
    // Recreates the list if it was set to null, so appending keeps working after the whole list
    // was cleared that way.
    if (this.taskMiningRecordElements == null) {
      this.taskMiningRecordElements = new ArrayList<>();
    }
    this.taskMiningRecordElements.add(taskMiningRecordElementsItem);
    return this;
  }

  /**
   * Get taskMiningRecordElements
   * @return taskMiningRecordElements
  */
  @Valid 
  @Schema(name = "taskMiningRecordElements", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("taskMiningRecordElements")
  public List<@Valid AgentScheduleRecordingDto> getTaskMiningRecordElements() {
    return taskMiningRecordElements;
  }

  public void setTaskMiningRecordElements(List<@Valid AgentScheduleRecordingDto> taskMiningRecordElements) {
    this.taskMiningRecordElements = taskMiningRecordElements;
  }

  /**
   * Sets the data field and does not override Object.hashCode(); the stored number still changes
   * the result of hashCode() below.
   */
  public AgentScheduleRecordingResponse hashCode(int hashCode) {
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentScheduleRecordingResponse agentScheduleRecordingResponse = (AgentScheduleRecordingResponse) o;
    return Objects.equals(this.taskMiningRecordElements, agentScheduleRecordingResponse.taskMiningRecordElements) &&
        Objects.equals(this.hashCode, agentScheduleRecordingResponse.hashCode);
  }

  @Override
  public int hashCode() {
    return Objects.hash(taskMiningRecordElements, hashCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentScheduleRecordingResponse {\n");
    // toIndentedString indents each entry's multi-line toString output by one more level, so
    // nested fields line up under this label.
    sb.append("    taskMiningRecordElements: ").append(toIndentedString(taskMiningRecordElements)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
