/*
 * Carries a list of view name mapping agent entries together with an integer hashCode property, in
 * the shape Jackson writes to JSON and OpenAPI describes. The list starts empty. It can be
 * replaced wholesale through a fluent method or a setter, or extended through an add method that
 * rebuilds it when it is null. Getters expose the stored list itself, so callers share it. equals,
 * hashCode and toString all read both properties.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.validation.Valid;

/**
 * Model of View Name Mapping response
 */
public class ViewNameMappingRulesResponse {

  /**
   * Empty by default, so under default Jackson settings a freshly built response serializes this
   * as an empty array rather than null.
   */
  @Valid
  private List<@Valid ViewNameMappingAgentDto> viewNameMappingDtoList = new ArrayList<>();

  private int hashCode;

  public ViewNameMappingRulesResponse viewNameMappingDtoList(List<@Valid ViewNameMappingAgentDto> viewNameMappingDtoList) {
    this.viewNameMappingDtoList = viewNameMappingDtoList;
    return this;
  }

  /**
   * Rebuilds the list when a setter left it null, then appends the item. Each call returns this,
   * so several adds can be chained.
   */
  public ViewNameMappingRulesResponse addViewNameMappingDtoListItem(ViewNameMappingAgentDto viewNameMappingDtoListItem) {
    if (this.viewNameMappingDtoList == null) {
      this.viewNameMappingDtoList = new ArrayList<>();
    }
    this.viewNameMappingDtoList.add(viewNameMappingDtoListItem);
    return this;
  }

  /**
   * Get viewNameMappingDtoList
   * @return viewNameMappingDtoList
  */
  @Valid 
  @Schema(name = "viewNameMappingDtoList", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("viewNameMappingDtoList")
  public List<@Valid ViewNameMappingAgentDto> getViewNameMappingDtoList() {
    return viewNameMappingDtoList;
  }

  public void setViewNameMappingDtoList(List<@Valid ViewNameMappingAgentDto> viewNameMappingDtoList) {
    this.viewNameMappingDtoList = viewNameMappingDtoList;
  }

  /**
   * This int-taking method is a chaining setter for the property. It is unrelated to the
   * no-argument hashCode() override, which reads this value as one of its inputs.
   */
  public ViewNameMappingRulesResponse hashCode(int hashCode) {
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
    ViewNameMappingRulesResponse viewNameMappingRulesResponse = (ViewNameMappingRulesResponse) o;
    return Objects.equals(this.viewNameMappingDtoList, viewNameMappingRulesResponse.viewNameMappingDtoList) &&
        Objects.equals(this.hashCode, viewNameMappingRulesResponse.hashCode);
  }

  @Override
  public int hashCode() {
    // Includes both the list and the int property. If either changes while the object is a HashSet
    // element or HashMap key, later lookups probe the wrong bucket.
    return Objects.hash(viewNameMappingDtoList, hashCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ViewNameMappingRulesResponse {\n");
    sb.append("    viewNameMappingDtoList: ").append(toIndentedString(viewNameMappingDtoList)).append("\n");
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
    // Adds four spaces after every newline: "x\ny" becomes "x\n    y", which aligns nested lines
    // under the field label printed above.
    return o.toString().replace("\n", "\n    ");
  }
}
