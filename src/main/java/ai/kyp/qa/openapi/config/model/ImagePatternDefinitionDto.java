/*
 * Groups two lists, image patterns with their contents and image pattern groups, into one object
 * that Jackson maps by getter name and that an OpenAPI schema describes with both properties
 * optional. Each list starts empty. It can be replaced by a fluent method or a setter, or grown
 * item by item through an add method that first recreates it when null. Getters return the live
 * lists, not copies. equals and hashCode compare both lists, so an instance used as a set element
 * or map key behaves correctly only while its list contents stay unchanged.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.validation.Valid;

public class ImagePatternDefinitionDto {

  @Valid
  private List<@Valid ImagePatternWithContentDto> imagePatternWithContents = new ArrayList<>();

  @Valid
  private List<@Valid ImagePatternGroupDto> imagePatternGroups = new ArrayList<>();

  public ImagePatternDefinitionDto imagePatternWithContents(List<@Valid ImagePatternWithContentDto> imagePatternWithContents) {
    this.imagePatternWithContents = imagePatternWithContents;
    return this;
  }

  /**
   * The null guard is needed because the field may be null after a set call. With the guard, the
   * first add builds a fresh ArrayList that holds just this item.
   */
  public ImagePatternDefinitionDto addImagePatternWithContentsItem(ImagePatternWithContentDto imagePatternWithContentsItem) {
    if (this.imagePatternWithContents == null) {
      this.imagePatternWithContents = new ArrayList<>();
    }
    this.imagePatternWithContents.add(imagePatternWithContentsItem);
    return this;
  }

  /**
   * Get imagePatternWithContents
   * @return imagePatternWithContents
  */
  @Valid 
  @Schema(name = "imagePatternWithContents", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("imagePatternWithContents")
  public List<@Valid ImagePatternWithContentDto> getImagePatternWithContents() {
    return imagePatternWithContents;
  }

  public void setImagePatternWithContents(List<@Valid ImagePatternWithContentDto> imagePatternWithContents) {
    this.imagePatternWithContents = imagePatternWithContents;
  }

  public ImagePatternDefinitionDto imagePatternGroups(List<@Valid ImagePatternGroupDto> imagePatternGroups) {
    this.imagePatternGroups = imagePatternGroups;
    return this;
  }

  /**
   * Uses the same null guard as the content list. The two lists are independent, so adding a group
   * never touches the pattern contents.
   */
  public ImagePatternDefinitionDto addImagePatternGroupsItem(ImagePatternGroupDto imagePatternGroupsItem) {
    if (this.imagePatternGroups == null) {
      this.imagePatternGroups = new ArrayList<>();
    }
    this.imagePatternGroups.add(imagePatternGroupsItem);
    return this;
  }

  /**
   * Get imagePatternGroups
   * @return imagePatternGroups
  */
  @Valid 
  @Schema(name = "imagePatternGroups", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("imagePatternGroups")
  public List<@Valid ImagePatternGroupDto> getImagePatternGroups() {
    return imagePatternGroups;
  }

  public void setImagePatternGroups(List<@Valid ImagePatternGroupDto> imagePatternGroups) {
    this.imagePatternGroups = imagePatternGroups;
  }


  /**
   * Compares classes with getClass rather than instanceof, so a subclass instance is never equal
   * to this class even when it holds the same lists.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ImagePatternDefinitionDto imagePatternDefinitionDto = (ImagePatternDefinitionDto) o;
    return Objects.equals(this.imagePatternWithContents, imagePatternDefinitionDto.imagePatternWithContents) &&
        Objects.equals(this.imagePatternGroups, imagePatternDefinitionDto.imagePatternGroups);
  }

  @Override
  public int hashCode() {
    return Objects.hash(imagePatternWithContents, imagePatternGroups);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ImagePatternDefinitionDto {\n");
    sb.append("    imagePatternWithContents: ").append(toIndentedString(imagePatternWithContents)).append("\n");
    sb.append("    imagePatternGroups: ").append(toIndentedString(imagePatternGroups)).append("\n");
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
    // Indents nested output: a list whose toString is "[a\nb]" comes back as "[a\n    b]", which
    // keeps its later lines under this object's field label.
    return o.toString().replace("\n", "\n    ");
  }
}
