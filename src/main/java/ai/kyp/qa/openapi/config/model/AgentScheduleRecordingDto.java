/*
 * Describes one recording window as two strings, recordStart and recordEnd, plus a list of
 * application UUIDs, and maps them to JSON through Jackson. The list starts empty. It can be
 * replaced whole by the chaining method or the setter, or grown one UUID at a time with
 * addApplicationListItem. equals, hashCode and toString read all three fields.
 */
package ai.kyp.qa.openapi.config.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.validation.Valid;

public class AgentScheduleRecordingDto   {

  /**
   * Kept as a raw string: no format is parsed or checked here, and nothing compares it with
   * recordEnd.
   */
  private String recordStart;

  private String recordEnd;

  @Valid
  private List<UUID> applicationList = new ArrayList<>();

  public AgentScheduleRecordingDto recordStart(String recordStart) {
    this.recordStart = recordStart;
    return this;
  }

  /**
   * Get recordStart
   * @return recordStart
  */
  
  @Schema(name = "recordStart", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("recordStart")
  public String getRecordStart() {
    return recordStart;
  }

  public void setRecordStart(String recordStart) {
    this.recordStart = recordStart;
  }

  public AgentScheduleRecordingDto recordEnd(String recordEnd) {
    this.recordEnd = recordEnd;
    return this;
  }

  /**
   * Get recordEnd
   * @return recordEnd
  */
  
  @Schema(name = "recordEnd", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("recordEnd")
  public String getRecordEnd() {
    return recordEnd;
  }

  public void setRecordEnd(String recordEnd) {
    this.recordEnd = recordEnd;
  }

  public AgentScheduleRecordingDto applicationList(List<UUID> applicationList) {
    // Stores the caller's list reference itself, so later changes to that list show through here;
    // null is also accepted.
    this.applicationList = applicationList;
    return this;
  }

  public AgentScheduleRecordingDto addApplicationListItem(UUID applicationListItem) {
    // If the setter or the chaining method replaced the list with null, a fresh list is created
    // here before the add.
    if (this.applicationList == null) {
      this.applicationList = new ArrayList<>();
    }
    this.applicationList.add(applicationListItem);
    return this;
  }

  /**
   * Get applicationList
   * @return applicationList
  */
  @Valid 
  @Schema(name = "applicationList", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
  @JsonProperty("applicationList")
  public List<UUID> getApplicationList() {
    return applicationList;
  }

  public void setApplicationList(List<UUID> applicationList) {
    this.applicationList = applicationList;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgentScheduleRecordingDto agentScheduleRecordingDto = (AgentScheduleRecordingDto) o;
    // List equality is order-sensitive, so applications [a, b] and [b, a] make two otherwise
    // identical windows unequal.
    return Objects.equals(this.recordStart, agentScheduleRecordingDto.recordStart) &&
        Objects.equals(this.recordEnd, agentScheduleRecordingDto.recordEnd) &&
        Objects.equals(this.applicationList, agentScheduleRecordingDto.applicationList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(recordStart, recordEnd, applicationList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgentScheduleRecordingDto {\n");
    sb.append("    recordStart: ").append(toIndentedString(recordStart)).append("\n");
    sb.append("    recordEnd: ").append(toIndentedString(recordEnd)).append("\n");
    sb.append("    applicationList: ").append(toIndentedString(applicationList)).append("\n");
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
