/*
 * Supplies remote endpoint URLs, each backed by a Spring property. The functions and
 * privacy-notice endpoints prefer the value carried in the current configuration's endpoints
 * section. They fall back to the property when the configuration, its endpoints section or that
 * single value is absent. The remaining getters return the property unchanged.
 */
package com.jaltetro.ai.client.domain.configuration;

import ai.kyp.qa.openapi.config.model.EndpointsConfigurationDto;

import com.jaltetro.ai.client.domain.configuration.model.Configuration;

import java.util.function.Function;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class EndpointsProvider {

    /**
     * Source of the server-provided endpoint overrides read by getOrDefault.
     */
    public final ConfigurationProvider configurationProvider;

    @Value("${app.endpoints.function}")
    private String functionsEndpoint;

    @Value("${app.endpoints.privacy-notice}")
    private String privacyNoticeEndpoint;

    @Value("${app.endpoints.image-pattern}")
    private String imagePatternEndpoint;

    @Value("${app.endpoints.application-definitions}")
    private String applicationDefinitionsEndpoint;

    @Value("${app.endpoints.image-representative}")
    private String imageRepresentativeEndpoint;

    @Value("${app.endpoints.message}")
    private String messageEndpoint;

    @Value("${app.endpoints.extension-definitions}")
    private String extensionDefinitionsEndpoint;

    @Value("${app.endpoints.business-attributes}")
    private String businessAttributesEndpoint;

    @Value("${app.endpoints.task-mining-recorded-activity}")
    private String taskMiningRecordedActivity;

    public String getImagePatternEndpoint() {
        return this.imagePatternEndpoint;
    }

    public String getImageRepresentativeEndpoint() {
        return this.imageRepresentativeEndpoint;
    }

    public String getFunctionsEndpoint() {
        return this.getOrDefault(EndpointsConfigurationDto::getFunctions, this.functionsEndpoint);
    }

    public String getMessageEndpoint() {
        return this.messageEndpoint;
    }

    public String getPrivacyNoticeEndpoint() {
        return this.getOrDefault(EndpointsConfigurationDto::getPrivacyNotice, this.privacyNoticeEndpoint);
    }

    public String getExtensionDefinitionsEndpoint() {
        return this.extensionDefinitionsEndpoint;
    }
    public String getBusinessAttributesEndpoint() {
        return this.businessAttributesEndpoint;
    }
    public String getTaskMiningRecordedActivityEndpoint() {
        return this.taskMiningRecordedActivity;
    }

    /**
     * Optional.map turns a null at any step into an empty Optional. For example, if the
     * configuration holds endpoints whose functions value is null, the app.endpoints.function
     * property is returned. A non-null value there overrides the property.
     */
    private String getOrDefault(Function<EndpointsConfigurationDto, String> getter, String defaultValue) {
        return this.configurationProvider.getConfiguration()
                .map(Configuration::getEndpoints)
                .map(getter)
                .orElse(defaultValue);
    }
}
