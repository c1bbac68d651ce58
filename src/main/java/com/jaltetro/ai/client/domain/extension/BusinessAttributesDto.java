/*
 * Converts between the generated AgentBusinessAttributeResponse and a local form that wraps the
 * event in BusinessAttributesEvent and keeps the response's hash code. The response-taking
 * constructor and toAgentBusinessAttributeResponse are the two directions. The no-argument
 * constructor lets callers fill the fields through setters.
 */
package com.jaltetro.ai.client.domain.extension;

import ai.kyp.qa.openapi.config.model.AgentBusinessAttributeResponse;

import com.jaltetro.ai.client.domain.chrome.message.BusinessAttributesEvent;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class BusinessAttributesDto {
    private BusinessAttributesEvent businessAttributesEvent;
    /**
     * Plain field from the server response; it is unrelated to Object.hashCode.
     */
    private int hashCode;

    public BusinessAttributesDto(AgentBusinessAttributeResponse response) {

        this.businessAttributesEvent = new BusinessAttributesEvent(response.getBusinessAttributesEvent());
        this.hashCode = response.getHashCode();
    }

    public AgentBusinessAttributeResponse toAgentBusinessAttributeResponse() {
        var result = new AgentBusinessAttributeResponse();
        result.setHashCode(this.hashCode);
        result.setBusinessAttributesEvent(businessAttributesEvent.toAgentBusinessAttributesEventDto());
        return result;
    }
}
