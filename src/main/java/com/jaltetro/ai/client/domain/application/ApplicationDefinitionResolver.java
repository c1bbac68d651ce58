/*
 * Reads the current configuration on every call and keeps a thread-safe map from function keys to
 * results, empty results included. A function seen once therefore skips the lookup until
 * clearCache runs.
 */
package com.jaltetro.ai.client.domain.application;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.ApplicationDefinition;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.function.model.dto.FunctionDto;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

/**
 * Finds the application definition of a recorded function: by its process name, else by its URL,
 * else by its view name. Answers are cached by those three values until the next configuration
 * reload clears them.
 */
@Component
@RequiredArgsConstructor
public class ApplicationDefinitionResolver {

    private final ConfigurationProvider configurationProvider;
    private final WebAppNameResolver webAppNameResolver;
    private final Map<String, Optional<ApplicationDefinition>> cache = new ConcurrentHashMap<>();

    public Optional<ApplicationDefinition> getResolvedApplicationDefinition(final Function function) {
        final Optional<Configuration> configuration = configurationProvider.getConfiguration();
        // Without a configuration the answer is empty and nothing is cached, so a call made after
        // loading still resolves.
        if (configuration.isEmpty()) {
            return Optional.empty();
        }
        // Null parts print as null: a process app.exe with no URL or view name gives the key
        // app.exe|null|null.
        final String key = function.getOsProcessName() + "|" + function.getUrl() + "|" + function.getViewName();
        // computeIfAbsent stores Optional.empty too, so a function with no match is not looked up
        // again until the cache is cleared.
        return cache.computeIfAbsent(key, ignored -> resolve(configuration.get(), function));
    }

    private Optional<ApplicationDefinition> resolve(final Configuration configuration, final Function function) {
        // Wrapped in a FunctionDto because the configuration's matching methods take that type.
        final FunctionDto functionDto = new FunctionDto();
        functionDto.setFunction(function);
        final ApplicationDefinition byProcess = configuration.getApplicationNameMatchingDefinition(functionDto);
        if (byProcess != null) {
            return Optional.of(byProcess);
        }
        final Optional<ApplicationDefinition> byUrl = webAppNameResolver.resolve(function.getUrl());
        if (byUrl.isPresent()) {
            return byUrl;
        }
        return Optional.ofNullable(configuration.getApplicationDefinitionForViewNameOnly(functionDto));
    }

    public void clearCache() {
        cache.clear();
    }
}
