/*
 * Holds an action string and a string-keyed map of element descriptions, both bound to same-named
 * JSON properties through Jackson annotations on the getters. Chaining methods and setters store
 * the given values directly, and equals, hashCode and toString all derive from the same two
 * fields, so they stay consistent with each other.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.validation.Valid;

public class AgentBusinessAttributesEventDto {
  private String action;

  /**
   * Starts as an empty map rather than null, though the chaining method and setter can replace it
   * with null.
   */
  private Map<String, AgentMonitoredElementDto> businessElements = new HashMap<>();

  public AgentBusinessAttributesEventDto action(String action) {
    this.action = action;
    return this;
  }

  /**
   * Get action
   * @return action
  */
  @Valid 
  @Schema(name = "action", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("action")
  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public AgentBusinessAttributesEventDto businessElements(Map<String, AgentMonitoredElementDto> businessElements) {
    // Stores the caller's map itself, so later changes through either reference are visible here
    // and alter equals and hashCode.
    this.businessElements = businessElements;
    return this;
  }

  /**
   * Get businessElements
   * @return businessElements
  */
  @Valid 
  @Schema(name = "businessElements", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("businessElements")
  public Map<String, AgentMonitoredElementDto> getBusinessElements() {
    return businessElements;
  }

  public void setBusinessElements(Map<String, AgentMonitoredElementDto> businessElements) {
    this.businessElements = businessElements;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentBusinessAttributesEventDto agentBusinessAttributesEventDto = (AgentBusinessAttributesEventDto) o;
    // Equal when action and map both match; Objects.equals treats two nulls as equal, and map
    // equality compares entries regardless of insertion order.
    return Objects.equals(this.action, agentBusinessAttributesEventDto.action) &&
        Objects.equals(this.businessElements, agentBusinessAttributesEventDto.businessElements);
  }

  @Override
  public int hashCode() {
    return Objects.hash(action, businessElements);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentBusinessAttributesEventDto {\n");
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
    sb.append("    businessElements: ").append(toIndentedString(businessElements)).append("\n");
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
    // Each line break in nested text gains four spaces after it, so a value printing as "a\nb"
    // comes out as "a\n    b" with its later lines under this label.
    return o.toString().replace("\n", "\n    ");
  }
}
