package com.jaltetro.ai.client.domain.opticalcharacterrecognition;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Hands the image to the DocMill OCR engine, a command that takes the dark-mode threshold and the
 * image file and prints the text. The command is a setting, taken when the program creates this
 * component.
 */
@Component
public class TextExtractorDocMill implements TextExtractorInterface {

    private static final Logger log = LoggerFactory.getLogger(TextExtractorDocMill.class);
    private static final long TIMEOUT_SECONDS = 60;

    private static String command = "docmill";

    @Value("${app.ocr.docmill-command}")
    void setCommand(final String docMillCommand) {
        command = docMillCommand;
    }

    @Override
    public Optional<String> extractText(final byte[] image, final UUID uuid, final int darkmodeThreshold) {
        File imageFile = null;
        try {
            imageFile = File.createTempFile("docmill-" + uuid, ".png");
            Files.write(imageFile.toPath(), image);
            final Process process = new ProcessBuilder(command, String.valueOf(darkmodeThreshold), imageFile.getAbsolutePath())
                    .redirectError(ProcessBuilder.Redirect.DISCARD)
                    .start();
            final String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!process.waitFor(TIMEOUT_SECONDS, TimeUnit.SECONDS) || process.exitValue() != 0) {
                process.destroyForcibly();
                log.error("DocMill failed for {}", uuid);
                return Optional.empty();
            }
            return Optional.of(text.trim());
        } catch (Exception e) {
            log.error("DocMill not reached for {}: {}", uuid, e.getMessage());
            return Optional.empty();
        } finally {
            if (imageFile != null) {
                imageFile.delete();
            }
        }
    }
}
