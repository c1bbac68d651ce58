/*
 * Wraps a single string-keyed map of monitored element descriptions, bound to the JSON property
 * monitoredElements, with equality, hashing and printing all derived from that map alone.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.validation.Valid;

public class AgentMonitoredElementsEventDto {
  /**
   * Initialised empty, so a freshly built event never has a null map unless a setter stores one.
   */
  private Map<String, AgentMonitoredElementDto> monitoredElements = new HashMap<>();

  public AgentMonitoredElementsEventDto monitoredElements(Map<String, AgentMonitoredElementDto> monitoredElements) {
    // Keeps the passed map by reference; no copy is taken.
    this.monitoredElements = monitoredElements;
    return this;
  }

  /**
   * Get monitoredElements
   * @return monitoredElements
  */
  @Valid 
  @Schema(name = "monitoredElements", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("monitoredElements")
  public Map<String, AgentMonitoredElementDto> getMonitoredElements() {
    return monitoredElements;
  }

  public void setMonitoredElements(Map<String, AgentMonitoredElementDto> monitoredElements) {
    this.monitoredElements = monitoredElements;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentMonitoredElementsEventDto agentMonitoredElementsEventDto = (AgentMonitoredElementsEventDto) o;
    // Delegates entirely to map equality, so two events match when both maps have the same keys
    // mapped to equal element descriptions.
    return Objects.equals(this.monitoredElements, agentMonitoredElementsEventDto.monitoredElements);
  }

  @Override
  public int hashCode() {
    return Objects.hash(monitoredElements);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentMonitoredElementsEventDto {\n");
    // The map prints through its own toString, and any line breaks from an element's multi-line
    // text are shifted right by four spaces.
    sb.append("    monitoredElements: ").append(toIndentedString(monitoredElements)).append("\n");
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
