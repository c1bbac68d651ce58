/*
 * Reads newline-delimited JSON events from the configured event pipe and hands each one to a
 * receiver chosen by its top-level key: the extension definitions reloader, the business
 * attributes reloader, or the function intake. run keeps one reader open until the writer closes
 * the pipe, then opens it again at once. Only an exception in opening or reading causes the
 * five-second pause. handle records the time of every non-blank line in a static field, which
 * getLastTimestamp exposes to other threads, before it parses the line.
 */
package com.jaltetro.ai.client.infrastructure.namedpipe;

import ai.kyp.qa.openapi.config.model.AgentMonitoredElementsEventDto;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaltetro.ai.client.domain.chrome.message.BusinessAttributesEvent;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.extension.BusinessAttributesReloader;
import com.jaltetro.ai.client.domain.extension.ExtensionDefinitionsReloader;
import com.jaltetro.ai.client.domain.function.model.dto.FunctionDto;
import com.jaltetro.ai.client.domain.function.publisher.FunctionIntake;

import java.io.BufferedReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;

/**
 * Reads the event pipe, one JSON object per line: monitored elements and business attributes from
 * the extension, recorded functions from the recorder. Reopens the pipe whenever a writer closes
 * it. Only registered when app.platform is Windows.
 */
@Slf4j
@Component
@RequiredArgsConstructor
@ConditionalOnProperty(name = "app.platform", havingValue = "Windows")
public class NamedPipeServerEventRunnable implements Runnable {

    /**
     * Used only after an exception; a normal end of stream reopens the pipe without waiting.
     */
    private static final long REOPEN_DELAY_MS = 5000L;
    /**
     * Static and volatile because the reading thread writes it in handle while other threads read
     * it through getLastTimestamp; it starts at class-load time.
     */
    private static volatile long lastTimestamp = System.currentTimeMillis();

    private final ExtensionDefinitionsReloader extensionDefinitionsReloader;
    private final BusinessAttributesReloader businessAttributesReloader;
    private final ConfigurationProvider configurationProvider;
    private final FunctionIntake functionIntake;
    private final ObjectMapper objectMapper;

    @Value("${app.ipc.event-pipe}")
    private String eventPipe;

    /**
     * When the last line came in, in epoch milliseconds; the start time before any.
     */
    public static long getLastTimestamp() {
        return lastTimestamp;
    }

    @Override
    public void run() {
        // The loop ends only through the interrupt flag, which the sleep handler below sets again
        // so that this check can see it.
        while (!Thread.currentThread().isInterrupted()) {
            try (BufferedReader reader = Files.newBufferedReader(Path.of(eventPipe), StandardCharsets.UTF_8)) {
                String line;
                // A null from readLine means the writer closed its end; the reader is then closed
                // and the outer loop opens the pipe again.
                while ((line = reader.readLine()) != null) {
                    // Blank lines are skipped and do not move the timestamp.
                    if (!line.isBlank()) {
                        handle(line);
                    }
                }
            } catch (Exception e) {
                log.warn("Event pipe {} not readable: {}", eventPipe, e.getMessage());
                try {
                    Thread.sleep(REOPEN_DELAY_MS);
                } catch (InterruptedException interrupted) {
                    // Restores the flag that Thread.sleep cleared, so the loop condition stops the
                    // thread.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    void handle(final String line) {
        // Stamped before parsing, so malformed and unknown lines also count as activity.
        lastTimestamp = System.currentTimeMillis();
        try {
            final JsonNode event = objectMapper.readTree(line);
            // The keys are tested in a fixed order, so an object that carries both
            // monitoredElementsEvent and businessAttributesEvent only reaches the first receiver.
            if (event.has("monitoredElementsEvent")) {
                extensionDefinitionsReloader.setDefinitionsFromExtension(configurationProvider.getConfiguration(),
                        objectMapper.treeToValue(event.get("monitoredElementsEvent"), AgentMonitoredElementsEventDto.class));
            } else if (event.has("businessAttributesEvent")) {
                businessAttributesReloader.setDefinitionsFromExtension(configurationProvider.getConfiguration(),
                        objectMapper.treeToValue(event.get("businessAttributesEvent"), BusinessAttributesEvent.class));
            } else if (event.has("function")) {
                // The whole object is mapped to FunctionDto, not just the value under "function",
                // so that key sits beside the DTO's other fields.
                functionIntake.accept(objectMapper.treeToValue(event, FunctionDto.class));
            } else {
                log.warn("Unknown event on the event pipe: {}", line);
            }
        } catch (Exception e) {
            // Any parsing or receiver failure is logged and swallowed so that one bad line does
            // not stop the read loop.
            log.error("Event not handled: {}", e.getMessage());
        }
    }
}
