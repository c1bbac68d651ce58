/*
 * Carries a set of performance-guard settings, three nullable Long values and three primitive
 * booleans, between JSON and Java via Jackson. Each field has a chaining method that assigns it
 * and returns this, a getter carrying the JSON name, and a plain setter. Nothing here checks
 * ranges or how the values relate to each other. equals, hashCode and toString each cover all six
 * fields, so any single differing field makes two instances unequal.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class AgentPerformanceGuardConfigurationResponse   {

  /**
   * Long rather than long, so an absent value stays null instead of 0; any value, including a
   * negative one, is stored as given.
   */
  private Long cpuThreshold;

  private Long calculationPeriodSec;

  /**
   * Primitive, so a missing JSON property leaves it false rather than null, unlike the Long
   * fields.
   */
  private boolean lowCpuFileSearchEnabled;

  private boolean simplifiedFileSearchEnabled;

  private boolean enablePerfguard;

  private Long cpuThresholdAlert;

  /**
   * Chaining setter: it assigns the field and returns this, so calls like
   * cpuThreshold(5L).calculationPeriodSec(60L) build one instance step by step. The getters and
   * setters read and write the same fields.
   */
  public AgentPerformanceGuardConfigurationResponse cpuThreshold(Long cpuThreshold) {
    this.cpuThreshold = cpuThreshold;
    return this;
  }

  /**
   * Get cpuThreshold
   * @return cpuThreshold
  */
  
  @Schema(name = "cpuThreshold", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("cpuThreshold")
  public Long getCpuThreshold() {
    return cpuThreshold;
  }

  /**
   * Accepts null, which clears a previously set threshold.
   */
  public void setCpuThreshold(Long cpuThreshold) {
    this.cpuThreshold = cpuThreshold;
  }

  public AgentPerformanceGuardConfigurationResponse calculationPeriodSec(Long calculationPeriodSec) {
    this.calculationPeriodSec = calculationPeriodSec;
    return this;
  }

  /**
   * Get calculationPeriodSec
   * @return calculationPeriodSec
  */
  
  @Schema(name = "calculationPeriodSec", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("calculationPeriodSec")
  public Long getCalculationPeriodSec() {
    return calculationPeriodSec;
  }

  public void setCalculationPeriodSec(Long calculationPeriodSec) {
    this.calculationPeriodSec = calculationPeriodSec;
  }

  public AgentPerformanceGuardConfigurationResponse lowCpuFileSearchEnabled(boolean lowCpuFileSearchEnabled) {
    this.lowCpuFileSearchEnabled = lowCpuFileSearchEnabled;
    return this;
  }

  /**
   * Get lowCpuFileSearchEnabled
   * @return lowCpuFileSearchEnabled
  */
  
  @Schema(name = "lowCpuFileSearchEnabled", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("lowCpuFileSearchEnabled")
  public boolean getLowCpuFileSearchEnabled() {
    return lowCpuFileSearchEnabled;
  }

  public void setLowCpuFileSearchEnabled(boolean lowCpuFileSearchEnabled) {
    this.lowCpuFileSearchEnabled = lowCpuFileSearchEnabled;
  }

  public AgentPerformanceGuardConfigurationResponse simplifiedFileSearchEnabled(boolean simplifiedFileSearchEnabled) {
    this.simplifiedFileSearchEnabled = simplifiedFileSearchEnabled;
    return this;
  }

  /**
   * Get simplifiedFileSearchEnabled
   * @return simplifiedFileSearchEnabled
  */
  
  @Schema(name = "simplifiedFileSearchEnabled", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("simplifiedFileSearchEnabled")
  public boolean getSimplifiedFileSearchEnabled() {
    return simplifiedFileSearchEnabled;
  }

  public void setSimplifiedFileSearchEnabled(boolean simplifiedFileSearchEnabled) {
    this.simplifiedFileSearchEnabled = simplifiedFileSearchEnabled;
  }

  public AgentPerformanceGuardConfigurationResponse enablePerfguard(boolean enablePerfguard) {
    this.enablePerfguard = enablePerfguard;
    return this;
  }

  /**
   * Get enablePerfguard
   * @return enablePerfguard
  */
  
  @Schema(name = "enablePerfguard", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("enablePerfguard")
  public boolean getEnablePerfguard() {
    return enablePerfguard;
  }

  /**
   * The setter and the chaining method write the same field, so whichever of them is called last
   * wins.
   */
  public void setEnablePerfguard(boolean enablePerfguard) {
    this.enablePerfguard = enablePerfguard;
  }

  /**
   * Kept separately from cpuThreshold; nothing here compares the two, so an alert level below,
   * equal to or above it is accepted.
   */
  public AgentPerformanceGuardConfigurationResponse cpuThresholdAlert(Long cpuThresholdAlert) {
    this.cpuThresholdAlert = cpuThresholdAlert;
    return this;
  }

  /**
   * Get cpuThresholdAlert
   * @return cpuThresholdAlert
  */
  
  @Schema(name = "cpuThresholdAlert", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("cpuThresholdAlert")
  public Long getCpuThresholdAlert() {
    return cpuThresholdAlert;
  }

  public void setCpuThresholdAlert(Long cpuThresholdAlert) {
    this.cpuThresholdAlert = cpuThresholdAlert;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-cut; the class check below then excludes null and any other runtime type,
    // including subclasses.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentPerformanceGuardConfigurationResponse agentPerformanceGuardConfigurationResponse = (AgentPerformanceGuardConfigurationResponse) o;
    // Objects.equals autoboxes the boolean fields and treats two null Longs as equal, so null
    // matches null but never matches 0L.
    return Objects.equals(this.cpuThreshold, agentPerformanceGuardConfigurationResponse.cpuThreshold) &&
        Objects.equals(this.calculationPeriodSec, agentPerformanceGuardConfigurationResponse.calculationPeriodSec) &&
        Objects.equals(this.lowCpuFileSearchEnabled, agentPerformanceGuardConfigurationResponse.lowCpuFileSearchEnabled) &&
        Objects.equals(this.simplifiedFileSearchEnabled, agentPerformanceGuardConfigurationResponse.simplifiedFileSearchEnabled) &&
        Objects.equals(this.enablePerfguard, agentPerformanceGuardConfigurationResponse.enablePerfguard) &&
        Objects.equals(this.cpuThresholdAlert, agentPerformanceGuardConfigurationResponse.cpuThresholdAlert);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, in a fixed order; null Longs contribute 0
    // and booleans hash through Boolean.hashCode.
    return Objects.hash(cpuThreshold, calculationPeriodSec, lowCpuFileSearchEnabled, simplifiedFileSearchEnabled, enablePerfguard, cpuThresholdAlert);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentPerformanceGuardConfigurationResponse {\n");
    // Each field goes on its own line, indented four spaces; a null Long appears as the text null
    // through toIndentedString.
    sb.append("    cpuThreshold: ").append(toIndentedString(cpuThreshold)).append("\n");
    sb.append("    calculationPeriodSec: ").append(toIndentedString(calculationPeriodSec)).append("\n");
    sb.append("    lowCpuFileSearchEnabled: ").append(toIndentedString(lowCpuFileSearchEnabled)).append("\n");
    sb.append("    simplifiedFileSearchEnabled: ").append(toIndentedString(simplifiedFileSearchEnabled)).append("\n");
    sb.append("    enablePerfguard: ").append(toIndentedString(enablePerfguard)).append("\n");
    sb.append("    cpuThresholdAlert: ").append(toIndentedString(cpuThresholdAlert)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A value whose toString has no line breaks, such as a Long or a boolean, comes back
    // unchanged; only multi-line text gains the extra indent.
    return o.toString().replace("\n", "\n    ");
  }
}
