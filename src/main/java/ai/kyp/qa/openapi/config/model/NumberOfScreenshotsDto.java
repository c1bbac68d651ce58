/*
 * Holds two int counts, window and mouse, as a small value object that Jackson maps by getter
 * name. Both default to 0 and accept any int, including negative values, because no checks are
 * made. equals and hashCode compare the two counts by value.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import javax.validation.Valid;

public class NumberOfScreenshotsDto {

  /**
   * Because this is a primitive, the field is 0 until set, and an unset value cannot be told apart
   * from an explicit 0.
   */
  private int window;

  private int mouse;

  public NumberOfScreenshotsDto window(int window) {
    this.window = window;
    return this;
  }

  /**
   * Get window
   * @return window
  */
  @Valid 
  @Schema(name = "window", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("window")
  public int getWindow() {
    return window;
  }

  public void setWindow(int window) {
    this.window = window;
  }

  public NumberOfScreenshotsDto mouse(int mouse) {
    this.mouse = mouse;
    return this;
  }

  /**
   * Get mouse
   * @return mouse
  */
  @Valid 
  @Schema(name = "mouse", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("mouse")
  public int getMouse() {
    return mouse;
  }

  public void setMouse(int mouse) {
    this.mouse = mouse;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NumberOfScreenshotsDto numberOfScreenshotsDto = (NumberOfScreenshotsDto) o;
    // The ints are boxed for Objects.equals, which then compares them by value, so 3 and 3 match.
    return Objects.equals(this.window, numberOfScreenshotsDto.window) &&
        Objects.equals(this.mouse, numberOfScreenshotsDto.mouse);
  }

  @Override
  public int hashCode() {
    return Objects.hash(window, mouse);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NumberOfScreenshotsDto {\n");
    // The int is boxed before conversion, and since its text has no newline, 5 simply prints as 5.
    sb.append("    window: ").append(toIndentedString(window)).append("\n");
    sb.append("    mouse: ").append(toIndentedString(mouse)).append("\n");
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
