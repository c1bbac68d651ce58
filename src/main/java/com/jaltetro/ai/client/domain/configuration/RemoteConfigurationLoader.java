/*
 * Builds the three GET requests for functional configuration, agent parameters and server time,
 * each from a configured endpoint prefix. The first two identify the member through the URL and
 * through headers from getHeaders; the server-time request carries no headers. Results come back
 * as typed DTOs from RestCaller.
 */
package com.jaltetro.ai.client.domain.configuration;

import ai.kyp.qa.openapi.config.model.AgentFunctionalConfigurationResponse;
import ai.kyp.qa.openapi.config.model.AgentParametersDto;
import ai.kyp.qa.openapi.config.model.AgentServerTimeDto;

import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.domain.tm.recordactivities.TmRecordWindowsLoader;
import com.jaltetro.ai.client.domain.versioninfo.VersionInfo;
import com.jaltetro.ai.client.domain.versioninfo.VersionInfoService;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;

/**
 * Requests the configuration's parts from the central server.
 */
@Component
@RequiredArgsConstructor
public class RemoteConfigurationLoader {

    private static final Logger log = LoggerFactory.getLogger(RemoteConfigurationLoader.class);
    private static final String HOST_NAME_HEADER = "host-name";
    private static final String AGENT_VERSION_HEADER = "agent-version";

    private final RestCaller restCaller;
    private final OsParametersProvider osParametersProvider;
    private final VersionInfoService versionInfoService;

    @Value("${app.endpoints.functional-configuration}")
    private String functionalConfigurationEndpoint;

    @Value("${app.endpoints.parameters}")
    private String parametersEndpoint;

    @Value("${app.endpoints.server-time}")
    private String serverTimeEndpoint;

    /**
     * User name, user UUID, host name and agent version.
     */
    public HttpHeaders getHeaders(final UserData userData) {
        // Starts from the headers TmRecordWindowsLoader builds from the member, then adds host
        // name and agent version.
        final HttpHeaders headers = TmRecordWindowsLoader.getHeaders(userData);
        // A failure here is logged and the headers gathered so far are returned, so the request is
        // still sent, possibly without host name or version.
        try {
            headers.add(HOST_NAME_HEADER, osParametersProvider.get().getHostname());
            // The version header is added only when a build number is present.
            versionInfoService.getVersionInfo()
                    .map(VersionInfo::getBuildInfo)
                    .map(VersionInfo.BuildInfo::getBuildNumber)
                    .ifPresent(buildNumber -> headers.add(AGENT_VERSION_HEADER, buildNumber));
        } catch (Exception exception) {
            log.warn("Cannot set headers for configuration request. {}", exception.getMessage());
        }
        return headers;
    }

    /**
     * Null when the server's hash equals the one sent.
     */
    public AgentFunctionalConfigurationResponse loadFunctionalConfiguration(final UserData userData, final int hashCode) {
        // The agent UUID is appended directly to the endpoint value, so any separator has to be
        // part of the configured endpoint.
        final String url = functionalConfigurationEndpoint + userData.getAgentUuid();
        // Hash 0 means none held; any other value, negative ones included, is sent as a query
        // parameter, so 42 gives the URL followed by ?hashCode=42.
        return restCaller.getWithType(hashCode == 0 ? url : url + "?hashCode=" + hashCode,
                AgentFunctionalConfigurationResponse.class, getHeaders(userData));
    }

    public AgentParametersDto loadParameters(final UserData userData) {
        // Keyed by user name, not by agent UUID as the functional configuration is.
        return restCaller.getWithType(parametersEndpoint + userData.getUserName(), AgentParametersDto.class, getHeaders(userData));
    }

    public AgentServerTimeDto loadServerTime() {
        return restCaller.getWithType(serverTimeEndpoint, AgentServerTimeDto.class);
    }
}
