/*
 * Describes one element through a string-keyed attribute map and six optional scalar properties,
 * each exposed as a same-named JSON property through its getter. Values are set either through
 * chaining methods that return this or through plain setters, and both store the argument as
 * given. Equality, hashing and the printed form all cover exactly the same seven fields, so two
 * instances that print identically also compare equal.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.validation.Valid;

public class AgentMonitoredElementDto {
  /**
   * Begins as an empty map; callers replacing it can pass null, which toString then prints as
   * null.
   */
  private Map<String, AgentAttributeDto> attributes = new HashMap<>();

  private String url;

  private String user;

  private String innerText;

  /**
   * Kept as raw text; nothing in this class parses or validates it, and equality compares it
   * character by character.
   */
  private String timestamp;

  /**
   * Boxed Boolean, so it has three states: true, false, and null when never set.
   */
  private Boolean deleted;

  private String applicationUuid;

  public AgentMonitoredElementDto attributes(Map<String, AgentAttributeDto> attributes) {
    // Stores the caller's map without copying, so outside changes to it show up here and shift
    // equals and hashCode.
    this.attributes = attributes;
    return this;
  }

  /**
   * Get attributes
   * @return attributes
  */
  @Valid 
  @Schema(name = "attributes", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("attributes")
  public Map<String, AgentAttributeDto> getAttributes() {
    // Returns the live map; adding entries through it mutates this object.
    return attributes;
  }

  public void setAttributes(Map<String, AgentAttributeDto> attributes) {
    this.attributes = attributes;
  }

  public AgentMonitoredElementDto url(String url) {
    this.url = url;
    return this;
  }

  /**
   * Get url
   * @return url
  */
  @Valid 
  @Schema(name = "url", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("url")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public AgentMonitoredElementDto user(String user) {
    this.user = user;
    return this;
  }

  /**
   * Get user
   * @return user
  */
  @Valid 
  @Schema(name = "user", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("user")
  public String getUser() {
    return user;
  }

  public void setUser(String user) {
    this.user = user;
  }

  public AgentMonitoredElementDto innerText(String innerText) {
    this.innerText = innerText;
    return this;
  }

  /**
   * Get innerText
   * @return innerText
  */
  @Valid 
  @Schema(name = "innerText", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("innerText")
  public String getInnerText() {
    return innerText;
  }

  public void setInnerText(String innerText) {
    this.innerText = innerText;
  }

  public AgentMonitoredElementDto timestamp(String timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  /**
   * Get timestamp
   * @return timestamp
  */
  @Valid 
  @Schema(name = "timestamp", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("timestamp")
  public String getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  public AgentMonitoredElementDto deleted(Boolean deleted) {
    this.deleted = deleted;
    return this;
  }

  /**
   * Get deleted
   * @return deleted
  */
  @Valid 
  @Schema(name = "deleted", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("deleted")
  public Boolean getDeleted() {
    return deleted;
  }

  public void setDeleted(Boolean deleted) {
    this.deleted = deleted;
  }

  public AgentMonitoredElementDto applicationUuid(String applicationUuid) {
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
    AgentMonitoredElementDto agentMonitoredElementDto = (AgentMonitoredElementDto) o;
    // Compares all seven fields with null-tolerant Objects.equals. Because AgentAttributeDto
    // instances all equal one another, two attribute maps with the same keys and non-null values
    // compare equal whatever those values hold.
    return Objects.equals(this.attributes, agentMonitoredElementDto.attributes) &&
        Objects.equals(this.url, agentMonitoredElementDto.url) &&
        Objects.equals(this.user, agentMonitoredElementDto.user) &&
        Objects.equals(this.innerText, agentMonitoredElementDto.innerText) &&
        Objects.equals(this.timestamp, agentMonitoredElementDto.timestamp) &&
        Objects.equals(this.deleted, agentMonitoredElementDto.deleted) &&
        Objects.equals(this.applicationUuid, agentMonitoredElementDto.applicationUuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields in the order equals checks them, so equal objects always
    // produce equal hashes.
    return Objects.hash(attributes, url, user, innerText, timestamp, deleted, applicationUuid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentMonitoredElementDto {\n");
    // Each field goes on its own line with a four-space indent; nested map output is re-indented
    // by toIndentedString.
    sb.append("    attributes: ").append(toIndentedString(attributes)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    innerText: ").append(toIndentedString(innerText)).append("\n");
    sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
    sb.append("    deleted: ").append(toIndentedString(deleted)).append("\n");
    sb.append("    applicationUuid: ").append(toIndentedString(applicationUuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the word null instead of making toString throw.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
