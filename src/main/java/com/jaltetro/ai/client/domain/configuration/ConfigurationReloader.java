/*
 * Runs scheduled jobs on the "taskScheduler" scheduler that drive the configuration provider: a
 * reload for the cached user followed by a report dump and resolver cache clearing, a push of the
 * cached configuration to the low level, and a volatile-data reload. Each job uses a fixed delay,
 * so a run starts only after the previous one finishes. The reload and volatile jobs wait one
 * config-reload interval before their first run, while the low-level push waits its own interval.
 */
package com.jaltetro.ai.client.domain.configuration;

import com.jaltetro.ai.client.domain.application.ApplicationDefinitionResolver;
import com.jaltetro.ai.client.domain.application.WebAppNameResolver;
import com.jaltetro.ai.client.domain.report.ReportService;

import java.util.Optional;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ConfigurationReloader {

    private static final Logger log = LoggerFactory.getLogger(ConfigurationReloader.class);

    /**
     * Optional, so the reloader still works when no report service bean is available; dumpReport
     * then does nothing.
     */
    private final Optional<ReportService> reportService;
    private final ConfigurationProvider configurationProvider;
    private final WebAppNameResolver webAppNameResolver;
    private final ApplicationDefinitionResolver applicationDefinitionResolver;

    /**
     * Both interval strings are read only for debug logging; the schedules resolve the same
     * properties on their own.
     */
    @Value("${app.interval.config-reload-ms}")
    private String configReloadMs;

    @Value("${app.interval.send-config-to-ll-ms}")
    private String sendConfigToLlMs;
    /**
     * The task will only start its next execution once the entire previous execution has finished.
     */
    @Scheduled(fixedDelayString = "${app.interval.config-reload-ms}", initialDelayString = "${app.interval.config-reload-ms}", scheduler="taskScheduler")
    public void reload() {
        final ConfigurationReloadResult reloadResult = this.configurationProvider.reloadForCachedUser();
        // The report is chosen from this run's result, then resolver caches are cleared on every
        // run, whatever the result, so they rebuild from the configuration the provider now holds.
        this.dumpReport(reloadResult);
        this.clearCaches();
        log.debug("Configuration reload with interval {}", configReloadMs);
    }

    @Scheduled(fixedDelayString = "${app.interval.send-config-to-ll-ms}", initialDelayString = "${app.interval.send-config-to-ll-ms}", scheduler="taskScheduler")
    public void periodicalConfigMessageToLowLevel() {
        this.configurationProvider.sendCachedConfigToLowLevel();
        log.debug("Configuration reload message to LowLevel with interval {}", sendConfigToLlMs);
    }

    @Scheduled(fixedDelayString = "${app.interval.volatile-config-reload-ms}", initialDelayString = "${app.interval.config-reload-ms}", scheduler="taskScheduler")
    public void reloadVolatile() {
        // The result is discarded here, so volatile reloads never trigger a report dump or cache
        // clearing.
        this.configurationProvider.reloadVolatileForCachedUser();
    }

    /**
     * INITIALIZED writes the report to a file, RELOADED writes it to the log, and any other result
     * produces no output.
     */
    public void dumpReport(final ConfigurationReloadResult reloadResult) {
        if (this.reportService.isEmpty()) {
            return;
        }
        if (reloadResult == ConfigurationReloadResult.INITIALIZED) {
            this.reportService.get().dumpToFile();
        }
        if (reloadResult == ConfigurationReloadResult.RELOADED) {
            this.reportService.get().dumpToLog();
        }
    }

    private void clearCaches() {
        this.webAppNameResolver.clearCache();
        this.applicationDefinitionResolver.clearCache();
    }


}
