/*
 * Holds a list of application definition entries together with an integer hashCode property, in
 * the shape Jackson writes to and reads from JSON and that an OpenAPI schema describes, with both
 * properties optional. Each property can be set by a fluent method that returns this for chaining,
 * or by a plain setter. The list also has an add method that creates it when it is null. Getters
 * return the stored references without copying, so changing a returned list changes this object.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.validation.Valid;

/**
 * Model of Application Definition response
 */
public class ApplicationDefinitionResponse {

  /**
   * Starts as an empty list and becomes null only if null is passed to the setter or the fluent
   * method.
   */
  @Valid
  private List<@Valid ApplicationDefinitionDto> applicationDefinitionDtoList = new ArrayList<>();

  /**
   * A plain data value carried under the JSON name hashCode and stored exactly as given. It
   * defaults to 0, and the class never computes it.
   */
  private int hashCode;

  public ApplicationDefinitionResponse applicationDefinitionDtoList(List<@Valid ApplicationDefinitionDto> applicationDefinitionDtoList) {
    this.applicationDefinitionDtoList = applicationDefinitionDtoList;
    return this;
  }

  /**
   * Recreates the list when it is null, so adding still works after a null was set. The item is
   * appended to whichever list is currently held.
   */
  public ApplicationDefinitionResponse addApplicationDefinitionDtoListItem(ApplicationDefinitionDto applicationDefinitionDtoListItem) {
    if (this.applicationDefinitionDtoList == null) {
      this.applicationDefinitionDtoList = new ArrayList<>();
    }
    this.applicationDefinitionDtoList.add(applicationDefinitionDtoListItem);
    return this;
  }

  /**
   * Get applicationDefinitionDtoList
   * @return applicationDefinitionDtoList
  */
  @Valid 
  @Schema(name = "applicationDefinitionDtoList", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("applicationDefinitionDtoList")
  public List<@Valid ApplicationDefinitionDto> getApplicationDefinitionDtoList() {
    return applicationDefinitionDtoList;
  }

  public void setApplicationDefinitionDtoList(List<@Valid ApplicationDefinitionDto> applicationDefinitionDtoList) {
    this.applicationDefinitionDtoList = applicationDefinitionDtoList;
  }

  /**
   * This overload takes an int and returns this, so it is a chaining setter for the property above
   * and is unrelated to the no-argument hashCode() override.
   */
  public ApplicationDefinitionResponse hashCode(int hashCode) {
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


  /**
   * Two responses are equal only when their classes match exactly, their lists are equal element
   * by element (or both are null), and their hashCode properties match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationDefinitionResponse applicationDefinitionResponse = (ApplicationDefinitionResponse) o;
    return Objects.equals(this.applicationDefinitionDtoList, applicationDefinitionResponse.applicationDefinitionDtoList) &&
        Objects.equals(this.hashCode, applicationDefinitionResponse.hashCode);
  }

  @Override
  public int hashCode() {
    return Objects.hash(applicationDefinitionDtoList, hashCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApplicationDefinitionResponse {\n");
    sb.append("    applicationDefinitionDtoList: ").append(toIndentedString(applicationDefinitionDtoList)).append("\n");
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
    // Shifts nested lines right: a nested text "a\nb" becomes "a\n    b", so continuation lines
    // sit under this object's field label.
    return o.toString().replace("\n", "\n    ");
  }
}
