/*
 * Carries one link between an image pattern and a group, made of a priority and a pattern id, to
 * and from JSON through Jackson. Each field has a fluent setter that returns this for chaining and
 * a plain setter for the mapper. equals and hashCode cover both fields, and toString prints them
 * one per line.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import javax.validation.Valid;

public class ImagePatternGroupImagePatternDto {
  /**
   * A primitive, so it is 0 when the JSON leaves it out, while imagePatternId stays null in that
   * case.
   */
  private int priority;

  private Long imagePatternId;

  public ImagePatternGroupImagePatternDto priority(int priority) {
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

  public ImagePatternGroupImagePatternDto imagePatternId(Long imagePatternId) {
    this.imagePatternId = imagePatternId;
    return this;
  }

  /**
   * Get imagePatternId
   * @return imagePatternId
  */
  @Valid 
  @Schema(name = "imagePatternId", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("imagePatternId")
  public Long getImagePatternId() {
    return imagePatternId;
  }

  public void setImagePatternId(Long imagePatternId) {
    this.imagePatternId = imagePatternId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ImagePatternGroupImagePatternDto imagePatternGroupImagePatternDto = (ImagePatternGroupImagePatternDto) o;
    // priority is boxed here. Two DTOs are equal only when both priority and imagePatternId match,
    // with a null matching a null.
    return Objects.equals(this.priority, imagePatternGroupImagePatternDto.priority) &&
        Objects.equals(this.imagePatternId, imagePatternGroupImagePatternDto.imagePatternId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(priority, imagePatternId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ImagePatternGroupImagePatternDto {\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    imagePatternId: ").append(toIndentedString(imagePatternId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents nested multi-line values so they line up under the field label: "a\nb" becomes "a\n
    // b". Null prints as the word null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
