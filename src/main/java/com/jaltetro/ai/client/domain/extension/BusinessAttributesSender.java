/*
 * Posts business attributes to the server and reports the outcome as an HTTP status. The DTO is
 * converted to the API response model, serialized with the shared ObjectMapper, and sent to the
 * business attributes endpoint with headers built for the agent UUID from the current
 * configuration. The getters expose the collaborators passed to the constructor.
 */
package com.jaltetro.ai.client.domain.extension;

import ai.kyp.qa.openapi.config.model.AgentBusinessAttributeResponse;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.EndpointsProvider;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.function.publisher.HeadersProvider;
import com.jaltetro.ai.client.infrastructure.ObjectMapperConfig;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

@Component
public class BusinessAttributesSender {
    private static final Logger log = LoggerFactory.getLogger(BusinessAttributesSender.class);

    private final ConfigurationProvider configurationProvider;
    private final RestCaller restCaller;
    private final EndpointsProvider endpointsProvider;
    private final HeadersProvider headersProvider;

    /**
     * Returns the status from the POST. Any exception, whether no configuration, a conversion or
     * serialization error, or a failed request, is swallowed and reported as NOT_MODIFIED, so
     * callers see no difference between these failures.
     */
    public HttpStatus sendBusinessAttributesToServer(BusinessAttributesDto dto) {
        try{
            AgentBusinessAttributeResponse dtoConverted = dto.toAgentBusinessAttributeResponse();
            final String userUuid = configurationProvider.getConfiguration().get().getUser().getAgentUuid().toString();
            final HttpHeaders headers = headersProvider.getHeaders(userUuid);
            final String url = endpointsProvider.getBusinessAttributesEndpoint();
            final String serialized = ObjectMapperConfig.getObjectMapper().writeValueAsString(dtoConverted);
            return restCaller.postRawJson(url, serialized, headers);
        } catch (final Exception e) {
            // A caller that treats only OK as success will therefore count every swallowed
            // exception as a failed send.
            return HttpStatus.NOT_MODIFIED;
        }
    }

    /**
     * Plain accessors for the injected collaborators.
     */
    public ConfigurationProvider getConfigurationProvider() {
        return configurationProvider;
    }

    public RestCaller getRestCaller() {
        return restCaller;
    }

    public EndpointsProvider getEndpointsProvider() {
        return endpointsProvider;
    }

    public HeadersProvider getHeadersProvider() {
        return headersProvider;
    }

    public BusinessAttributesSender(final ConfigurationProvider configurationProvider, final RestCaller restCaller, final EndpointsProvider endpointsProvider, final HeadersProvider headersProvider) {
        this.configurationProvider = configurationProvider;
        this.restCaller = restCaller;
        this.endpointsProvider = endpointsProvider;
        this.headersProvider = headersProvider;
    }
}
