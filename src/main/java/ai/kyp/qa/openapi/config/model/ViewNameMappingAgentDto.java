/*
 * Carries one view-name mapping for the agent: a priority, a name, an application, and two lists
 * of result and check entries, mapped to JSON through Jackson. Fluent setters return this for
 * chaining and plain setters serve the mapper. equals, hashCode and toString cover all five
 * fields. The lists start empty, so a fresh instance hands out no null lists until a setter puts
 * null in.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.validation.Valid;

public class ViewNameMappingAgentDto {
  /**
   * A boxed Long, unlike the int priority of the other DTOs here, so it is null when not given.
   */
  private Long priority;

  private String name;

  private String application;

  /**
   * Starts as an empty mutable list. getResults returns this same list, so adding to it changes
   * the DTO directly.
   */
  private List<ViewNameMappingResultAgentDto> results = new ArrayList<>();

  private List<ViewNameMappingCheckAgentDto> checks = new ArrayList<>();

  public ViewNameMappingAgentDto priority(Long priority) {
    this.priority = priority;
    return this;
  }

  /**
   * Get priority
   * @return priority
  */
  @Valid 
  @Schema(name = "priority", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("priority")
  public Long getPriority() {
    return priority;
  }

  public void setPriority(Long priority) {
    this.priority = priority;
  }

  public ViewNameMappingAgentDto name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
  */
  @Valid 
  @Schema(name = "name", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("name")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ViewNameMappingAgentDto application(String application) {
    this.application = application;
    return this;
  }

  /**
   * Get application
   * @return application
  */
  @Valid 
  @Schema(name = "application", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("application")
  public String getApplication() {
    return application;
  }

  public void setApplication(String application) {
    this.application = application;
  }

  /**
   * Replaces the list by reference rather than copying it; passing null leaves the field null.
   */
  public ViewNameMappingAgentDto results(List<ViewNameMappingResultAgentDto> results) {
    this.results = results;
    return this;
  }

  /**
   * Get results
   * @return results
  */
  @Valid 
  @Schema(name = "results", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("results")
  public List<ViewNameMappingResultAgentDto> getResults() {
    return results;
  }

  public void setResults(List<ViewNameMappingResultAgentDto> results) {
    this.results = results;
  }

  public ViewNameMappingAgentDto checks(List<ViewNameMappingCheckAgentDto> checks) {
    this.checks = checks;
    return this;
  }

  /**
   * Get checks
   * @return checks
  */
  @Valid 
  @Schema(name = "checks", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("checks")
  public List<ViewNameMappingCheckAgentDto> getChecks() {
    return checks;
  }

  public void setChecks(List<ViewNameMappingCheckAgentDto> checks) {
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
    ViewNameMappingAgentDto viewNameMappingAgentDto = (ViewNameMappingAgentDto) o;
    // The lists compare element by element, in order. Their element types have no fields and equal
    // any instance of the same class, so two results lists without null entries compare equal
    // whenever they have the same size, for example two entries each.
    return Objects.equals(this.priority, viewNameMappingAgentDto.priority) &&
        Objects.equals(this.name, viewNameMappingAgentDto.name) &&
        Objects.equals(this.application, viewNameMappingAgentDto.application) &&
        Objects.equals(this.results, viewNameMappingAgentDto.results) &&
        Objects.equals(this.checks, viewNameMappingAgentDto.checks);
  }

  @Override
  public int hashCode() {
    // Every non-null element of those types hashes to the same value, so each list's hash depends
    // only on its length and where any nulls sit.
    return Objects.hash(priority, name, application, results, checks);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ViewNameMappingAgentDto {\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    application: ").append(toIndentedString(application)).append("\n");
    sb.append("    results: ").append(toIndentedString(results)).append("\n");
    sb.append("    checks: ").append(toIndentedString(checks)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Lists print through their own toString, and any line breaks inside are indented by four
    // spaces to nest under the label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
