package com.jaltetro.ai.client.domain.imagerecognition.model;

import static org.assertj.core.api.Assertions.assertThat;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Random;

import org.junit.jupiter.api.Test;

class ImageMatcherTest {

    private static final BufferedImage SCREEN = noise(200, 120, 7);

    @Test
    void findsThePatternWhereItIs() throws Exception {
        ImageMatcher matcher = new ImageMatcher(SCREEN.getSubimage(40, 30, 20, 20), 0.95);

        assertThat(matcher.match(SCREEN)).hasValueSatisfying(match -> {
            assertThat(match.x()).isEqualTo(40);
            assertThat(match.y()).isEqualTo(30);
            assertThat(match.similarity()).isGreaterThan(0.99);
        });
    }

    @Test
    void aMatchBelowTheMinimumSimilarityIsNone() throws Exception {
        BufferedImage changed = copy(SCREEN);
        for (int x = 40; x < 60; x += 2) {
            for (int y = 30; y < 50; y++) {
                changed.setRGB(x, y, Color.WHITE.getRGB());
            }
        }
        ImageMatcher matcher = new ImageMatcher(SCREEN.getSubimage(40, 30, 20, 20), 0.95);

        assertThat(matcher.match(changed)).isEmpty();
        assertThat(new ImageMatcher(SCREEN.getSubimage(40, 30, 20, 20), 0.3).match(changed)).isPresent();
    }

    @Test
    void aPatternLargerThanTheScreenshotDoesNotMatch() throws Exception {
        assertThat(new ImageMatcher(noise(300, 50, 3), 0.1).match(SCREEN)).isEmpty();
    }

    private static BufferedImage noise(int width, int height, long seed) {
        Random random = new Random(seed);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, random.nextInt(0xFFFFFF));
            }
        }
        return image;
    }

    private static BufferedImage copy(BufferedImage source) {
        BufferedImage copy = new BufferedImage(source.getWidth(), source.getHeight(), BufferedImage.TYPE_INT_RGB);
        copy.getGraphics().drawImage(source, 0, 0, null);
        return copy;
    }
}
