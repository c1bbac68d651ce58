package com.jaltetro.ai.client.infrastructure.namedpipe;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaltetro.ai.client.infrastructure.model.OcrContent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Client of the OCR engine's pipe: one JSON request line out on the request pipe, one JSON answer
 * line back on the response pipe (two one-way paths, as on Linux). The paths are settings, taken
 * when the program creates this component.
 */
@Component
public class NamedPipeClientOcrInputRunnable {

    private static final Logger log = LoggerFactory.getLogger(NamedPipeClientOcrInputRunnable.class);
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static String requestPipe;
    private static String responsePipe;

    @Value("${app.ipc.ocr-request-pipe}")
    void setRequestPipe(final String path) {
        requestPipe = path;
    }

    @Value("${app.ipc.ocr-response-pipe}")
    void setResponsePipe(final String path) {
        responsePipe = path;
    }

    /**
     * The image's text; "" when the engine cannot be reached or answers an error.
     */
    public static String SendImageAndReceiveText(final String uuid, final byte[] image, final boolean verticalReading) {
        final OcrContent content = exchange(uuid, image, verticalReading, false);
        if (content == null || content.getError() != null || content.getText() == null) {
            return "";
        }
        return content.getText();
    }

    /**
     * The image's words with their boxes; null when the engine cannot be reached.
     */
    public static OcrContent SendImageAndReceiveOcrContent(final String uuid, final byte[] image) {
        return exchange(uuid, image, false, true);
    }

    private static synchronized OcrContent exchange(final String uuid, final byte[] image, final boolean verticalReading,
                                                    final boolean words) {
        if (requestPipe == null || !Files.exists(Path.of(requestPipe)) || !Files.exists(Path.of(responsePipe))) {
            log.warn("OCR pipe {} is not there", requestPipe);
            return null;
        }
        final Map<String, Object> request = new LinkedHashMap<>();
        request.put("uuid", uuid);
        request.put("image", Base64.getEncoder().encodeToString(image));
        request.put("verticalReading", verticalReading);
        request.put("words", words);
        try {
            try (OutputStream out = Files.newOutputStream(Path.of(requestPipe))) {
                out.write((GSON.toJson(request) + "\n").getBytes(StandardCharsets.UTF_8));
            }
            try (BufferedReader in = Files.newBufferedReader(Path.of(responsePipe), StandardCharsets.UTF_8)) {
                return GSON.fromJson(in.readLine(), OcrContent.class);
            }
        } catch (IOException e) {
            log.error("OCR pipe exchange failed: {}", e.getMessage());
            return null;
        }
    }
}
