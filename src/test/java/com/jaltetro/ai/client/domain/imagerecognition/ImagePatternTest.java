package com.jaltetro.ai.client.domain.imagerecognition;

import static org.assertj.core.api.Assertions.assertThat;

import ai.kyp.qa.openapi.config.model.ImagePatternGroupDto;

import com.jaltetro.ai.client.AgentTestBase;
import com.jaltetro.ai.client.domain.imagerecognition.model.ImagePatternReloader;
import com.jaltetro.ai.client.domain.imagerecognition.model.MatchableImagePatternGroup;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ImagePatternTest extends AgentTestBase {

    static final String PATTERN = "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAQUlEQVR4Xs2NMQoAQAjD+v9P6yYVDHQ6DhxK0qJKmrNYxD3+MkhKm09Ov6EgjgJ4VPIWCeIPBklpcxTEURBHcfMGkun/AVl9mPAAAAAASUVORK5CYII=";
    private static final Path PATTERNS_FILE = Path.of("..\\\\patterns.json");

    @Autowired
    private ImagePatternReloader imagePatternReloader;
    @Autowired
    private ImageRecognitionProvider imageRecognitionProvider;

    @Test
    void reloadedPatternsRecogniseAScreenshotThatHoldsThem() throws Exception {
        reloadConfiguration();
        imagePatternReloader.reload();

        assertThat(Files.readString(PATTERNS_FILE)).contains("Invoice editor");
        assertThat(imageRecognitionProvider.recognize(screenshot(true), "notepad.exe", ImagePatternGroupDto.PatternTypeEnum.WINDOW))
                .map(MatchableImagePatternGroup::getResultViewName).hasValue("Invoice editor");
        assertThat(imageRecognitionProvider.recognize(screenshot(false), "notepad.exe", ImagePatternGroupDto.PatternTypeEnum.WINDOW)).isEmpty();
        assertThat(imageRecognitionProvider.recognize(screenshot(true), "notepad.exe", ImagePatternGroupDto.PatternTypeEnum.MOUSE)).isEmpty();
    }

    @Test
    void disabledRecognitionDeletesThePatternsFileAndRecognisesNothing() throws Exception {
        reloadConfiguration();
        imagePatternReloader.reload();
        CENTRAL.put("/api/agent/configuration-functional", CENTRAL.get("/api/agent/configuration-functional")
                .replace("\"enableAgentImageRecognition\": true", "\"enableAgentImageRecognition\": false"));
        reloadConfiguration();

        imagePatternReloader.reload();

        assertThat(Files.exists(PATTERNS_FILE)).isFalse();
        assertThat(imageRecognitionProvider.recognize(screenshot(true), "notepad.exe", ImagePatternGroupDto.PatternTypeEnum.WINDOW)).isEmpty();
    }

    /** A 320x200 screenshot, with the pattern at (250, 150) or without it. */
    public static BufferedImage screenshot(boolean withPattern) throws Exception {
        BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.fillRect(0, 0, 320, 200);
        if (withPattern) {
            graphics.drawImage(ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(PATTERN))), 250, 150, null);
        }
        graphics.dispose();
        return image;
    }
}
