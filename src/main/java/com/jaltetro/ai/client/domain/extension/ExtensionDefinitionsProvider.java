/*
 * Gives other components the extension state. Each call recomputes a map of web-app names to URL
 * patterns from the current configuration. The class also holds the latest monitored-elements and
 * business-attributes events, which are set and read through the Lombok accessors. The enabled
 * flag is written only through a package-private static setter, which the scheduled reloader in
 * this package calls once configuration is available.
 */
package com.jaltetro.ai.client.domain.extension;

import ai.kyp.qa.openapi.config.model.AgentMonitoredElementsEventDto;

import com.jaltetro.ai.client.domain.chrome.message.BusinessAttributesEvent;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.ApplicationDefinition;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ExtensionDefinitionsProvider {

    private static final Logger log = LoggerFactory.getLogger(ExtensionDefinitionsProvider.class);
    /**
     * Static and volatile, so one value is shared by all instances and a write from the scheduler
     * thread is seen by every other thread.
     */
    private static volatile boolean extensionEnabled = false;

    /**
     * Definitions sharing a name, such as two web apps both named crm, collapse to the first one
     * met. That way the second toMap cannot hit a duplicate key. With no configuration, an empty
     * immutable map is returned.
     */
    public Map<String, List<String>> getWebApps() {
        Optional<Configuration> configuration = configurationProvider.getConfiguration();
        if (configuration.isPresent()) {
            Map<String, ApplicationDefinition> uniqueApplications = configuration.get().getApplicationDefinitions()
                    .stream()
                    .filter(ApplicationDefinition::isWebapp)
                    .collect(Collectors.toMap(
                            ApplicationDefinition::getApplicationName,           // Key mapper: application name
                            app -> app,                                          // Value mapper: the application itself
                            (existing, replacement) -> existing                  // Merge function: keep the first occurrence
                    ));

            // Return only webapps as a map where key is application name and value is urlPatterns
            return uniqueApplications.values().stream()
                    .collect(Collectors.toMap(
                            ApplicationDefinition::getApplicationName,
                            ApplicationDefinition::getUrlPatterns));
        }
        return Collections.emptyMap();
    }

    static void setExtensionEnabled(boolean enableExtension) {
        extensionEnabled = enableExtension;
    }

    @Getter
    private final ConfigurationProvider configurationProvider;

    /**
     * The reloader both replaces this event and swaps its element map in place; the field has no
     * locking of its own.
     */
    @Getter
    @Setter
    private AgentMonitoredElementsEventDto monitoredElementsEvent;
    @Getter
    @Setter
    private BusinessAttributesEvent businessAttributesEvent;


    public ExtensionDefinitionsProvider(final ConfigurationProvider configurationProvider) {
        this.configurationProvider = configurationProvider;
    }
}
