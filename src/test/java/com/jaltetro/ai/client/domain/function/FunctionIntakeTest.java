package com.jaltetro.ai.client.domain.function;

import static org.assertj.core.api.Assertions.assertThat;
import static org.awaitility.Awaitility.await;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaltetro.ai.client.AgentTestBase;
import com.jaltetro.ai.client.FakeCentralServer;
import com.jaltetro.ai.client.OcrPeer;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.function.enricher.OpticalCharacterRecognitionEnricher;
import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.function.model.FunctionType;
import com.jaltetro.ai.client.domain.function.model.dto.FunctionDto;
import com.jaltetro.ai.client.domain.function.publisher.FunctionIntake;
import com.jaltetro.ai.client.domain.imagerecognition.ImagePatternTest;
import com.jaltetro.ai.client.domain.imagerecognition.model.ImagePatternReloader;
import com.jaltetro.ai.client.domain.opticalcharacterrecognition.TextExtractorDocMill;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Base64;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

public class FunctionIntakeTest extends AgentTestBase {

    @Autowired
    private FunctionIntake functionIntake;
    @Autowired
    private OpticalCharacterRecognitionEnricher opticalCharacterRecognitionEnricher;
    @Autowired
    private ImagePatternReloader imagePatternReloader;
    @Autowired
    private ObjectMapper objectMapper;

    private Configuration configuration;

    @BeforeEach
    void freshConfiguration() {
        configuration = reloadConfiguration();
        OcrPeer.answer("Invoice 42", "[]");
    }

    @Test
    void functionFromTheEventPipeIsSentWithItsOcrTextAndRecognisedView() throws Exception {
        imagePatternReloader.reload();
        FunctionDto function = function(FunctionType.ACTIVITY_CHANGE, "notepad.exe", png(ImagePatternTest.screenshot(true)));

        Files.writeString(EVENT_PIPE, objectMapper.writeValueAsString(function) + "\n");

        await().atMost(Duration.ofSeconds(10)).until(() -> !CENTRAL.requests("POST", "/api/agent/functions").isEmpty());
        FakeCentralServer.Request post = CENTRAL.requests("POST", "/api/agent/functions").get(0);
        JsonNode sent = objectMapper.readTree(post.body()).get("function");
        assertThat(sent.get("uuid").asText()).isEqualTo(function.getFunction().getUuid().toString());
        assertThat(sent.get("ocrContent").asText()).isEqualTo("Invoice 42");
        assertThat(sent.get("screenshotViewName").asText()).isEqualTo("Invoice editor");
        assertThat(post.headers().getFirst("agent-uuid")).isEqualTo("33333333-3333-3333-3333-333333333333");
        assertThat(post.headers().getFirst("Content-Type")).isEqualTo("application/json");
    }

    @Test
    void nothingIsSentWhileFunctionSendingIsDisabled() throws Exception {
        configuration.setFunctionSendingDisabled(true);

        functionIntake.accept(function(FunctionType.MOUSE, "notepad.exe", png(ImagePatternTest.screenshot(false))));

        assertThat(CENTRAL.requests("POST", "/api/agent/functions")).isEmpty();
        assertThat(OcrPeer.images()).isNotEmpty();
    }

    @Test
    void docMillEngineIsUsedWhenConfigured() throws Exception {
        Path docMill = WORK.resolve("docmill.sh");
        Files.writeString(docMill, "#!/bin/sh\necho \"docmill threshold $1\"\n");
        docMill.toFile().setExecutable(true);
        ReflectionTestUtils.setField(TextExtractorDocMill.class, "command", docMill.toString());
        configuration.setOcrEngine("DOCMILL");

        FunctionDto enriched = opticalCharacterRecognitionEnricher.enrich(function(FunctionType.MOUSE, "notepad.exe", png(ImagePatternTest.screenshot(false))));

        assertThat(enriched.getFunction().getOcrContent()).isEqualTo("docmill threshold 100");
        assertThat(OcrPeer.images()).isEmpty();
    }

    @Test
    void sharpeningSkipsDarkScreenshotsAndBadParametersFallBackToTheDefaults() throws Exception {
        configuration.setSharpeningEnabled("true");
        byte[] dark = png(new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB));
        byte[] light = png(ImagePatternTest.screenshot(true));

        opticalCharacterRecognitionEnricher.enrich(function(FunctionType.MOUSE, "notepad.exe", dark));
        assertThat(OcrPeer.images()).singleElement().isEqualTo(dark);

        OcrPeer.answer("Sharp", "[]");
        configuration.setSharpeningParams("5.0;not-a-number;-0.5");
        FunctionDto enriched = opticalCharacterRecognitionEnricher.enrich(function(FunctionType.MOUSE, "notepad.exe", light));

        assertThat(enriched.getFunction().getOcrContent()).isEqualTo("Sharp");
        assertThat(OcrPeer.images()).singleElement().isNotEqualTo(light);
    }

    @Test
    void noOcrWithoutAScreenshotOrForAnApplicationThatAsksForNone() throws Exception {
        FunctionDto withoutScreenshot = opticalCharacterRecognitionEnricher.enrich(function(FunctionType.MOUSE, "notepad.exe", null));
        FunctionDto webShop = function(FunctionType.MOUSE, null, png(ImagePatternTest.screenshot(false)));
        webShop.getFunction().setUrl("https://shop.example.com/basket");

        opticalCharacterRecognitionEnricher.enrich(webShop);

        assertThat(withoutScreenshot.getFunction().getOcrContent()).isNull();
        assertThat(webShop.getFunction().getOcrContent()).isNull();
        assertThat(OcrPeer.images()).isEmpty();
    }

    public static FunctionDto function(FunctionType type, String osProcessName, byte[] screenshot) {
        Function function = new Function();
        function.setUuid(UUID.randomUUID());
        function.setFunctionType(type);
        function.setOsProcessName(osProcessName);
        function.setViewName("Editor");
        FunctionDto dto = new FunctionDto();
        dto.setFunction(function);
        dto.setScreenshotContentRaw(screenshot);
        return dto;
    }

    public static byte[] png(BufferedImage image) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
