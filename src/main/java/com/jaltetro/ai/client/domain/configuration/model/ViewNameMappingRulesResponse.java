/*
 * Mutable holder that pairs a list of view-name mapping entries with an Integer hash code.
 * getHashCode is an ordinary accessor for that field and does not override Object.hashCode.
 */
package com.jaltetro.ai.client.domain.configuration.model;

import ai.kyp.qa.openapi.config.model.ViewNameMappingAgentDto;

import java.util.List;

public class ViewNameMappingRulesResponse {
    List<ViewNameMappingAgentDto> viewNameMappingDtoList;
    /**
     * Boxed, so it stays null until setHashCode is called.
     */
    Integer hashCode;

    public void setViewNameMappingDtoList(List<ViewNameMappingAgentDto> viewNameMappingDtoList) {
        this.viewNameMappingDtoList = viewNameMappingDtoList;
    }

    public void setHashCode(Integer hashCode) {
        this.hashCode = hashCode;
    }

    public List<ViewNameMappingAgentDto> getViewNameMappingDtoList() {
        return viewNameMappingDtoList;
    }

    public Integer getHashCode() {
        return hashCode;
    }
}
