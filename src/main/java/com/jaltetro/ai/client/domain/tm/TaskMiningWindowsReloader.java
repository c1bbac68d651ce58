/*
 * Periodically refreshes the recorded task mining windows on the scheduler bean named
 * taskScheduler, using the configured interval both as the first delay and as the gap after each
 * run ends. Each run reads the current configuration and calls TmRecordWindowsLoader.reload only
 * when a configuration is present and task mining is enabled.
 */
package com.jaltetro.ai.client.domain.tm;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.tm.recordactivities.TmRecordWindowsLoader;

import java.util.Optional;

import lombok.RequiredArgsConstructor;

import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class TaskMiningWindowsReloader {
    private final TaskMiningRulesLoader taskMiningRulesLoader;
    private final TmRecordWindowsLoader tmRecordWindowsLoader;
    private final ConfigurationProvider configurationProvider;

    @Scheduled(fixedDelayString = "${app.interval.task-mining-reload-ms}", initialDelayString = "${app.interval.task-mining-reload-ms}", scheduler = "taskScheduler")
    public void reload() {
        Optional<Configuration> config = this.configurationProvider.getConfiguration();
        // With no configuration or with task mining disabled the run does nothing, and the next
        // run still follows after the delay.
        if (config.isPresent() && config.get().isTaskMiningEnabled()) {
            tmRecordWindowsLoader.reload();
        }
    }
}
