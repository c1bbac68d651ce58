/*
 * Holds one decoded pattern image, wrapped in an ImageMatcher with the pattern's minimum
 * similarity, and answers whether a given image contains a match.
 */
package com.jaltetro.ai.client.domain.imagerecognition.model;

import ai.kyp.qa.openapi.config.model.ImagePatternWithContentDto;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import lombok.Builder;
import lombok.SneakyThrows;
import lombok.Value;

@Value
@Builder
public class MatchableImagePattern {
    ImageMatcher imageMatcher;
    Long id;
    int priority;

    public boolean matchesImage(BufferedImage bufferedImage) throws IOException {
        if (bufferedImage == null)
            return false;

        // Any match found by ImageMatcher counts. The Optional's content is not used.
        return imageMatcher.match(bufferedImage).isPresent();
    }
    public static MatchableImagePattern from(ImagePatternWithContentDto pattern) {
        // ImageIO.read returns null when no installed reader handles the bytes, and that null is
        // passed on to the matcher.
        BufferedImage bufferedImage = toBufferedImage(pattern.getContent());
        ImageMatcher imageMatcher = new ImageMatcher(bufferedImage, pattern.getMinSimilarity());
        return builder()
                .imageMatcher(imageMatcher)
                .id(pattern.getId())
                .priority(pattern.getPriority())
                .build();
    }

    @SneakyThrows
    private static BufferedImage toBufferedImage(byte[] content) {
        try (ByteArrayInputStream bais = new ByteArrayInputStream(content)) {
            return ImageIO.read(bais);
        }
    }
}
