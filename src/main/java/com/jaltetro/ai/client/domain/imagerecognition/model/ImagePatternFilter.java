/*
 * Immutable query for ImagePatternProvider.get, in which a null type or resolution means that
 * criterion is not applied.
 */
package com.jaltetro.ai.client.domain.imagerecognition.model;

import ai.kyp.qa.openapi.config.model.ImagePatternGroupDto;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class ImagePatternFilter {
    String application;
    String view;
    ImagePatternGroupDto.PatternTypeEnum type;
    String resolution;
}
