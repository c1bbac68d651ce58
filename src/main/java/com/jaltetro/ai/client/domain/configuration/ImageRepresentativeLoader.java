/*
 * Fetches view-name mapping rules for the configured user from the image-representative endpoint,
 * using a hash code so unchanged rules are not sent again. The hash is seeded from the
 * configuration when zero and sent as a query parameter. After a fresh response it is updated both
 * here and in the configuration. A null response means nothing changed, and the last cached list
 * comes back with shouldReload false.
 */
package com.jaltetro.ai.client.domain.configuration;

import ai.kyp.qa.openapi.config.model.ViewNameMappingAgentDto;
import ai.kyp.qa.openapi.config.model.ViewNameMappingRulesResponse;

import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.model.ViewNameResult;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import java.util.List;
import java.util.Optional;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ImageRepresentativeLoader {

    private static final Logger log = LoggerFactory.getLogger(ImageRepresentativeLoader.class);

    private final ConfigurationProvider configuration;
    private final RemoteConfigurationLoader remoteConfigurationLoader;
    private final RestCaller restCaller;
    private final EndpointsProvider endpointsProvider;


    /**
     * Zero means no known hash. The next reload then takes the hash from the configuration, and if
     * that is zero too, the request carries no hashCode parameter.
     */
    private int lastHashCode = 0;
    /**
     * Last list received from the server, returned again when the server answers null. It stays
     * null until the first non-null response.
     */
    private List<ViewNameMappingAgentDto> listOfViewName;

    public Optional<ViewNameResult> reload() {

        try {
            final Optional<Configuration> conf = this.configuration.getConfiguration();
            if (conf.isPresent()) {
                UserData userData = conf.get().getUser();
                String url;
                // Example: with lastHashCode 0 and a configuration hash of 42, the hash becomes 42
                // and the URL is the endpoint followed by ?hashCode=42.
                if (lastHashCode == 0) {
                    lastHashCode = this.configuration.getConfiguration().get().getViewNameMappingHashCode();
                }
                if (lastHashCode == 0) {
                    url = this.endpointsProvider.getImageRepresentativeEndpoint();
                } else {
                    url = this.endpointsProvider.getImageRepresentativeEndpoint() + "?hashCode=" + lastHashCode;
                }
                // Headers are built from the configured user, so the rules requested belong to
                // that user.
                final ViewNameMappingRulesResponse result = this.restCaller.getWithType(url, ViewNameMappingRulesResponse.class, this.remoteConfigurationLoader.getHeaders(userData));
                ViewNameResult viewNameResult = new ViewNameResult();
                // A null body is read as "hash unchanged", and the list cached by an earlier call
                // is reused.
                if (result == null) {
                    log.debug("same view name so return null");
                    viewNameResult.setListOfViewName(listOfViewName);
                    viewNameResult.setShouldReload(false);
                    return Optional.of(viewNameResult);
                }
                lastHashCode = result.getHashCode();
                // Stores the new hash in the configuration too, so a later reset followed by
                // re-seeding picks up this hash.
                this.configuration.getConfiguration().get().setViewNameMappingHashCode(lastHashCode);
                listOfViewName = result.getViewNameMappingDtoList();
                viewNameResult.setListOfViewName(listOfViewName);
                viewNameResult.setShouldReload(true);
                return Optional.of(viewNameResult);
            } else {
                return Optional.empty();
            }
        } catch (Exception e) {
            return Optional.empty();
        }
    }

    /**
     * The next reload reads the hash from the configuration again.
     */
    public void clearLastHashCode() {
        lastHashCode = 0;
    }
}
