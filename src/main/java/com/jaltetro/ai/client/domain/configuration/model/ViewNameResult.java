/*
 * Lombok-generated getters and setters carry a list of view-name mapping entries and a boolean
 * reload flag.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import ai.kyp.qa.openapi.config.model.ViewNameMappingAgentDto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ViewNameResult {
    private List<ViewNameMappingAgentDto> listOfViewName;
    private boolean shouldReload;
}
