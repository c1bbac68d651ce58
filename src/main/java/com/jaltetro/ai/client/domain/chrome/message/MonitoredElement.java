/*
 * Carries one monitored element between its DTO form and a serializable domain form, copying
 * fields one by one in each direction.
 */
package com.jaltetro.ai.client.domain.chrome.message;

import ai.kyp.qa.openapi.config.model.AgentAttributeDto;
import ai.kyp.qa.openapi.config.model.AgentMonitoredElementDto;

import java.io.Serializable;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class MonitoredElement implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The DTO constructor and toAgentMonitoredElementDto pass this map by reference, so both sides
     * share the same attribute entries.
     */
    private Map<String, AgentAttributeDto> attributes;
    private String url;
    private String user;
    private String innerText;
    private String timestamp;
    private boolean deleted;
    private String applicationUuid;
    /**
     * Neither the DTO constructor nor toAgentMonitoredElementDto touches this field, so it is set
     * only through the builder, the all-args constructor or its setter, and it is not carried into
     * the DTO.
     */
    private String osProcessName;

    public MonitoredElement(AgentMonitoredElementDto agentMonitoredElementDto) {
        this.attributes = agentMonitoredElementDto.getAttributes();
        this.url = agentMonitoredElementDto.getUrl();
        this.user = agentMonitoredElementDto.getUser();
        this.innerText = agentMonitoredElementDto.getInnerText();
        this.timestamp = agentMonitoredElementDto.getTimestamp();
        this.deleted = agentMonitoredElementDto.getDeleted();
        this.applicationUuid = agentMonitoredElementDto.getApplicationUuid();
    }

    public AgentMonitoredElementDto toAgentMonitoredElementDto() {
        AgentMonitoredElementDto result = new AgentMonitoredElementDto();
        result.setAttributes(this.getAttributes());
        result.setUrl(this.getUrl());
        result.setUser(this.getUser());
        result.setInnerText(this.getInnerText());
        result.setTimestamp(this.getTimestamp());
        result.setDeleted(this.isDeleted());
        result.setApplicationUuid(this.getApplicationUuid());
        return result;
    }
}
