/*
 * Holds one view name mapping received from the agent DTO, together with a counter that the caller
 * supplies rather than reading it from the DTO. The DTO constructor copies the DTO's results into
 * expressionsResults and its checks as they are. When Jackson serializes the class, null fields
 * are left out. The counter is a primitive, so it is always written and is 0 after the no-arg
 * constructor.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import ai.kyp.qa.openapi.config.model.ViewNameMappingAgentDto;
import ai.kyp.qa.openapi.config.model.ViewNameMappingCheckAgentDto;
import ai.kyp.qa.openapi.config.model.ViewNameMappingResultAgentDto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ViewNameMapping {
    private Long priority;
    private String name;
    private String application;
    private List<ViewNameMappingResultAgentDto> expressionsResults;
    private List<ViewNameMappingCheckAgentDto> checks;
    private int counter;

    /**
     * The results and checks lists are assigned from the DTO's getters without any copying here.
     */
    public ViewNameMapping(ViewNameMappingAgentDto viewNameMappingAgentDto, int counter) {
        this.priority = viewNameMappingAgentDto.getPriority();
        this.name = viewNameMappingAgentDto.getName();
        this.application = viewNameMappingAgentDto.getApplication();
        this.expressionsResults = viewNameMappingAgentDto.getResults();
        this.checks = viewNameMappingAgentDto.getChecks();
        this.counter = counter;
    }
}
