package com.jaltetro.ai.client.domain.screenshot.utils;

import java.util.Optional;

import nu.pattern.OpenCV;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

/**
 * OpenCV helpers for screenshots. Loading this class loads the OpenCV natives once.
 */
public final class ImageUtils {

    static {
        OpenCV.loadLocally();
    }

    private ImageUtils() {
    }

    /**
     * Empty when the bytes are no image OpenCV can decode.
     */
    public static Optional<Mat> convertToMat(final byte[] image) {
        if (image == null || image.length == 0) {
            return Optional.empty();
        }
        final Mat mat = Imgcodecs.imdecode(new MatOfByte(image), Imgcodecs.IMREAD_COLOR);
        return mat.empty() ? Optional.empty() : Optional.of(mat);
    }

    /**
     * Dark mode is a mean brightness below the threshold (0 to 255).
     */
    public static boolean isDarkMode(final Mat image, final int threshold) {
        final Mat gray = new Mat();
        if (image.channels() == 1) {
            image.copyTo(gray);
        } else {
            Imgproc.cvtColor(image, gray, Imgproc.COLOR_BGR2GRAY);
        }
        return Core.mean(gray).val[0] < threshold;
    }
}
