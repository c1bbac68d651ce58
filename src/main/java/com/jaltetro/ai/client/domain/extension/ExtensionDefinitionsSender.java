/*
 * Posts extension definitions as JSON to the extension-definitions endpoint, with headers built
 * from the configured agent UUID, and returns the HTTP status from RestCaller.
 */
package com.jaltetro.ai.client.domain.extension;

import ai.kyp.qa.openapi.config.model.AgentExtensionRuleResponse;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.EndpointsProvider;
import com.jaltetro.ai.client.domain.function.publisher.HeadersProvider;
import com.jaltetro.ai.client.infrastructure.ObjectMapperConfig;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import lombok.Getter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

@Component
@Getter
public class ExtensionDefinitionsSender {

    private static final Logger log = LoggerFactory.getLogger(ExtensionDefinitionsSender.class);
    private final ConfigurationProvider configurationProvider;
    private final RestCaller restCaller;
    private final EndpointsProvider endpointsProvider;
    private final HeadersProvider headersProvider;

    public HttpStatus sendMonitoredElementsToServer(AgentExtensionRuleResponse dto) {
        try {
            // With no configuration, Optional.get throws; that and any header, serialization or
            // transport failure land in the catch below.
            String userUuid = configurationProvider.getConfiguration().get().getUser().getAgentUuid().toString();
            HttpHeaders headers = headersProvider.getHeaders(userUuid);
            String url = endpointsProvider.getExtensionDefinitionsEndpoint();
            // Serialized with the shared Jackson ObjectMapper rather than Gson, so field names
            // follow that mapper's settings instead of those of the local file.
            String serialized = ObjectMapperConfig.getObjectMapper().writeValueAsString(dto);
            return restCaller.postRawJson(url, serialized, headers);
        } catch (Exception e) {
            // Every failure becomes NOT_MODIFIED and nothing is logged, so callers cannot tell a
            // failed send from a real not-modified reply.
            return HttpStatus.NOT_MODIFIED;
        }
    }

    public ExtensionDefinitionsSender(final ConfigurationProvider configurationProvider, final RestCaller restCaller,
                                      final EndpointsProvider endpointsProvider, final HeadersProvider headersProvider) {
        this.configurationProvider = configurationProvider;
        this.restCaller = restCaller;
        this.endpointsProvider = endpointsProvider;
        this.headersProvider = headersProvider;
    }
}
