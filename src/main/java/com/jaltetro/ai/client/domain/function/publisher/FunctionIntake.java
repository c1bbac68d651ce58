package com.jaltetro.ai.client.domain.function.publisher;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.EndpointsProvider;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.function.enricher.FunctionEnricher;
import com.jaltetro.ai.client.domain.function.model.dto.FunctionDto;
import com.jaltetro.ai.client.infrastructure.ObjectMapperConfig;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import java.util.List;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Takes a recorded function in, runs the enrichers in their order (image recognition, OCR,
 * anonymization) and posts the result to the functions endpoint, unless sending is disabled.
 */
@Component
@RequiredArgsConstructor
public class FunctionIntake {

    private static final Logger log = LoggerFactory.getLogger(FunctionIntake.class);

    private final List<FunctionEnricher> enrichers;
    private final ConfigurationProvider configurationProvider;
    private final EndpointsProvider endpointsProvider;
    private final HeadersProvider headersProvider;
    private final RestCaller restCaller;

    public void accept(FunctionDto functionDto) {
        for (FunctionEnricher enricher : enrichers) {
            functionDto = enricher.enrich(functionDto);
        }
        final Optional<Configuration> configuration = configurationProvider.getConfiguration();
        if (configuration.isEmpty() || configuration.get().isFunctionSendingDisabled()) {
            log.debug("Function {} not sent", functionDto.getFunction().getUuid());
            return;
        }
        try {
            final String agentUuid = String.valueOf(configuration.get().getUser().getAgentUuid());
            restCaller.postRawJson(endpointsProvider.getFunctionsEndpoint(),
                    ObjectMapperConfig.getObjectMapper().writeValueAsString(functionDto), headersProvider.getHeaders(agentUuid));
        } catch (Exception e) {
            log.error("Function {} not sent: {}", functionDto.getFunction().getUuid(), e.getMessage());
        }
    }
}
