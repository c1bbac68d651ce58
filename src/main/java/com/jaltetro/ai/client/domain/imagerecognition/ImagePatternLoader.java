/*
 * Fetches the image pattern definition from the remote endpoint and keeps the latest response in
 * memory, along with its hash code. On its first call it seeds both values from the JSON file that
 * ImagePatternReloader writes. It then builds the URL from EndpointsProvider and the request
 * headers for the configured user from RemoteConfigurationLoader. A hash code of zero means
 * nothing is known yet. Every failure, including an absent configuration, comes back as an empty
 * Optional.
 */
package com.jaltetro.ai.client.domain.imagerecognition;

import ai.kyp.qa.openapi.config.model.ImagePatternDefinitionResponse;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.EndpointsProvider;
import com.jaltetro.ai.client.domain.configuration.RemoteConfigurationLoader;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import java.io.File;
import java.io.FileReader;
import java.util.Optional;

import lombok.AccessLevel;
import lombok.SneakyThrows;
import lombok.experimental.FieldDefaults;
import lombok.experimental.NonFinal;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public class ImagePatternLoader {
    /**
     * The same relative path is also spelled out in ImagePatternReloader. Both must name one file,
     * which the reloader writes and this class reads back.
     */
    private static final String FILE_PATH = "..\\\\patterns.json";
    RemoteConfigurationLoader remoteConfigurationLoader;
    ConfigurationProvider configuration;
    RestCaller restCaller;
    EndpointsProvider endpointsProvider;
    @NonFinal
    int lastHashCode;
    @NonFinal
    ImagePatternDefinitionResponse lastImagePattern;

    public ImagePatternLoader(RemoteConfigurationLoader remoteConfigurationLoader, ConfigurationProvider configuration, RestCaller restCaller, EndpointsProvider endpointsProvider) {
        this.lastHashCode = 0;
        this.remoteConfigurationLoader = remoteConfigurationLoader;
        this.configuration = configuration;
        this.restCaller = restCaller;
        this.endpointsProvider = endpointsProvider;
    }

    public Optional<ImagePatternDefinitionResponse> reload() {
        try {
            String url;
            // The file is only consulted while the hash code is still zero. A missing file leaves
            // it at zero, so this check runs again on the next call.
            if (lastHashCode == 0) {
                log.debug("HashCode read from File in the start");
                lastHashCode = loadImagePatternsFromFile();
                log.debug("HashCode read from File in the start and read hashcode {}", lastHashCode);
            }
            Optional<Configuration> config = configuration.getConfiguration();
            if (config.isPresent()) {
                UserData userData = config.get().getUser();

                // Example: a file with hash code 123 gives the endpoint plus "?hashCode=123". With
                // no file, the bare endpoint is requested.
                if (lastHashCode == 0) {
                    url = endpointsProvider.getImagePatternEndpoint();
                } else {
                    url = endpointsProvider.getImagePatternEndpoint() + "?hashCode=" + lastHashCode;
                }

                ImagePatternDefinitionResponse result = restCaller.getWithType(url, ImagePatternDefinitionResponse.class, remoteConfigurationLoader.getHeaders(userData));
                // A null reply hands back the cached response. If nothing is cached yet,
                // Optional.of throws on null and the catch below turns that into an empty result.
                if (result == null) {
                    log.debug("same patterns return null");
                    return Optional.of(this.lastImagePattern);
                } else {
                    if (lastHashCode != result.getHashCode()) {
                        log.debug("change hashcode");
                    } else {
                        log.debug("same patterns");
                    }

                    // The server's hash code replaces the local one whether or not it changed, so
                    // the next request sends it.
                    lastHashCode = result.getHashCode();
                    lastImagePattern = result;
                    return Optional.of(result);
                }
            } else {
                return Optional.empty();
            }
        } catch (Exception e) {
            return Optional.empty();
        }
    }

    @SneakyThrows
    private int loadImagePatternsFromFile() {
        ImagePatternDefinitionResponse imagePatterns;
        File fileWithPatterns = new File(FILE_PATH);
        if (!fileWithPatterns.exists()) {
            return 0;
        }

        Gson gson = new Gson();
        try (JsonReader reader = new JsonReader(new FileReader(FILE_PATH))) {
            imagePatterns = gson.fromJson(reader, ImagePatternDefinitionResponse.class);
        }
        lastImagePattern = imagePatterns;

        return imagePatterns.getHashCode();
    }
}
