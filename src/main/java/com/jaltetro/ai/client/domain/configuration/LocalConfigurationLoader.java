/*
 * Reads and writes one Configuration as JSON at the path from app.persistence.configuration,
 * turning every failure into a log line and, on reading, an empty result.
 */
package com.jaltetro.ai.client.domain.configuration;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;

import java.io.File;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Keeps the last configuration loaded from the server in a JSON file, for starts without the
 * server.
 */
@Component
@RequiredArgsConstructor
public class LocalConfigurationLoader {

    private static final Logger log = LoggerFactory.getLogger(LocalConfigurationLoader.class);

    private final ObjectMapper objectMapper;

    /**
     * Injected after construction, so it is only usable once Spring has filled it.
     */
    @Value("${app.persistence.configuration}")
    private String configurationFile;

    public Optional<Configuration> loadConfiguration() {
        final File file = new File(configurationFile);
        // A missing file is the normal first-start case and is not logged.
        if (!file.exists()) {
            return Optional.empty();
        }
        try {
            // Parse errors also give empty, so a corrupt file behaves like no file.
            return Optional.ofNullable(objectMapper.readValue(file, Configuration.class));
        } catch (Exception e) {
            log.error("Cannot read local configuration {}: {}", configurationFile, e.getMessage());
            return Optional.empty();
        }
    }

    public void saveConfiguration(final Configuration configuration) {
        try {
            final File file = new File(configurationFile);
            // A bare file name has no parent; otherwise missing directories are created before
            // writing.
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            // Overwrites any earlier file with the full configuration.
            objectMapper.writeValue(file, configuration);
        } catch (Exception e) {
            log.error("Cannot save local configuration {}: {}", configurationFile, e.getMessage());
        }
    }
}
