/*
 * Fetches the extension definitions from the server, sending the last known hash code so the
 * server can tell what the agent already has. On the first call, and again while the hash is 0,
 * the hash is read from the local definitions file. Each successful response replaces the
 * remembered hash. Any failure, no configuration, a disabled extension or a null response gives an
 * empty result.
 */
package com.jaltetro.ai.client.domain.extension;

import ai.kyp.qa.openapi.config.model.AgentExtensionRuleResponse;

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

import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ExtensionDefinitionsLoader {
    private static final Logger log = LoggerFactory.getLogger(ExtensionDefinitionsLoader.class);

    @Value("${app.persistence.extension-definitions}")
    private String extensionDefinitionsFile;
    private final RemoteConfigurationLoader remoteConfigurationLoader;
    private final ConfigurationProvider configuration;
    private final RestCaller restCaller;
    private final EndpointsProvider endpointsProvider;
    /**
     * 0 means no hash is known: it triggers the file read and an endpoint call with no hashCode
     * parameter.
     */
    private int lastHashCode = 0;

    public Optional<AgentExtensionRuleResponse> reload(){
        try{
            // A missing file or a stored hash of 0 keeps this at 0, so the file is read again on
            // the next call.
            if (lastHashCode == 0){
                log.debug("HashCode read from File in the start");
                lastHashCode = loadExtensionDefinitionsFromFile();
                log.debug("HashCode read from File in the start and read hashcode {}", lastHashCode);
            }
            Optional<Configuration> config = configuration.getConfiguration();
            if (config.isPresent()) {
                if(!config.get().getEnableExtension()){
                    return Optional.empty();
                }
                final UserData userData = config.get().getUser();
                final String url;
                // the last known hash lets the server skip unchanged definitions
                if(lastHashCode == 0) {
                    url = endpointsProvider.getExtensionDefinitionsEndpoint();
                }else{
                    // Example: with lastHashCode 12345 the request goes to the endpoint with
                    // "?hashCode=12345" appended.
                    url = endpointsProvider.getExtensionDefinitionsEndpoint() + "?hashCode=" + lastHashCode;
                }
                final AgentExtensionRuleResponse result = restCaller.getWithType(url, AgentExtensionRuleResponse.class, remoteConfigurationLoader.getHeaders(userData));
                // A null body is treated as "no change"; the remembered hash is kept.
                if (result != null) {
                    if (lastHashCode != result.getHashCode()) {
                        log.debug("change hashcode");
                    } else {
                        log.debug("same extension definitions");
                    }
                    // The returned hash is stored even when it equals the old one; both branches
                    // above only log.
                    lastHashCode = result.getHashCode();
                    return Optional.of(result);
                } else {
                    log.debug("same extension definitions return null");
                    return Optional.empty();
                }
            }else{
                return Optional.empty();
            }
        }catch (Exception e){
            log.error(e.getMessage());
            return Optional.empty();
        }
    }

    @SneakyThrows
    private int loadExtensionDefinitionsFromFile() {
        File fileWithDefinitions = new File(extensionDefinitionsFile);
        if (!fileWithDefinitions.exists()) {
            return 0;
        }
        Gson gson = new Gson();
        try (JsonReader reader = new JsonReader(new FileReader(extensionDefinitionsFile))) {
            AgentExtensionRuleResponse definitions = gson.fromJson(reader, AgentExtensionRuleResponse.class);
            return definitions.getHashCode();
        }
    }

    public ExtensionDefinitionsLoader(final RemoteConfigurationLoader remoteConfigurationLoader, final ConfigurationProvider configuration, final RestCaller restCaller, final EndpointsProvider endpointsProvider) {
        this.remoteConfigurationLoader = remoteConfigurationLoader;
        this.configuration = configuration;
        this.restCaller = restCaller;
        this.endpointsProvider = endpointsProvider;
    }
}
