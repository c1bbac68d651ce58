package com.jaltetro.ai.client.domain.imagerecognition;

import ai.kyp.qa.openapi.config.model.ImagePatternGroupDto;

import com.jaltetro.ai.client.domain.function.enricher.FunctionEnricher;
import com.jaltetro.ai.client.domain.function.model.FunctionType;
import com.jaltetro.ai.client.domain.function.model.dto.FunctionDto;
import com.jaltetro.ai.client.domain.imagerecognition.model.ImagePatternFilter;
import com.jaltetro.ai.client.domain.imagerecognition.model.MatchableImagePattern;
import com.jaltetro.ai.client.domain.imagerecognition.model.MatchableImagePatternGroup;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Optional;

import javax.imageio.ImageIO;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * Recognises a screenshot's view by the image patterns: the first pattern group all of whose
 * patterns are found in the screenshot gives its result view name. Nothing is recognised while
 * the configuration disables image recognition.
 */
@Component
@Order(1)
@RequiredArgsConstructor
public class ImageRecognitionProvider implements FunctionEnricher {

    private static final Logger log = LoggerFactory.getLogger(ImageRecognitionProvider.class);
    private static volatile boolean imageRecognitionFlag = false;

    private final ImagePatternProvider imagePatternProvider;

    public static void setImageRecognitionFlag(final boolean enabled) {
        imageRecognitionFlag = enabled;
    }

    public Optional<MatchableImagePatternGroup> recognize(final BufferedImage screenshot, final String application,
                                                          final ImagePatternGroupDto.PatternTypeEnum type) {
        if (!imageRecognitionFlag || screenshot == null) {
            return Optional.empty();
        }
        final ImagePatternFilter filter = ImagePatternFilter.builder()
                .application(application)
                .type(type)
                .resolution(screenshot.getWidth() + "x" + screenshot.getHeight())
                .build();
        for (MatchableImagePatternGroup group : imagePatternProvider.get(filter)) {
            if (allPatternsMatch(group, screenshot)) {
                return Optional.of(group);
            }
        }
        return Optional.empty();
    }

    /**
     * Sets the function's screenshot view name from the recognised group.
     */
    @Override
    public FunctionDto enrich(final FunctionDto functionDto) {
        if (!imageRecognitionFlag || functionDto.getScreenshotContentRaw() == null) {
            return functionDto;
        }
        try {
            final BufferedImage screenshot = ImageIO.read(new ByteArrayInputStream(functionDto.getScreenshotContentRaw()));
            final ImagePatternGroupDto.PatternTypeEnum type = functionDto.getFunction().isOfType(FunctionType.MOUSE)
                    ? ImagePatternGroupDto.PatternTypeEnum.MOUSE : ImagePatternGroupDto.PatternTypeEnum.WINDOW;
            recognize(screenshot, functionDto.getFunction().getOsProcessName(), type)
                    .ifPresent(group -> functionDto.getFunction().setScreenshotViewName(group.getResultViewName()));
        } catch (Exception e) {
            log.warn("Image recognition failed: {}", e.getMessage());
        }
        return functionDto;
    }

    private static boolean allPatternsMatch(final MatchableImagePatternGroup group, final BufferedImage screenshot) {
        try {
            for (MatchableImagePattern pattern : group.getImagePatterns()) {
                if (pattern == null || !pattern.matchesImage(screenshot)) {
                    return false;
                }
            }
            return !group.getImagePatterns().isEmpty();
        } catch (IOException e) {
            log.warn("Pattern group {} not matched: {}", group.getId(), e.getMessage());
            return false;
        }
    }
}
