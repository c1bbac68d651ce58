/*
 * Periodically refreshes the image patterns on a scheduler thread. It waits for the configuration
 * and publishes its image recognition switch to ImageRecognitionProvider. It then either fetches
 * patterns through ImagePatternLoader or, when recognition is off, deletes the local pattern file.
 * Fetched patterns are written to the JSON file the loader reads on its first call, and that file
 * is read back whenever a fetch yields nothing. The resulting definition is handed to
 * ImagePatternProvider, whose maps are then rebuilt.
 */
package com.jaltetro.ai.client.domain.imagerecognition.model;

import ai.kyp.qa.openapi.config.model.ImagePatternDefinitionResponse;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.imagerecognition.ImagePatternLoader;
import com.jaltetro.ai.client.domain.imagerecognition.ImagePatternProvider;
import com.jaltetro.ai.client.domain.imagerecognition.ImageRecognitionProvider;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Optional;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.SneakyThrows;
import lombok.experimental.FieldDefaults;
import org.springframework.context.annotation.DependsOn;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
@DependsOn("configurationReloader")
@AllArgsConstructor
public class ImagePatternReloader {
    private final ImagePatternLoader imagePatternLoader;
    private final ImagePatternProvider imagePatternProvider;
    private final ConfigurationProvider configuration;
    private final String filePath = "..\\\\patterns.json";

    /**
     * The first run starts 10 s after startup, and each later run starts the configured delay
     * after the previous one ends. The polling loop blocks the taskScheduler thread, checking
     * every 10 s until a configuration exists.
     */
    @SneakyThrows
    @Scheduled(fixedDelayString = "${app.interval.pattern-reload-ms}", initialDelayString = "10000", scheduler = "taskScheduler")
    public void reload() {
        // Waits until the configuration has been loaded
        while (true) {
            Optional<Configuration> config = configuration.getConfiguration();
            boolean configExist = config.isPresent();
            if (!configExist) {
                Thread.sleep(10000);
            } else {
                if (configExist) {
                    // The flag is set on every run, so a configuration change takes effect at the
                    // next reload.
                    ImageRecognitionProvider.setImageRecognitionFlag(config.get().getEnableAgentImageRecognition());
                    fillImagePatternsData(config.get());
                } else {
                    loadImagePatternsFromFile();
                }
                return;
            }
        }
    }

    @SneakyThrows
    private void fillImagePatternsData(Configuration config) {
        // When recognition is disabled, the file is deleted so the loader is not seeded with old
        // patterns on its first call.
        if (config.getEnableAgentImageRecognition()) {
            Optional<ImagePatternDefinitionResponse> data = imagePatternLoader.reload();
            ImagePatternDefinitionResponse dataToSave;
            // A fresh response overwrites the file. The file then serves as the fallback for a
            // later empty fetch and as the seed for the loader.
            if (!data.isEmpty()) {
                dataToSave = data.get();
                Gson gson = new Gson();
                try (FileWriter fw = new FileWriter(filePath)) {
                    gson.toJson(dataToSave, fw);
                    fw.flush();
                }
            } else {
                // On an empty result, the last saved copy is reused. With no file,
                // FileNotFoundException escapes through SneakyThrows and this run ends without
                // updating the provider.
                Gson gson = new Gson();
                try (JsonReader reader = new JsonReader(new FileReader(filePath))) {
                    dataToSave = gson.fromJson(reader, ImagePatternDefinitionResponse.class);
                }
            }
            // Setting the definition alone changes nothing seen by get; reload rebuilds the lookup
            // maps from it.
            imagePatternProvider.setImagePatterns(dataToSave.getImagePatternDefinition());
            imagePatternProvider.reload();
        } else {
            deleteImagePatternsFile();
        }
    }

    private void deleteImagePatternsFile() {
        File fileWithPatterns = new File(filePath);
        if (fileWithPatterns.exists()) {
            fileWithPatterns.delete();
        }
    }

    @SneakyThrows
    private void loadImagePatternsFromFile() {
        File fileWithPatterns = new File(filePath);
        if (fileWithPatterns.exists()) {
            Gson gson = new Gson();
            ImagePatternDefinitionResponse dataToSave;
            try (JsonReader reader = new JsonReader(new FileReader(filePath))) {
                dataToSave = gson.fromJson(reader, ImagePatternDefinitionResponse.class);
            }
            imagePatternProvider.setImagePatterns(dataToSave.getImagePatternDefinition());
            imagePatternProvider.reload();
        }
    }
}
