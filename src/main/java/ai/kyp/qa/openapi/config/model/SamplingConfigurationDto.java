/*
 * Holds two int settings, a minimum sampling threshold and a sampling interval, for JSON exchange
 * through Jackson and description in OpenAPI. Each can be set by a chaining method or a setter and
 * read back by a getter. No relation between them is enforced: either may be 0 or negative, or
 * larger than the other. equals, hashCode and toString all use both values.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import javax.validation.Valid;

public class SamplingConfigurationDto {

  /**
   * Defaults to 0 when it is never set, because it is a primitive int rather than a nullable
   * Integer.
   */
  private int minSamplingThresholdSec;

  private int samplingIntervalSec;

  public SamplingConfigurationDto minSamplingThresholdSec(int minSamplingThresholdSec) {
    this.minSamplingThresholdSec = minSamplingThresholdSec;
    return this;
  }

  /**
   * Get minSamplingThresholdSec
   * @return minSamplingThresholdSec
  */
  @Valid 
  @Schema(name = "minSamplingThresholdSec", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("minSamplingThresholdSec")
  public int getMinSamplingThresholdSec() {
    return minSamplingThresholdSec;
  }

  public void setMinSamplingThresholdSec(int minSamplingThresholdSec) {
    this.minSamplingThresholdSec = minSamplingThresholdSec;
  }

  public SamplingConfigurationDto samplingIntervalSec(int samplingIntervalSec) {
    this.samplingIntervalSec = samplingIntervalSec;
    return this;
  }

  /**
   * Get samplingIntervalSec
   * @return samplingIntervalSec
  */
  @Valid 
  @Schema(name = "samplingIntervalSec", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("samplingIntervalSec")
  public int getSamplingIntervalSec() {
    return samplingIntervalSec;
  }

  public void setSamplingIntervalSec(int samplingIntervalSec) {
    this.samplingIntervalSec = samplingIntervalSec;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SamplingConfigurationDto samplingConfigurationDto = (SamplingConfigurationDto) o;
    // Matches only when both ints are equal by value. The boxing done by Objects.equals does not
    // change the outcome.
    return Objects.equals(this.minSamplingThresholdSec, samplingConfigurationDto.minSamplingThresholdSec) &&
        Objects.equals(this.samplingIntervalSec, samplingConfigurationDto.samplingIntervalSec);
  }

  @Override
  public int hashCode() {
    // Hashes the pair in order. Threshold 10 with interval 5 gives 31*(31+10)+5 = 1276, while 5
    // with 10 gives 31*(31+5)+10 = 1126.
    return Objects.hash(minSamplingThresholdSec, samplingIntervalSec);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SamplingConfigurationDto {\n");
    sb.append("    minSamplingThresholdSec: ").append(toIndentedString(minSamplingThresholdSec)).append("\n");
    sb.append("    samplingIntervalSec: ").append(toIndentedString(samplingIntervalSec)).append("\n");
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
