/*
 * Pairs a UTC server instant with an integer threshold and exposes both to Jackson under the names
 * serverTimeUtc and agentTimeDiffThresholdSec. Each field can be set by a chaining method that
 * returns this or by a plain setter; equals, hashCode and toString read both.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;
import java.util.Objects;

import javax.validation.Valid;

import org.springframework.format.annotation.DateTimeFormat;

public class AgentServerTimeDto   {

  @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
  private Instant serverTimeUtc;

  /**
   * Primitive int, so it defaults to 0 when never set and cannot hold null; no range is enforced
   * here.
   */
  private int agentTimeDiffThresholdSec;

  public AgentServerTimeDto serverTimeUtc(Instant serverTimeUtc) {
    this.serverTimeUtc = serverTimeUtc;
    return this;
  }

  /**
   * Get serverTimeUtc
   * @return serverTimeUtc
  */
  @Valid 
  @Schema(name = "serverTimeUtc", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("serverTimeUtc")
  public Instant getServerTimeUtc() {
    return serverTimeUtc;
  }

  public void setServerTimeUtc(Instant serverTimeUtc) {
    this.serverTimeUtc = serverTimeUtc;
  }

  public AgentServerTimeDto agentTimeDiffThresholdSec(int agentTimeDiffThresholdSec) {
    this.agentTimeDiffThresholdSec = agentTimeDiffThresholdSec;
    return this;
  }

  /**
   * Get agentTimeDiffThresholdSec
   * @return agentTimeDiffThresholdSec
  */
  @Valid 
  @Schema(name = "agentTimeDiffThresholdSec", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("agentTimeDiffThresholdSec")
  public int getAgentTimeDiffThresholdSec() {
    return agentTimeDiffThresholdSec;
  }

  public void setAgentTimeDiffThresholdSec(int agentTimeDiffThresholdSec) {
    this.agentTimeDiffThresholdSec = agentTimeDiffThresholdSec;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentServerTimeDto agentServerTimeDto = (AgentServerTimeDto) o;
    // Instant equality compares the exact moment, so two values that differ by a single nanosecond
    // are unequal.
    return Objects.equals(this.serverTimeUtc, agentServerTimeDto.serverTimeUtc) &&
        Objects.equals(this.agentTimeDiffThresholdSec, agentServerTimeDto.agentTimeDiffThresholdSec);
  }

  @Override
  public int hashCode() {
    return Objects.hash(serverTimeUtc, agentTimeDiffThresholdSec);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentServerTimeDto {\n");
    // Instant's toString prints ISO-8601 text ending in Z with no line breaks, so toIndentedString
    // leaves it as is.
    sb.append("    serverTimeUtc: ").append(toIndentedString(serverTimeUtc)).append("\n");
    sb.append("    agentTimeDiffThresholdSec: ").append(toIndentedString(agentTimeDiffThresholdSec)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
