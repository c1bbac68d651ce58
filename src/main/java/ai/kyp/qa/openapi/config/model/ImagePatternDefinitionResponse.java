/*
 * Wraps one image pattern definition together with an integer hashCode property, for JSON exchange
 * through Jackson and description in an OpenAPI schema. Values are set through fluent methods that
 * return this, or through setters, and are read back through getters without copying. equals,
 * hashCode and toString all use both properties, and they rely on the nested definition's own
 * equality and text form.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import javax.validation.Valid;

/**
 * Model of Image Pattern Definition response
 */
public class ImagePatternDefinitionResponse {

  /**
   * Null until set. Unlike the classes that hold lists, no default object is created here, so a
   * caller must check the getter's result for null before using it.
   */
  private ImagePatternDefinitionDto imagePatternDefinition;

  /**
   * Stored exactly as sent, with a default of 0. It is independent of the hashCode() method, which
   * only mixes this value into its result.
   */
  private int hashCode;

  public ImagePatternDefinitionResponse imagePatternDefinition(ImagePatternDefinitionDto imagePatternDefinition) {
    this.imagePatternDefinition = imagePatternDefinition;
    return this;
  }

  /**
   * Get imagePatternDefinition
   * @return imagePatternDefinition
  */
  @Valid 
  @Schema(name = "imagePatternDefinition", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("imagePatternDefinition")
  public ImagePatternDefinitionDto getImagePatternDefinition() {
    return imagePatternDefinition;
  }

  public void setImagePatternDefinition(ImagePatternDefinitionDto imagePatternDefinition) {
    this.imagePatternDefinition = imagePatternDefinition;
  }

  /**
   * A chaining setter for the int property that returns this. It shares the name hashCode with the
   * override below but is distinguished from it by its parameter.
   */
  public ImagePatternDefinitionResponse hashCode(int hashCode) {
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
    ImagePatternDefinitionResponse imagePatternDefinitionResponse = (ImagePatternDefinitionResponse) o;
    return Objects.equals(this.imagePatternDefinition, imagePatternDefinitionResponse.imagePatternDefinition) &&
        Objects.equals(this.hashCode, imagePatternDefinitionResponse.hashCode);
  }

  @Override
  public int hashCode() {
    // Combines the nested definition's hash, where null contributes 0, with the int property,
    // matching the fields that equals compares.
    return Objects.hash(imagePatternDefinition, hashCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ImagePatternDefinitionResponse {\n");
    sb.append("    imagePatternDefinition: ").append(toIndentedString(imagePatternDefinition)).append("\n");
    sb.append("    hashCode: ").append(toIndentedString(hashCode)).append("\n");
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
