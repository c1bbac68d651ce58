/*
 * Carries one image pattern with its raw image bytes, its minimum similarity and its priority,
 * mapped to JSON through Jackson. Fluent setters return this so a caller can chain them, plain
 * setters serve the mapper, and equals, hashCode and toString cover all four fields. Jackson
 * writes a byte array as Base64 text and reads it back the same way.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Arrays;
import java.util.Objects;

import javax.validation.Valid;

public class ImagePatternWithContentDto {
  private Long id;

  /**
   * Held by reference: the setters store the caller's array and the getter hands out that same
   * array, so changing it afterwards changes this DTO.
   */
  private byte[] content;

  /**
   * Boxed, so it can be null when not sent; priority is a primitive and falls back to 0.
   */
  private Double minSimilarity;

  private int priority;

  public ImagePatternWithContentDto id(Long id) {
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

  public ImagePatternWithContentDto content(byte[] content) {
    this.content = content;
    return this;
  }

  /**
   * Get content
   * @return content
  */
  @Valid 
  @Schema(name = "content", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("content")
  public byte[] getContent() {
    return content;
  }

  public void setContent(byte[] content) {
    this.content = content;
  }

  public ImagePatternWithContentDto minSimilarity(Double minSimilarity) {
    this.minSimilarity = minSimilarity;
    return this;
  }

  /**
   * Get minSimilarity
   * @return minSimilarity
  */
  @Valid 
  @Schema(name = "minSimilarity", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("minSimilarity")
  public Double getMinSimilarity() {
    return minSimilarity;
  }

  public void setMinSimilarity(Double minSimilarity) {
    this.minSimilarity = minSimilarity;
  }

  public ImagePatternWithContentDto priority(int priority) {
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

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ImagePatternWithContentDto imagePatternWithContentDto = (ImagePatternWithContentDto) o;
    // Arrays.equals compares content byte by byte, whereas Objects.equals on arrays would only
    // match the very same array object.
    return Objects.equals(this.id, imagePatternWithContentDto.id) &&
        Arrays.equals(this.content, imagePatternWithContentDto.content) &&
        Objects.equals(this.minSimilarity, imagePatternWithContentDto.minSimilarity) &&
        Objects.equals(this.priority, imagePatternWithContentDto.priority);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode hashes the bytes, so two DTOs that are equal by content also hash the same,
    // which keeps equals and hashCode consistent.
    return Objects.hash(id, Arrays.hashCode(content), minSimilarity, priority);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ImagePatternWithContentDto {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
    sb.append("    minSimilarity: ").append(toIndentedString(minSimilarity)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text null for a missing value; otherwise it indents every line after the first
    // by four spaces so the value nests under its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
