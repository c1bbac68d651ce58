/*
 * Keeps the business attributes shown to the browser extension in step between the server, the
 * extension and a local JSON file. A scheduled run waits for a configuration, copies its extension
 * flag into ExtensionDefinitionsProvider, then merges server data into the cached event. Events
 * pushed by the extension go through setDefinitionsFromExtension and are merged element by
 * element, the newer timestamp winning. Both paths share the event cached in
 * ExtensionDefinitionsProvider and the file, which each merge rewrites whole. The two public merge
 * methods are synchronized on this instance, so one merge finishes before the other starts.
 */
package com.jaltetro.ai.client.domain.extension;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.jaltetro.ai.client.domain.chrome.message.BusinessAttributesEvent;
import com.jaltetro.ai.client.domain.chrome.message.MonitoredElement;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.ApplicationDefinition;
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
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.DependsOn;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@DependsOn("configurationReloader")
public class BusinessAttributesReloader{
    private static final Logger log = LoggerFactory.getLogger(BusinessAttributesReloader.class);

    /**
     * Path of the JSON file that mirrors the cached business attributes; each merge rewrites it
     * whole and the fallbacks read it back.
     */
    @Value("${app.persistence.business-attributes}")
    private String businessAttributesFile;
    private final BusinessAttributesLoader businessAttributesLoader;
    private final ExtensionDefinitionsProvider businessAttributesProvider;
    private final ConfigurationProvider configuration;
    private final BusinessAttributesRepository businessAttributesRepository;
    private final ConfigurationProvider configurationProvider;

    /**
     * First runs 60050 ms after start, then the configured delay after each run ends; a run holds
     * its scheduler thread until a configuration appears.
     */
    @Scheduled(
            fixedDelayString = "${app.interval.extension-conf-reload-ms}",
            initialDelayString = "60050",
            scheduler = "taskScheduler")
    public void reload() {
        try {
            // wait until a configuration is available
            while(true){
                Optional<Configuration> config = configuration.getConfiguration();
                boolean configExist = config.isPresent();
                if(configExist){
                    if(configExist){
                        // The static enable flag is copied on every run before merging, so it
                        // follows the current configuration even when the merge itself fails and
                        // is logged.
                        ExtensionDefinitionsProvider.setExtensionEnabled(config.get().getEnableExtension());
                        setBusinessAttributesData(config.get());
                    }else {
                        loadBusinessAttributesFromFile();
                    }
                    return;
                }
                // Polls every 10 seconds; an interrupt during the sleep ends the run, is logged,
                // and the thread's interrupt flag is set again.
                Thread.sleep(10000);
            }
        }catch (InterruptedException ie){
            log.error("InterruptedException: ", ie);
            Thread.currentThread().interrupt();
        }catch (Exception e){
            log.error(e.getMessage());
        }
    }

    /**
     * Entry point for events sent by the extension. With no configuration the event is dropped,
     * and any failure is logged and not rethrown.
     */
    public synchronized void setDefinitionsFromExtension(Optional<Configuration> config, BusinessAttributesEvent businessAttributesFromExtension) {
        try{
            if(config.isPresent()){
                mergeBusinessAttributesAndCache(businessAttributesFromExtension);
            }
        }catch (Exception e){
            log.error(e.getMessage());
        }
    }


    /**
     * Merges only while the configuration enables the extension; otherwise the cache and file stay
     * as they are. Errors, including a file that cannot be opened, are logged and swallowed.
     */
    public synchronized void setBusinessAttributesData(Configuration config) {
        try {
            if(config.getEnableExtension()){
                mergeServerAndCacheBusinessAttributes();
            }
        }catch (Exception e){
            log.error(e.getMessage());
        }

    }

    /**
     * With no cached event, the incoming event becomes the cache as is, gets its process names
     * filled and is saved; otherwise it is merged into the cache key by key.
     */
    private void mergeBusinessAttributesAndCache(BusinessAttributesEvent businessAttributesFromExtension) throws IOException {
        BusinessAttributesDto dataToSave = new BusinessAttributesDto();
        if(businessAttributesProvider.getBusinessAttributesEvent() != null){
            // Here only the cached elements get their process names refreshed; incoming elements
            // are merged without this step.
            setOsProcessName(businessAttributesProvider.getBusinessAttributesEvent());
            setJsonToWrite(businessAttributesFromExtension, dataToSave);
        }else{
            businessAttributesProvider.setBusinessAttributesEvent(businessAttributesFromExtension);
            setOsProcessName(businessAttributesProvider.getBusinessAttributesEvent());
            dataToSave.setBusinessAttributesEvent(businessAttributesProvider.getBusinessAttributesEvent());
            writeToJson(new Gson(), new FileWriter(businessAttributesFile), dataToSave);
        }
    }

    /**
     * Merge rule: start from the cache, overlay every incoming element, then for keys held by both
     * keep the later timestamp. Keys only in the cache survive. Example: cache {a@10:00, b@10:00}
     * and incoming {b@09:00, c@11:00} give a from the cache, b from the cache and c from the
     * extension.
     */
    private void setJsonToWrite(BusinessAttributesEvent businessAttributesEvent, BusinessAttributesDto dataToSave) throws IOException {

        Map<String, MonitoredElement> elementsFromCache = businessAttributesProvider.getBusinessAttributesEvent().getBusinessElements();
        Map<String, MonitoredElement> mergedElements = new HashMap<>();
        if(elementsFromCache != null){
            mergedElements.putAll(elementsFromCache);
        }
        mergedElements.putAll(businessAttributesEvent.getBusinessElements());

        for (String key: businessAttributesEvent.getBusinessElements().keySet()) {
            MonitoredElement elementFromExtension = businessAttributesEvent.getBusinessElements().get(key);
            MonitoredElement elementFromCache;
            if(elementsFromCache != null){
                elementFromCache = elementsFromCache.get(key);
            }else{
                elementFromCache = null;
            }
            // Only keys held by both sides are compared; a timestamp that Instant.parse rejects
            // once "Z" is appended aborts the whole merge before the file is written, and the
            // caller only logs it.
            if(elementFromCache != null){
                // timestamps carry no zone and are compared as UTC; the newer element wins
                if(Instant.parse(elementFromExtension.getTimestamp() + "Z").isAfter(Instant.parse(elementFromCache.getTimestamp() + "Z"))){
                    // A strictly newer incoming element wins and equal timestamps keep the cached
                    // one; the saved hash code becomes 0 as soon as any incoming element replaces
                    // a cached one.
                    mergedElements.put(key, elementFromExtension);
                    dataToSave.setHashCode(0);
                }else{
                    mergedElements.put(key, elementFromCache);
                }
            }
        }
        // The merged map replaces the cached event's elements in place, so readers of the provider
        // see the result before the file is written.
        businessAttributesProvider.getBusinessAttributesEvent().setBusinessElements(mergedElements);
        dataToSave.setBusinessAttributesEvent(businessAttributesProvider.getBusinessAttributesEvent());
        writeToJson(new Gson(), new FileWriter(businessAttributesFile), dataToSave);
    }

    /**
     * Points the DTO at the cached event, carrying the DTO's elements, and saves that event, so
     * the file mirrors the provider. The writer is closed either way. Errors are logged, and
     * the cache keeps its update even when the write fails.
     */
    private void writeToJson(Gson gson, FileWriter fw, BusinessAttributesDto dataToSave) {
        try (fw) {
            businessAttributesProvider.getBusinessAttributesEvent().setBusinessElements(dataToSave.getBusinessAttributesEvent().getBusinessElements());
            dataToSave.setBusinessAttributesEvent(businessAttributesProvider.getBusinessAttributesEvent());
            dataToSave.getBusinessAttributesEvent().setBusinessElements(dataToSave.getBusinessAttributesEvent().getBusinessElements());
            gson.toJson(dataToSave, fw);
            fw.flush();
        }catch (Exception e){
            log.error(e.getMessage());
        }
    }


    /**
     * Asks the loader for server data only when the resend flag is unset or false. With no server
     * data, the cache is reloaded from the file if it exists, and left alone if it does not.
     */
    private void mergeServerAndCacheBusinessAttributes() throws IOException {

        Optional<Boolean> shouldResendToServer = businessAttributesRepository.getResendToServer();
        Optional<BusinessAttributesDto> data = Optional.empty();
        if (shouldResendToServer.isEmpty() || (shouldResendToServer.isPresent() && !shouldResendToServer.get())) {
            data = businessAttributesLoader.reload();
        }
        if (!data.isEmpty()) {
            setOsProcessName(data.get().getBusinessAttributesEvent());
            setJsonToWrite(data);
        }else{
            Gson gson = new Gson();
            Path path = Paths.get(businessAttributesFile);
            if (Files.exists(path)) {
                try (JsonReader reader = new JsonReader(new FileReader(businessAttributesFile))) {
                    BusinessAttributesDto dataToSave = gson.fromJson(reader, BusinessAttributesDto.class);
                    // A null result from Gson leaves the cache unchanged.
                    if(dataToSave !=null){
                        businessAttributesProvider.setBusinessAttributesEvent(dataToSave.getBusinessAttributesEvent());
                    }
                }
            }
        }
    }

    /**
     * Fills each element's OS process name from the application definition whose UUID matches its
     * application UUID; elements with no match keep their value. The first failure, such as a
     * malformed UUID or no configuration, stops the loop and is only logged, so earlier elements
     * keep their new names.
     */
    private void setOsProcessName(BusinessAttributesEvent event){
        try{
            for (Map.Entry<String, MonitoredElement> entry : event.getBusinessElements().entrySet()) {
                MonitoredElement element = entry.getValue();
                UUID uuid = UUID.fromString(element.getApplicationUuid());
                Optional<ApplicationDefinition> applicationDefinition = configurationProvider.getConfiguration().get().getApplicationDefinition(uuid);
                if(applicationDefinition.isPresent()){
                    element.setOsProcessName(applicationDefinition.get().getOsProcessName());
                }
            }
        }catch (Exception e){
            log.error(e.getMessage());
        }
    }

    /**
     * Unlike the extension merge, the result starts from the server elements only, so keys held
     * only in the cache are dropped. An empty cache is first seeded with the server event; each
     * key then meets itself, the timestamps tie and the element is kept.
     */
    private void setJsonToWrite(Optional<BusinessAttributesDto> data) throws IOException {
        if (data.isPresent()) {
            BusinessAttributesDto dataToSave = data.get();
            Map<String, MonitoredElement> elementsFromServer = dataToSave.getBusinessAttributesEvent().getBusinessElements();
            Map<String, MonitoredElement> mergedElements = new HashMap<>(elementsFromServer);
            if(businessAttributesProvider.getBusinessAttributesEvent() == null){
                businessAttributesProvider.setBusinessAttributesEvent(dataToSave.getBusinessAttributesEvent());
            }
            if( businessAttributesProvider.getBusinessAttributesEvent() !=null){
                iterateCollections(elementsFromServer, mergedElements);
            }
            // writeToJson then copies this merged map into the cached event and saves that event,
            // so cache and file both hold the server-based merge.
            dataToSave.getBusinessAttributesEvent().setBusinessElements(mergedElements);
            writeToJson(new Gson(), new FileWriter(businessAttributesFile), dataToSave);
        }
    }

    /**
     * For keys in both maps, overwrites the entry in mergedElements with the side holding the
     * later timestamp, ties going to the cache; server-only keys keep the server element already
     * copied in.
     */
    private void iterateCollections(Map<String, MonitoredElement> elementsFromServer, Map<String, MonitoredElement> mergedElements) {
        Map<String, MonitoredElement> elementsFromCache = businessAttributesProvider.getBusinessAttributesEvent().getBusinessElements();
        for (Map.Entry<String, MonitoredElement> entry : elementsFromServer.entrySet()) {
            MonitoredElement elementFromServer = entry.getValue();
            MonitoredElement elementFromCache = elementsFromCache.get(entry.getKey());
            if(elementFromCache != null){
                if(Instant.parse(elementFromServer.getTimestamp() + "Z").isAfter(Instant.parse(elementFromCache.getTimestamp() + "Z"))){
                    mergedElements.put(entry.getKey(), elementFromServer);
                }else{
                    mergedElements.put(entry.getKey(), elementFromCache);
                }
            }
        }
    }

    /**
     * Loads the cache straight from the file; a missing file is ignored, and any read or parse
     * error is logged.
     */
    private void loadBusinessAttributesFromFile() {
        try {
            File fileWithBusinessAttributes = new File(businessAttributesFile);
            if (fileWithBusinessAttributes.exists()) {
                Gson gson = new Gson();
                try (JsonReader reader = new JsonReader(new FileReader(businessAttributesFile))) {
                    BusinessAttributesDto dataToSave = gson.fromJson(reader, BusinessAttributesDto.class);
                    businessAttributesProvider.setBusinessAttributesEvent(dataToSave.getBusinessAttributesEvent());
                }
            }
        }catch (Exception e){
            log.error(e.getMessage());
        }
    }

    /**
     * The two ConfigurationProvider parameters are stored apart: configuration serves reload and
     * setDefinitionsFromExtension, configurationProvider serves the process-name lookup.
     */
    public BusinessAttributesReloader(final BusinessAttributesLoader businessAttributesLoader, final ExtensionDefinitionsProvider businessAttributesProvider, final ConfigurationProvider configuration, final BusinessAttributesRepository businessAttributesRepository, final ConfigurationProvider configurationProvider) {
        this.businessAttributesLoader = businessAttributesLoader;
        this.businessAttributesProvider = businessAttributesProvider;
        this.configuration = configuration;
        this.businessAttributesRepository = businessAttributesRepository;
        this.configurationProvider = configurationProvider;
    }
}
