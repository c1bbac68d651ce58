package com.jaltetro.ai.client.domain.imagerecognition.model;

import com.jaltetro.ai.client.domain.screenshot.utils.ImageUtils;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Optional;

import javax.imageio.ImageIO;

import lombok.SneakyThrows;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * Finds a pattern image in a screenshot by OpenCV template matching (normalized correlation
 * coefficient, 1.0 for an exact match).
 */
public class ImageMatcher {

    private final Mat pattern;
    private final double minSimilarity;

    @SneakyThrows
    public ImageMatcher(final BufferedImage pattern, final Double minSimilarity) {
        this.pattern = toMat(pattern).orElse(null);
        this.minSimilarity = minSimilarity == null ? 1.0 : minSimilarity;
    }

    /**
     * The best place of the pattern when its similarity reaches the minimum; empty otherwise, and
     * for a pattern larger than the screenshot.
     */
    public Optional<Match> match(final BufferedImage screenshot) throws IOException {
        final Optional<Mat> image = toMat(screenshot);
        if (pattern == null || image.isEmpty()
                || pattern.rows() > image.get().rows() || pattern.cols() > image.get().cols()) {
            return Optional.empty();
        }
        final Mat result = new Mat();
        Imgproc.matchTemplate(image.get(), pattern, result, Imgproc.TM_CCOEFF_NORMED);
        final Core.MinMaxLocResult best = Core.minMaxLoc(result);
        if (Double.isNaN(best.maxVal) || best.maxVal < minSimilarity) {
            return Optional.empty();
        }
        return Optional.of(new Match((int) best.maxLoc.x, (int) best.maxLoc.y, best.maxVal));
    }

    private static Optional<Mat> toMat(final BufferedImage image) throws IOException {
        if (image == null) {
            return Optional.empty();
        }
        final ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return ImageUtils.convertToMat(png.toByteArray());
    }

    /**
     * Where the pattern's top left corner was found, and how similar it is there.
     */
    public record Match(int x, int y, double similarity) {
    }
}
