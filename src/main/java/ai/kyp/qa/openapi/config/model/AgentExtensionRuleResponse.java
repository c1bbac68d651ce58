/*
 * Carries a monitored elements event and an int hashCode for JSON exchange through Jackson. It
 * offers fluent setters that return this, plain getters and setters, and equals, hashCode and
 * toString based on both fields. The fluent hashCode(int) overloads the no-argument hashCode(),
 * which still computes the object's hash.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import javax.validation.Valid;

public class AgentExtensionRuleResponse   {

  private AgentMonitoredElementsEventDto monitoredElementsEvent;
  /**
   * Primitive, so an unset value is 0 rather than null, and equals compares it by boxed value.
   */
  private int hashCode;

  public AgentExtensionRuleResponse monitoredElementsEvent(AgentMonitoredElementsEventDto monitoredElementsEvent) {
    this.monitoredElementsEvent = monitoredElementsEvent;
    return this;
  }

  /**
   * Get monitoredElementsEvent
   * @return monitoredElementsEvent
  */
  @Valid 
  @Schema(name = "monitoredElementsEvent", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("monitoredElementsEvent")
  public AgentMonitoredElementsEventDto getMonitoredElementsEvent() {
    return monitoredElementsEvent;
  }

  public void setMonitoredElementsEvent(AgentMonitoredElementsEventDto monitoredElementsEvent) {
    this.monitoredElementsEvent = monitoredElementsEvent;
  }

  /**
   * An overload and not an override: the int argument selects this setter, while hashCode() with
   * no argument computes the hash.
   */
  public AgentExtensionRuleResponse hashCode(int hashCode) {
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
      // A null argument or one of another exact class is unequal before any field is compared.
      return false;
    }
    AgentExtensionRuleResponse agentExtensionRuleResponse = (AgentExtensionRuleResponse) o;
    return Objects.equals(this.monitoredElementsEvent, agentExtensionRuleResponse.monitoredElementsEvent) &&
        Objects.equals(this.hashCode, agentExtensionRuleResponse.hashCode);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so two responses that are equal also hash alike.
    return Objects.hash(monitoredElementsEvent, hashCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentExtensionRuleResponse {\n");
    sb.append("    monitoredElementsEvent: ").append(toIndentedString(monitoredElementsEvent)).append("\n");
    sb.append("    hashCode: ").append(toIndentedString(hashCode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so the event's multi-line text nests
    // inside this object's braces.
    return o.toString().replace("\n", "\n    ");
  }
}
