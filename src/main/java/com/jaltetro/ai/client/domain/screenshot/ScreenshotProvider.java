package com.jaltetro.ai.client.domain.screenshot;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Takes a PNG screenshot of the whole screen; null where there is no screen.
 */
@Component
public class ScreenshotProvider {

    private static final Logger log = LoggerFactory.getLogger(ScreenshotProvider.class);

    public byte[] takeScreenshot() {
        if (GraphicsEnvironment.isHeadless()) {
            return null;
        }
        try {
            final ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new Robot().createScreenCapture(new Rectangle(Toolkit.getDefaultToolkit().getScreenSize())), "png", png);
            return png.toByteArray();
        } catch (Exception e) {
            log.warn("Cannot take screenshot: {}", e.getMessage());
            return null;
        }
    }
}
