package com.jaltetro.ai.client.domain.report;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;

import java.io.File;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Reports the held configuration: to the report file after it is first loaded, to the log after a
 * reload.
 */
@Component
@RequiredArgsConstructor
public class ReportService {

    private static final Logger log = LoggerFactory.getLogger(ReportService.class);

    private final ConfigurationProvider configurationProvider;
    private final ObjectMapper objectMapper;

    @Value("${app.persistence.report}")
    private String reportFile;

    public void dumpToFile() {
        configurationProvider.getConfiguration().ifPresent(configuration -> {
            try {
                objectMapper.writerWithDefaultPrettyPrinter().writeValue(new File(reportFile), configuration);
                log.info("Configuration report written to {}", reportFile);
            } catch (Exception e) {
                log.error("Cannot write configuration report {}: {}", reportFile, e.getMessage());
            }
        });
    }

    public void dumpToLog() {
        configurationProvider.getConfiguration().ifPresent(configuration -> log.info("Configuration reloaded: {}", configuration));
    }
}
