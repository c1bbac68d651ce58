/*
 * Mirrors a business-attributes event DTO as a serializable domain object and converts it back,
 * handing each monitored element to MonitoredElement's own two-way conversion.
 */
package com.jaltetro.ai.client.domain.chrome.message;

import ai.kyp.qa.openapi.config.model.AgentBusinessAttributesEventDto;
import ai.kyp.qa.openapi.config.model.AgentMonitoredElementDto;

import java.io.Serializable;
import java.util.HashMap;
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
public class BusinessAttributesEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    private String action;
    private Map<String, MonitoredElement> businessElements;

    /**
     * Needs the DTO's element map to be non-null; keys are kept and each value is wrapped in a new
     * MonitoredElement inside a fresh HashMap.
     */
    public BusinessAttributesEvent(AgentBusinessAttributesEventDto agentBusinessAttributesEventDto) {
        this.action = agentBusinessAttributesEventDto.getAction();
        this.businessElements = new HashMap<>();
        for (Map.Entry<String, AgentMonitoredElementDto> entry : agentBusinessAttributesEventDto.getBusinessElements()
                .entrySet()) {
            businessElements.put(entry.getKey(), new MonitoredElement(entry.getValue()));
        }
    }

    /**
     * Builds a new DTO around a fresh map, so later changes to this event's map do not reach it;
     * businessElements must be non-null.
     */
    public AgentBusinessAttributesEventDto toAgentBusinessAttributesEventDto() {
        AgentBusinessAttributesEventDto result = new AgentBusinessAttributesEventDto();
        result.setAction(this.getAction());
        Map<String, AgentMonitoredElementDto> elements = new HashMap<>();
        for (Map.Entry<String, MonitoredElement> entry : this.getBusinessElements().entrySet()) {
            elements.put(entry.getKey(), entry.getValue().toAgentMonitoredElementDto());
        }
        result.setBusinessElements(elements);
        return result;
    }
}
