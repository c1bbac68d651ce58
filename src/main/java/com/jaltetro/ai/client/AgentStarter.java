/*
 * Runs once Spring reports the application ready, so every bean it uses is already built. It first
 * reloads the configuration for the current OS user and hands the result to dumpReport. Only after
 * that does it start background threads for the pipes.
 */
package com.jaltetro.ai.client;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.ConfigurationReloader;
import com.jaltetro.ai.client.domain.extension.ExtensionConfigProvider;
import com.jaltetro.ai.client.infrastructure.namedpipe.NamedPipeClientPluginRunnable;
import com.jaltetro.ai.client.infrastructure.namedpipe.NamedPipeServerEventRunnable;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;

import java.util.Optional;

import lombok.RequiredArgsConstructor;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

/**
 * Once the context is up: loads the configuration for the OS user, then starts the pipe to the
 * browser extension and, where there is one, the reader of the event pipe.
 */
@Component
@RequiredArgsConstructor
public class AgentStarter {

    private final ConfigurationProvider configurationProvider;
    private final ConfigurationReloader configurationReloader;
    private final OsParametersProvider osParametersProvider;
    private final ExtensionConfigProvider extensionConfigProvider;
    /**
     * Optional so the agent still starts when no event-pipe reader bean exists; in that case only
     * the plugin pipe runs.
     */
    private final Optional<NamedPipeServerEventRunnable> eventPipeReader;

    @Value("${app.ipc.plugin-pipe-prefix}")
    private String pluginPipePrefix;

    @EventListener(ApplicationReadyEvent.class)
    public void start() {
        // Runs on the calling thread, so the pipes start only after this reload returns. An
        // exception here ends start before any pipe thread exists.
        configurationReloader.dumpReport(configurationProvider.reloadIfUserChanged(osParametersProvider.get().getUserName()));
        startDaemon(new NamedPipeClientPluginRunnable(osParametersProvider, extensionConfigProvider, pluginPipePrefix), "plugin-pipe");
        eventPipeReader.ifPresent(reader -> startDaemon(reader, "event-pipe"));
    }

    private static void startDaemon(final Runnable runnable, final String name) {
        final Thread thread = new Thread(runnable, name);
        // Daemon threads do not keep the JVM alive, so the process can exit while the pipe loops
        // are still running.
        thread.setDaemon(true);
        thread.start();
    }
}
