/*
 * Plays the OCR engine in tests, on a daemon thread started when the class is first used. That
 * thread first creates the request and response FIFOs in the shared work folder. It then loops: it
 * opens the request FIFO, reads one JSON line, decodes its base64 "image" field and stores the
 * bytes. Finally it writes the current answer line to the response FIFO. answer replaces the reply
 * and clears the stored images.
 */
package com.jaltetro.ai.client;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The OCR engine inside the tests: answers each request on the OCR pipe with the text and words
 * it was given, and keeps the images it received.
 */
public final class OcrPeer {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    /**
     * Reading AgentTestBase.WORK initializes that class first, so the work folder exists before
     * the FIFOs are created.
     */
    private static final Path REQUEST = AgentTestBase.WORK.resolve("ocr-request");
    private static final Path RESPONSE = AgentTestBase.WORK.resolve("ocr-response");

    /**
     * Volatile because the test thread sets it while the peer thread reads it.
     */
    private static volatile String answer = "{\"text\":\"\",\"words\":[]}";
    private static final List<byte[]> IMAGES = new CopyOnWriteArrayList<>();

    static {
        try {
            for (Path fifo : List.of(REQUEST, RESPONSE)) {
                new ProcessBuilder("mkfifo", fifo.toString()).start().waitFor();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Thread peer = new Thread(OcrPeer::serve, "ocr-peer");
        peer.setDaemon(true);
        peer.start();
    }

    private OcrPeer() {
    }

    /** From now on, answers this text and these words (a JSON array of {text,x,y,width,height}). */
    public static void answer(String text, String wordsJson) {
        // The text is inserted without JSON escaping, so it must not contain quotes or
        // backslashes; wordsJson must already be valid JSON.
        answer = "{\"text\":\"" + text + "\",\"words\":" + wordsJson + "}";
        IMAGES.clear();
    }

    public static List<byte[]> images() {
        return IMAGES;
    }

    private static void serve() {
        while (true) {
            try {
                String line;
                // Opening a FIFO for reading blocks until a writer opens it, and only one line is
                // taken per open before the reader is closed.
                try (BufferedReader in = Files.newBufferedReader(REQUEST, StandardCharsets.UTF_8)) {
                    line = in.readLine();
                }
                // A writer that closed without sending a line produces null, and the loop simply
                // waits for the next one.
                if (line == null) {
                    continue;
                }
                JsonNode request = MAPPER.readTree(line);
                IMAGES.add(Base64.getDecoder().decode(request.get("image").asText()));
                try (OutputStream out = Files.newOutputStream(RESPONSE)) {
                    out.write((answer + "\n").getBytes(StandardCharsets.UTF_8));
                }
            } catch (Exception e) {
                // Any failure ends the thread for good, and later OCR requests get no answer.
                return;
            }
        }
    }
}
