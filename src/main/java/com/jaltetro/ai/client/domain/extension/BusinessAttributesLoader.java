/*
 * Polls the business-attributes endpoint for the configured user and returns the attributes only
 * when the server sends a body. Before a hash is known, it tries to seed the last known hash from
 * a JSON file on disk. It then sends that hash as a query parameter so the server can reply with
 * nothing when the data has not changed. A disabled extension, missing configuration, null reply
 * or any exception yields an empty Optional, and exceptions are only logged.
 */
package com.jaltetro.ai.client.domain.extension;

import ai.kyp.qa.openapi.config.model.AgentBusinessAttributeResponse;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.EndpointsProvider;
import com.jaltetro.ai.client.domain.configuration.RemoteConfigurationLoader;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import java.io.File;
import java.io.FileReader;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class BusinessAttributesLoader {
    private static final Logger log = LoggerFactory.getLogger(BusinessAttributesLoader.class);
    @Value("${app.persistence.business-attributes}")
    private String businessAttributesFile;
    private final RemoteConfigurationLoader remoteConfigurationLoader;
    private final ConfigurationProvider configuration;
    private final RestCaller restCaller;
    private final EndpointsProvider endpointsProvider;
    /**
     * Zero means no hash is known, and the file is re-read on every call for as long as it stays
     * zero.
     */
    private int lastHashCode = 0;


    public Optional<BusinessAttributesDto> reload() {
        try {

            if (lastHashCode == 0) { // 1st time call
                // first try to get it from the file persisted before an agent restart
                log.debug("HashCode read from File in the start");
                this.lastHashCode = loadBusinessAttributesFromFile();
                log.debug("HashCode read from File in the start and read hashcode {}", this.lastHashCode);
            }

            var config = configuration.getConfiguration();
            if (config.isPresent()) {
                // When the extension is disabled the remote call is skipped entirely and the hash
                // is left unchanged.
                if (!config.get().getEnableExtension()) {
                    return Optional.empty();
                }
                var userData = config.get().getUser();
                String url;

                if (lastHashCode == 0) {
                    url = endpointsProvider.getBusinessAttributesEndpoint();
                } else {
                    url = endpointsProvider.getBusinessAttributesEndpoint() + "?hashCode=" + lastHashCode;
                }

                // Reuses the header set built by the remote configuration loader for the current
                // user.
                var result = restCaller.getWithType(url, AgentBusinessAttributeResponse.class, remoteConfigurationLoader.getHeaders(userData));

                // A null reply is treated as unchanged data, so callers keep whatever they already
                // hold.
                if (result == null) {
                    log.debug("same business attributes return null");
                    return Optional.empty();
                }

                // Both branches only log; in either case the hash is updated and a new DTO is
                // returned.
                if (this.lastHashCode != result.getHashCode()) {
                    log.debug("change hashcode");

                } else {
                    log.debug("same business attributes");
                }

                this.lastHashCode = result.getHashCode();
                return Optional.of(new BusinessAttributesDto(result));
            }

        } catch (Exception e) {
            log.error(e.getMessage());
        }
        return Optional.empty();
    }

    @SneakyThrows
    private int loadBusinessAttributesFromFile() {
        File fileWithDefinitions = new File(businessAttributesFile);
        // A missing file means no persisted hash and is reported as 0, so the first request goes
        // out without a hashCode parameter.
        if (!fileWithDefinitions.exists()) {
            return 0;
        }

        Gson gson = new Gson();
        try (JsonReader reader = new JsonReader(new FileReader(businessAttributesFile))) {
            AgentBusinessAttributeResponse businessAttributesDto = gson.fromJson(reader, AgentBusinessAttributeResponse.class);

            return businessAttributesDto.getHashCode();
        }
    }

}
