/*
 * Describes a group of image patterns through an id, application and view names with matching
 * result names, a priority, a pattern type, a resolution string and an ordered list of member
 * pattern entries. Each property maps to a same-named JSON field through its getter, and the
 * nested enum converts its constants to and from exact strings for Jackson. Chaining methods and
 * setters store arguments as given, and equals, hashCode and toString all cover the same nine
 * fields in the same order.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.validation.Valid;

public class ImagePatternGroupDto {

  /**
   * Two pattern kinds whose JSON strings equal their constant names.
   */
  public enum PatternTypeEnum {
    WINDOW("WINDOW"),
    MOUSE("MOUSE");

    private String value;

    PatternTypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      // @JsonValue makes Jackson write this string for the constant.
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static PatternTypeEnum fromValue(String value) {
      // Case-sensitive scan: "MOUSE" returns MOUSE, while "mouse" or null matches nothing and
      // reaches the exception.
      for (PatternTypeEnum b : PatternTypeEnum.values()) {
        if (b.value.equals(value)) return b;
      }
      // An unknown string makes Jackson reject the input rather than leaving patternType null.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  /**
   * Boxed Long, so it can be null when unset.
   */
  private Long id;

  private String application;

  private String viewName;

  /**
   * Primitive int: it defaults to 0 when never set and cannot hold null.
   */
  private int priority;

  private PatternTypeEnum patternType;

  /**
   * Free-form text; no format is parsed or checked here.
   */
  private String resolution;

  private String resultViewName;

  private String resultApplication;

  /**
   * Ordered member list, empty by default; order matters to equals and hashCode.
   */
  private List<ImagePatternGroupImagePatternDto> patternGroupImagePatterns = new ArrayList<>();

  public ImagePatternGroupDto id(Long id) {
    // Every chaining method here stores its argument and returns this, allowing calls like new
    // ImagePatternGroupDto().priority(2).patternType(PatternTypeEnum.WINDOW).
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
  */
  @Valid 
  @Schema(name = "id", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("id")
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public ImagePatternGroupDto application(String application) {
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

  public ImagePatternGroupDto viewName(String viewName) {
    this.viewName = viewName;
    return this;
  }

  /**
   * Get viewName
   * @return viewName
  */
  @Valid 
  @Schema(name = "viewName", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("viewName")
  public String getViewName() {
    return viewName;
  }

  public void setViewName(String viewName) {
    this.viewName = viewName;
  }

  public ImagePatternGroupDto priority(int priority) {
    // Accepts any int, negative values included; no range is enforced.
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
  public int getPriority() {
    return priority;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public ImagePatternGroupDto patternType(PatternTypeEnum patternType) {
    this.patternType = patternType;
    return this;
  }

  /**
   * Get patternType
   * @return patternType
  */
  @Valid 
  @Schema(name = "patternType", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("patternType")
  public PatternTypeEnum getPatternType() {
    return patternType;
  }

  public void setPatternType(PatternTypeEnum patternType) {
    this.patternType = patternType;
  }

  public ImagePatternGroupDto resolution(String resolution) {
    this.resolution = resolution;
    return this;
  }

  /**
   * Get resolution
   * @return resolution
  */
  @Valid 
  @Schema(name = "resolution", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("resolution")
  public String getResolution() {
    return resolution;
  }

  public void setResolution(String resolution) {
    this.resolution = resolution;
  }

  public ImagePatternGroupDto resultViewName(String resultViewName) {
    this.resultViewName = resultViewName;
    return this;
  }

  /**
   * Get resultViewName
   * @return resultViewName
  */
  @Valid 
  @Schema(name = "resultViewName", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("resultViewName")
  public String getResultViewName() {
    return resultViewName;
  }

  public void setResultViewName(String resultViewName) {
    this.resultViewName = resultViewName;
  }

  public ImagePatternGroupDto resultApplication(String resultApplication) {
    this.resultApplication = resultApplication;
    return this;
  }

  /**
   * Get resultApplication
   * @return resultApplication
  */
  @Valid 
  @Schema(name = "resultApplication", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("resultApplication")
  public String getResultApplication() {
    return resultApplication;
  }

  public void setResultApplication(String resultApplication) {
    this.resultApplication = resultApplication;
  }

  public ImagePatternGroupDto patternGroupImagePatterns(List<ImagePatternGroupImagePatternDto> patternGroupImagePatterns) {
    // Keeps the caller's list by reference, so later additions to it change this group's equality
    // and hash.
    this.patternGroupImagePatterns = patternGroupImagePatterns;
    return this;
  }

  /**
   * Get patternGroupImagePatterns
   * @return patternGroupImagePatterns
  */
  @Valid 
  @Schema(name = "patternGroupImagePatterns", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("patternGroupImagePatterns")
  public List<ImagePatternGroupImagePatternDto> getPatternGroupImagePatterns() {
    // Returns the live list; adding through it alters this object.
    return patternGroupImagePatterns;
  }

  public void setPatternGroupImagePatterns(List<ImagePatternGroupImagePatternDto> patternGroupImagePatterns) {
    this.patternGroupImagePatterns = patternGroupImagePatterns;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ImagePatternGroupDto imagePatternGroupDto = (ImagePatternGroupDto) o;
    // Null-tolerant field-by-field comparison; priority is boxed by Objects.equals, and the member
    // lists must hold equal entries in the same order, so reordering patterns makes two groups
    // unequal.
    return Objects.equals(this.id, imagePatternGroupDto.id) &&
        Objects.equals(this.application, imagePatternGroupDto.application) &&
        Objects.equals(this.viewName, imagePatternGroupDto.viewName) &&
        Objects.equals(this.priority, imagePatternGroupDto.priority) &&
        Objects.equals(this.patternType, imagePatternGroupDto.patternType) &&
        Objects.equals(this.resolution, imagePatternGroupDto.resolution) &&
        Objects.equals(this.resultViewName, imagePatternGroupDto.resultViewName) &&
        Objects.equals(this.resultApplication, imagePatternGroupDto.resultApplication) &&
        Objects.equals(this.patternGroupImagePatterns, imagePatternGroupDto.patternGroupImagePatterns);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal groups always share a hash; priority is boxed and
    // hashes to its own int value.
    return Objects.hash(id, application, viewName, priority, patternType, resolution, resultViewName, resultApplication, patternGroupImagePatterns);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ImagePatternGroupDto {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    application: ").append(toIndentedString(application)).append("\n");
    sb.append("    viewName: ").append(toIndentedString(viewName)).append("\n");
    // priority is boxed when passed, so it prints as a number, 0 when never set.
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    patternType: ").append(toIndentedString(patternType)).append("\n");
    sb.append("    resolution: ").append(toIndentedString(resolution)).append("\n");
    sb.append("    resultViewName: ").append(toIndentedString(resultViewName)).append("\n");
    sb.append("    resultApplication: ").append(toIndentedString(resultApplication)).append("\n");
    // The list prints in its own format, and any line breaks from nested items are pushed in by
    // four spaces.
    sb.append("    patternGroupImagePatterns: ").append(toIndentedString(patternGroupImagePatterns)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Unset reference fields print as null rather than throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
