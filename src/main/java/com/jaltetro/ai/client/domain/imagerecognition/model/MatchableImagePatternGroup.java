/*
 * Immutable value pairing one image pattern group's metadata with its matchable patterns; the
 * static factory copies id, type, priority, application, view, resolution and result fields from
 * the configuration DTO and attaches a pattern list built elsewhere.
 */
package com.jaltetro.ai.client.domain.imagerecognition.model;

import ai.kyp.qa.openapi.config.model.ImagePatternGroupDto;

import java.util.List;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class MatchableImagePatternGroup {
    Long id;
    List<MatchableImagePattern> imagePatterns;
    ImagePatternGroupDto.PatternTypeEnum type;
    int priority;
    String application;
    String viewName;
    String resolution;
    String resultViewName;
    String resultApplication;

    /**
     * Patterns come from the caller, not the DTO, so the group holds whatever list was converted
     * beforehand.
     */
    public static MatchableImagePatternGroup from(final ImagePatternGroupDto group, final List<MatchableImagePattern> matchableImagePatterns) {
        return MatchableImagePatternGroup.builder()
                .id(group.getId())
                .type(group.getPatternType())
                .priority(group.getPriority())
                .application(group.getApplication())
                .viewName(group.getViewName())
                .resolution(group.getResolution())
                .resultViewName(group.getResultViewName())
                .resultApplication(group.getResultApplication())
                .imagePatterns(matchableImagePatterns)
                .build();
    }
}
