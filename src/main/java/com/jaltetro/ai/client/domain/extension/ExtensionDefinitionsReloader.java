/*
 * Keeps the monitored-elements cache held by ExtensionDefinitionsProvider in step with a JSON file
 * at a configured path, using two sources: definitions fetched from the server and elements pushed
 * from the extension. A scheduled run waits until configuration exists and publishes the enable
 * flag. When enabled, it merges fresh server data into the cache, or reloads the cache from the
 * file if there is no server data. Extension data is merged the same way. For a key on both sides,
 * the copy with the later timestamp wins, and each merge leaves the file and the cache holding the
 * same map.
 */
package com.jaltetro.ai.client.domain.extension;

import ai.kyp.qa.openapi.config.model.AgentExtensionRuleResponse;
import ai.kyp.qa.openapi.config.model.AgentMonitoredElementDto;
import ai.kyp.qa.openapi.config.model.AgentMonitoredElementsEventDto;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.DependsOn;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * Spring creates the configurationReloader bean before this one, so the configuration source is
 * initialised before any reload.
 */
@Component
@DependsOn("configurationReloader")
public class ExtensionDefinitionsReloader {

    private static final Logger log = LoggerFactory.getLogger(ExtensionDefinitionsReloader.class);

    /**
     * Path of the JSON file that stores the cache and serves as the fallback source when the
     * server returns nothing.
     */
    @Value("${app.persistence.extension-definitions}")
    private String extensionDefinitionsFile;
    private final ExtensionDefinitionsLoader extensionDefinitionsLoader;
    private final ExtensionDefinitionsProvider extensionDefinitionsProvider;
    private final ConfigurationProvider configuration;
    private final ExtensionRepository extensionRepository;

    /**
     * Runs 60 seconds after startup, then a fixed delay after each run returns. While
     * configuration is missing, the loop sleeps 10 seconds per attempt and keeps the run open, so
     * no further run starts until it breaks out.
     */
    @Scheduled(fixedDelayString = "${app.interval.extension-conf-reload-ms}", initialDelayString = "60000", scheduler = "taskScheduler")
    public void reload() {
        try {
            while (true) {
                Optional<Configuration> config = configuration.getConfiguration();
                boolean configExist = config.isPresent();

                if (configExist) {
                    if (configExist) {
                        // The flag is published on every run, because setExtensionDefinitionsData
                        // does no work at all when it is false.
                        ExtensionDefinitionsProvider.setExtensionEnabled(config.get().getEnableExtension());
                        setExtensionDefinitionsData(config.get());
                        break;
                    } else {
                        loadExtensionDefinitionsFromFile();
                        break;
                    }
                }
                Thread.sleep(10_000);
            }
        } catch (InterruptedException ie) {
            log.error("InterruptedException: ", ie);
            // Restores the interrupt status so the scheduler can see it; nothing is loaded.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            // Other failures are logged by message only and swallowed, so later scheduled runs
            // still happen.
            log.error(e.getMessage());
        }
    }

    /**
     * Checks only that configuration exists, not the enable flag. It is synchronized with
     * setExtensionDefinitionsData, so an extension merge and a server merge never rewrite the
     * cache or the file at the same time.
     */
    public synchronized void setDefinitionsFromExtension(Optional<Configuration> config, AgentMonitoredElementsEventDto monitoredElementsFromExtension) {
        try {
            if (config.isPresent()) {
                mergeExtensionAndCache(monitoredElementsFromExtension);
            }
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    public synchronized void setExtensionDefinitionsData(Configuration config) {
        try {
            if (config.getEnableExtension()) {
                mergeServerAndCacheDefinitions();
            }
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    /**
     * With nothing cached yet, the extension's event becomes the cache as it is and is written
     * out; otherwise the elements are merged by timestamp. Creating the FileWriter truncates the
     * file before anything is written.
     */
    private void mergeExtensionAndCache(AgentMonitoredElementsEventDto monitoredElementsFromExtension) throws
            IOException {
        AgentExtensionRuleResponse dataToSave = new AgentExtensionRuleResponse();
        if (extensionDefinitionsProvider.getMonitoredElementsEvent() != null) {
            setJsonToWrite(monitoredElementsFromExtension, dataToSave);
        } else {
            extensionDefinitionsProvider.setMonitoredElementsEvent(monitoredElementsFromExtension);
            dataToSave.setMonitoredElementsEvent(extensionDefinitionsProvider.getMonitoredElementsEvent());
            writeToJson(new Gson(), new FileWriter(extensionDefinitionsFile), dataToSave);
        }
    }

    /**
     * Starts from the cache with every extension element laid over it, so new keys are added and
     * cache-only keys stay; the loop then decides shared keys. Example: cache {a:t1, b:t1} and
     * extension {b:t2, c:t3}, with t2 after t1, give a from the cache and b and c from the
     * extension.
     */
    private void setJsonToWrite(AgentMonitoredElementsEventDto monitoredElementsFromExtension, AgentExtensionRuleResponse dataToSave) throws IOException {
        Map<String, AgentMonitoredElementDto> elementsFromCache = extensionDefinitionsProvider.getMonitoredElementsEvent().getMonitoredElements();
        Map<String, AgentMonitoredElementDto> mergedElements = new HashMap<>(elementsFromCache);
        mergedElements.putAll(monitoredElementsFromExtension.getMonitoredElements());
        for (String key : monitoredElementsFromExtension.getMonitoredElements().keySet()) {
            AgentMonitoredElementDto elementFromExtension = monitoredElementsFromExtension.getMonitoredElements().get(key);
            AgentMonitoredElementDto elementFromCache = elementsFromCache.get(key);
            if (elementFromCache != null) {
                // Timestamps must be ISO date-times without an offset, because Z is appended to
                // read them as UTC. A parse failure stops the merge before the cache changes, and
                // the caller logs it. Equal times keep the cached copy, since isAfter is strict.
                if (Instant.parse(elementFromExtension.getTimestamp() + "Z").isAfter(Instant.parse(elementFromCache.getTimestamp() + "Z"))) {
                    mergedElements.put(key, elementFromExtension);
                    // The response's hashCode is set to zero only when an extension element
                    // replaces an older cached one.
                    dataToSave.setHashCode(0);
                } else {
                    mergedElements.put(key, elementFromCache);
                }
            }
        }
        extensionDefinitionsProvider.getMonitoredElementsEvent().setMonitoredElements(mergedElements);
        dataToSave.setMonitoredElementsEvent(extensionDefinitionsProvider.getMonitoredElementsEvent());
        writeToJson(new Gson(), new FileWriter(extensionDefinitionsFile), dataToSave);
    }

    /**
     * The writer is closed by try-with-resources. Write errors are only logged, so callers cannot
     * tell whether the file was saved.
     */
    private void writeToJson(Gson gson, FileWriter fw, AgentExtensionRuleResponse dataToSave) {
        try (fw) {
            // Copies the response's map onto the cached event and then makes the response carry
            // that same event, so the file mirrors the cache; the cached event must be non-null
            // here.
            extensionDefinitionsProvider.getMonitoredElementsEvent().setMonitoredElements(dataToSave.getMonitoredElementsEvent().getMonitoredElements());
            dataToSave.setMonitoredElementsEvent(extensionDefinitionsProvider.getMonitoredElementsEvent());
            dataToSave.getMonitoredElementsEvent().setMonitoredElements(dataToSave.getMonitoredElementsEvent().getMonitoredElements());
            gson.toJson(dataToSave, fw);
            fw.flush();
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    /**
     * Server data is fetched only when the repository reports no pending resend, meaning the flag
     * is absent or false. Otherwise, or when the loader returns nothing, the cache is read from
     * the file. It stays unchanged if the file is missing or empty.
     */
    private void mergeServerAndCacheDefinitions() throws
            IOException {
        Optional<Boolean> shouldResendToServer = extensionRepository.shouldResendToServer();
        Optional<AgentExtensionRuleResponse> data = Optional.empty();

        if (shouldResendToServer.isEmpty() || (shouldResendToServer.isPresent() && !shouldResendToServer.get())) {
            data = extensionDefinitionsLoader.reload();
        }
        if (!data.isEmpty()) {
            setJsonToWrite(data);
        } else {
            Gson gson = new Gson();
            Path path = Paths.get(extensionDefinitionsFile);
            if (Files.exists(path)) {
                try (JsonReader reader = new JsonReader(new FileReader(extensionDefinitionsFile))) {
                    AgentExtensionRuleResponse dataToSave = gson.fromJson(reader, AgentExtensionRuleResponse.class);
                    if (dataToSave != null) {
                        extensionDefinitionsProvider.setMonitoredElementsEvent(dataToSave.getMonitoredElementsEvent());
                    }
                }
            }
        }
    }

    /**
     * The result starts from the server's elements only, so elements cached but absent on the
     * server are dropped when this map replaces the cache. If nothing is cached, the server event
     * is adopted first, and each element is then compared with itself.
     */
    private void setJsonToWrite(Optional<AgentExtensionRuleResponse> data) throws IOException {
        if (data.isPresent()) {
            AgentExtensionRuleResponse dataToSave = data.get();
            Map<String, AgentMonitoredElementDto> elementsFromServer = dataToSave.getMonitoredElementsEvent().getMonitoredElements();
            // Start by copying elementsFromServer into mergedElements
            Map<String, AgentMonitoredElementDto> mergedElements = new HashMap<>(elementsFromServer);
            if (extensionDefinitionsProvider.getMonitoredElementsEvent() == null) {
                extensionDefinitionsProvider.setMonitoredElementsEvent(dataToSave.getMonitoredElementsEvent());
            }
            if (extensionDefinitionsProvider.getMonitoredElementsEvent() != null) {
                iterateCollections(elementsFromServer, mergedElements);
            }
            dataToSave.getMonitoredElementsEvent().setMonitoredElements(mergedElements);
            writeToJson(new Gson(), new FileWriter(extensionDefinitionsFile), dataToSave);
        }
    }

    /**
     * Changes only keys present on both sides. A strictly newer server element wins, otherwise the
     * cached one stays: server t2 against cache t1 picks the server copy, and equal times pick the
     * cache.
     */
    private void iterateCollections(Map<String, AgentMonitoredElementDto> elementsFromServer, Map<String, AgentMonitoredElementDto> mergedElements) {
        Map<String, AgentMonitoredElementDto> elementsFromCache = extensionDefinitionsProvider.getMonitoredElementsEvent().getMonitoredElements();
        for (Map.Entry<String, AgentMonitoredElementDto> entry : elementsFromServer.entrySet()) {
            AgentMonitoredElementDto elementFromServer = entry.getValue();
            AgentMonitoredElementDto elementFromCache = elementsFromCache.get(entry.getKey());
            if (elementFromCache != null) {
                if (Instant.parse(elementFromServer.getTimestamp() + "Z").isAfter(Instant.parse(elementFromCache.getTimestamp() + "Z"))) {
                    mergedElements.put(entry.getKey(), elementFromServer);
                } else {
                    mergedElements.put(entry.getKey(), elementFromCache);
                }
            }
        }
    }

    /**
     * When the file exists, its event replaces the cache. Any read or parse failure, including the
     * null that an empty file yields, is logged and leaves the cache as it was.
     */
    private void loadExtensionDefinitionsFromFile() {
        try {
            File fileWithDefinitions = new File(extensionDefinitionsFile);
            if (fileWithDefinitions.exists()) {
                Gson gson = new Gson();
                try (JsonReader reader = new JsonReader(new FileReader(extensionDefinitionsFile))) {
                    AgentExtensionRuleResponse dataToSave = gson.fromJson(reader, AgentExtensionRuleResponse.class);
                    extensionDefinitionsProvider.setMonitoredElementsEvent(dataToSave.getMonitoredElementsEvent());
                }
            }
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    public ExtensionDefinitionsReloader(final ExtensionDefinitionsLoader extensionDefinitionsLoader, final ExtensionDefinitionsProvider extensionDefinitionsProvider,
                                        final ConfigurationProvider configuration, final ExtensionRepository extensionRepository) {
        this.extensionDefinitionsLoader = extensionDefinitionsLoader;
        this.extensionDefinitionsProvider = extensionDefinitionsProvider;
        this.configuration = configuration;
        this.extensionRepository = extensionRepository;
    }
}
