/*
 * Maps a URL to an application definition through the current configuration and remembers each
 * answer per URL, so repeated URLs skip the lookup until clearCache empties the map.
 */
package com.jaltetro.ai.client.domain.application;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.ApplicationDefinition;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

/**
 * Resolves a URL to its pure web application, caching the answers until the next configuration
 * reload clears them.
 */
@Component
@RequiredArgsConstructor
public class WebAppNameResolver {

    private final ConfigurationProvider configurationProvider;
    private final Map<String, Optional<ApplicationDefinition>> cache = new ConcurrentHashMap<>();

    public Optional<ApplicationDefinition> resolve(final String url) {
        // A null URL returns empty without touching the cache, since ConcurrentHashMap rejects
        // null keys.
        if (url == null) {
            return Optional.empty();
        }
        // Empty results are cached too, as are answers given while no configuration is held.
        return cache.computeIfAbsent(url, key -> configurationProvider.getConfiguration()
                .flatMap(configuration -> configuration.getApplicationNameForUrlOnly(key)));
    }

    public void clearCache() {
        cache.clear();
    }
}
