/*
 * Carries a business attributes event and an int hashCode for JSON exchange through Jackson. It
 * offers fluent setters that return this for chaining, plain getters and setters, and equals,
 * hashCode and toString based on both fields. The fluent hashCode(int) setter overloads the
 * no-argument hashCode(), which still computes the object's hash.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import javax.validation.Valid;

public class AgentBusinessAttributeResponse   {

  private AgentBusinessAttributesEventDto businessAttributesEvent;
  /**
   * Primitive, so it reads 0 until set and is never null. equals, hashCode and toString all box
   * it.
   */
  private int hashCode;

  public AgentBusinessAttributeResponse businessAttributesEvent(AgentBusinessAttributesEventDto businessAttributesEvent) {
    this.businessAttributesEvent = businessAttributesEvent;
    return this;
  }

  /**
   * Get businessAttributesEvent
   * @return businessAttributesEvent
  */
  @Valid 
  @Schema(name = "businessAttributesEvent", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("businessAttributesEvent")
  public AgentBusinessAttributesEventDto getBusinessAttributesEvent() {
    return businessAttributesEvent;
  }

  public void setBusinessAttributesEvent(AgentBusinessAttributesEventDto businessAttributesEvent) {
    this.businessAttributesEvent = businessAttributesEvent;
  }

  /**
   * With an int argument this overload stores the field and returns this. Without an argument,
   * hashCode() computes the hash instead.
   */
  public AgentBusinessAttributeResponse hashCode(int hashCode) {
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
    // Comparing classes rather than using instanceof means an instance of a subclass never equals
    // an instance of this class, even when the fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentBusinessAttributeResponse agentBusinessAttributeResponse = (AgentBusinessAttributeResponse) o;
    return Objects.equals(this.businessAttributesEvent, agentBusinessAttributeResponse.businessAttributesEvent) &&
        Objects.equals(this.hashCode, agentBusinessAttributeResponse.hashCode);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects get equal hashes.
    return Objects.hash(businessAttributesEvent, hashCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentBusinessAttributeResponse {\n");
    sb.append("    businessAttributesEvent: ").append(toIndentedString(businessAttributesEvent)).append("\n");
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
    // For example, a nested value whose toString is "a\nb" becomes "a\n    b", so its later lines
    // sit indented under the field label.
    return o.toString().replace("\n", "\n    ");
  }
}
