/*
 * Keeps the client's cached application definitions in step with the server. Once setUserData has
 * supplied user data, each reload seeds the cache from the local configuration while no hash code
 * is known. It then asks the definitions endpoint for changes, sending the last hash code so the
 * server can reply with nothing when the set is unchanged. A single response object is updated in
 * place and handed out by both reload and the getter.
 */
package com.jaltetro.ai.client.domain.applicationdefinitions;

import ai.kyp.qa.openapi.config.model.ApplicationDefinitionResponse;

import com.jaltetro.ai.client.domain.configuration.LocalConfigurationLoader;
import com.jaltetro.ai.client.domain.configuration.model.ApplicationDefinition;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.domain.versioninfo.VersionInfo;
import com.jaltetro.ai.client.domain.versioninfo.VersionInfoService;
import com.jaltetro.ai.client.infrastructure.os.OsParameters;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import java.util.Optional;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ApplicationDefinitionsLoader {

    private final static Logger log = LoggerFactory.getLogger(ApplicationDefinitionsLoader.class);
    private static final String HOST_NAME_HEADER = "host-name";
    private static final String USER_UUID_HEADER = "user-uuid";
    private static final String USER_NAME_HEADER = "user-name";
    private static final String AGENT_VERSION_HEADER = "agent-version";
    private final LocalConfigurationLoader localConfigurationLoader;
    private final RestCaller restCaller;
    private final VersionInfoService versionInfoService;

    @Value("${app.endpoints.application-definitions}")
    private String applicationDefinitionsEndpoint;

    /**
     * Mutated in place by reload and returned by the getter, so all callers hold the same instance
     * and see its later updates.
     */
    private ApplicationDefinitionsResponse applicationDefinitionsResponse = new ApplicationDefinitionsResponse();
    private UserData userData;
    private final OsParametersProvider osParametersProvider;
    /**
     * Zero means no hash code is known yet: it triggers seeding from the local configuration and
     * leaves out the hashCode query parameter.
     */
    private int lastHashCode = 0;

    /**
     * Returns empty only when no user data has been set; otherwise returns the cached response,
     * whether the server call changed it, left it unchanged or failed.
     */
    public Optional<ApplicationDefinitionsResponse> reload() {
        if (userData == null) {
            return Optional.empty();
        }
        final Optional<Configuration> localConfiguration = localConfigurationLoader.loadConfiguration();
        if (localConfiguration.isPresent() && lastHashCode == 0) {
            final Configuration configuration = localConfiguration.get();
            // The local hash code is adopted only when every local definition has a UUID;
            // otherwise lastHashCode stays 0 but the list is still taken, and the next reload
            // seeds from local configuration again.
            if (applicationDefinitionsGotUuid(configuration)) {
                lastHashCode = configuration.getApplicationDefinitionHashCode();
                applicationDefinitionsResponse.setHashCode(lastHashCode);
            }
            applicationDefinitionsResponse.setApplicationDefinitionDtoList(configuration.getApplicationDefinitions());
        }

        String url;
        // For example, with lastHashCode 42 the request goes to the endpoint plus ?hashCode=42;
        // with 0 no parameter is sent and the full set is requested.
        if (lastHashCode == 0) {
            url = applicationDefinitionsEndpoint;
        } else {
            url = applicationDefinitionsEndpoint + "?hashCode=" + lastHashCode;
        }

        try {
            final ApplicationDefinitionResponse result =
                    restCaller.getWithType(url, ApplicationDefinitionResponse.class, getHeaders(userData));
            // A null body is read as unchanged since the sent hash code, so the cache is kept as
            // it is.
            if (result == null) {
                log.debug("same ApplicationDefinitionsResponse so return null");
            } else {
                lastHashCode = result.getHashCode();
                applicationDefinitionsResponse.setHashCode(lastHashCode);
                applicationDefinitionsResponse
                        .setApplicationDefinitionDtoList(result.getApplicationDefinitionDtoList().stream().map(
                                ApplicationDefinition::new).toList());
            }
            return Optional.of(applicationDefinitionsResponse);
        } catch (Exception e) {
            // Any exception, including one thrown while mapping the returned DTOs, is only logged,
            // and the cache is returned in its previous state.
            log.warn("Application definitions not loaded properly: " + e.getMessage());
            return Optional.of(applicationDefinitionsResponse);
        }
    }

    public ApplicationDefinitionsResponse getApplicationDefinitionsResponse() {
        return applicationDefinitionsResponse;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    /**
     * Headers are all or nothing: if any step throws, an empty header set is sent instead of a
     * partial one. agent-version is added only when a build number is available.
     */
    private HttpHeaders getHeaders(UserData userData) {
        HttpHeaders headers = new HttpHeaders();
        try {
            final OsParameters osParameters = osParametersProvider.get();
            headers.add(USER_NAME_HEADER, userData.getUserName());
            headers.add(USER_UUID_HEADER, userData.getMemberUuid().toString());
            headers.add(HOST_NAME_HEADER, osParameters.getHostname());
            Optional<String> buildNumber = getBuildNumber();
            if (buildNumber.isPresent()) {
                headers.add(AGENT_VERSION_HEADER, buildNumber.get());
            }
        } catch (Exception exception) {
            log.warn("Cannot set headers for configuration request. {}", exception.getMessage());
            headers = new HttpHeaders();
        }
        return headers;
    }

    private Optional<String> getBuildNumber() {
        return versionInfoService.getVersionInfo().map(VersionInfo::getBuildInfo)
                .map(VersionInfo.BuildInfo::getBuildNumber);
    }

    /**
     * False for a null configuration or a null or empty definition list; true only when no
     * definition lacks an application UUID.
     */
    private static boolean applicationDefinitionsGotUuid(Configuration configuration) {
        if (configuration != null && configuration.getApplicationDefinitions() != null &&
                !configuration.getApplicationDefinitions().isEmpty()) {
            return configuration.getApplicationDefinitions().stream()
                    .noneMatch(app -> app.getApplicationUuid() == null);
        }
        return false;
    }
}
