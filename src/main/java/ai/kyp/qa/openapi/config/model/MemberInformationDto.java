/*
 * Carries three UUID identifiers and an optional acknowledgement flag for a member, in a form
 * Jackson maps by getter name and OpenAPI documents as all optional. Every property has a fluent
 * method that returns this for chaining, plus a conventional setter and getter. Nothing is
 * validated or defaulted beyond null: each UUID and the flag stay null until they are set. equals
 * and hashCode cover all four properties, so two instances with the same identifiers but a
 * different flag are not equal.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;
import java.util.UUID;

import javax.validation.Valid;

public class MemberInformationDto {

  /**
   * Null until assigned. The equality check treats two nulls as matching.
   */
  private UUID memberUuid;

  private UUID parentUuid;

  private UUID agentUuid;

  /**
   * Boxed so that it can hold three states: true, false, or null when no answer was recorded. The
   * explicit null initializer only restates the default.
   */
  private Boolean privacyNoticeAcknowledged = null;

  public MemberInformationDto memberUuid(UUID memberUuid) {
    this.memberUuid = memberUuid;
    return this;
  }

  /**
   * Get memberUuid
   * @return memberUuid
  */
  @Valid 
  @Schema(name = "memberUuid", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("memberUuid")
  public UUID getMemberUuid() {
    return memberUuid;
  }

  public void setMemberUuid(UUID memberUuid) {
    this.memberUuid = memberUuid;
  }

  public MemberInformationDto parentUuid(UUID parentUuid) {
    this.parentUuid = parentUuid;
    return this;
  }

  /**
   * Get parentUuid
   * @return parentUuid
  */
  @Valid 
  @Schema(name = "parentUuid", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("parentUuid")
  public UUID getParentUuid() {
    return parentUuid;
  }

  public void setParentUuid(UUID parentUuid) {
    this.parentUuid = parentUuid;
  }

  public MemberInformationDto agentUuid(UUID agentUuid) {
    this.agentUuid = agentUuid;
    return this;
  }

  /**
   * Get agentUuid
   * @return agentUuid
  */
  @Valid 
  @Schema(name = "agentUuid", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("agentUuid")
  public UUID getAgentUuid() {
    return agentUuid;
  }

  public void setAgentUuid(UUID agentUuid) {
    this.agentUuid = agentUuid;
  }

  public MemberInformationDto privacyNoticeAcknowledged(Boolean privacyNoticeAcknowledged) {
    this.privacyNoticeAcknowledged = privacyNoticeAcknowledged;
    return this;
  }

  /**
   * Get privacyNoticeAcknowledged
   * @return privacyNoticeAcknowledged
  */
  
  @Schema(name = "privacyNoticeAcknowledged", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("privacyNoticeAcknowledged")
  public Boolean getPrivacyNoticeAcknowledged() {
    // Returns null when the flag was never set, so unboxing the result into a boolean would throw
    // a NullPointerException.
    return privacyNoticeAcknowledged;
  }

  public void setPrivacyNoticeAcknowledged(Boolean privacyNoticeAcknowledged) {
    this.privacyNoticeAcknowledged = privacyNoticeAcknowledged;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MemberInformationDto memberInformationDto = (MemberInformationDto) o;
    // Compares all four properties in declaration order, each one null-safely through
    // Objects.equals, so a null on both sides counts as a match.
    return Objects.equals(this.memberUuid, memberInformationDto.memberUuid) &&
        Objects.equals(this.parentUuid, memberInformationDto.parentUuid) &&
        Objects.equals(this.agentUuid, memberInformationDto.agentUuid) &&
        Objects.equals(this.privacyNoticeAcknowledged, memberInformationDto.privacyNoticeAcknowledged);
  }

  @Override
  public int hashCode() {
    return Objects.hash(memberUuid, parentUuid, agentUuid, privacyNoticeAcknowledged);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MemberInformationDto {\n");
    sb.append("    memberUuid: ").append(toIndentedString(memberUuid)).append("\n");
    sb.append("    parentUuid: ").append(toIndentedString(parentUuid)).append("\n");
    sb.append("    agentUuid: ").append(toIndentedString(agentUuid)).append("\n");
    // A null flag prints as the word null rather than true or false.
    sb.append("    privacyNoticeAcknowledged: ").append(toIndentedString(privacyNoticeAcknowledged)).append("\n");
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
