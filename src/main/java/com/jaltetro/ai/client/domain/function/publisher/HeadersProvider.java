package com.jaltetro.ai.client.domain.function.publisher;

import com.jaltetro.ai.client.domain.versioninfo.VersionInfo;
import com.jaltetro.ai.client.domain.versioninfo.VersionInfoService;
import com.jaltetro.ai.client.infrastructure.os.OsParameters;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;

import lombok.RequiredArgsConstructor;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;

/**
 * The headers that the agent posts its data with.
 */
@Component
@RequiredArgsConstructor
public class HeadersProvider {

    private static final String AGENT_UUID_HEADER = "agent-uuid";
    private static final String USER_NAME_HEADER = "user-name";
    private static final String HOST_NAME_HEADER = "host-name";
    private static final String AGENT_VERSION_HEADER = "agent-version";

    private final OsParametersProvider osParametersProvider;
    private final VersionInfoService versionInfoService;

    public HttpHeaders getHeaders(final String agentUuid) {
        final HttpHeaders headers = new HttpHeaders();
        final OsParameters osParameters = osParametersProvider.get();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.add(AGENT_UUID_HEADER, agentUuid);
        headers.add(USER_NAME_HEADER, osParameters.getUserName());
        headers.add(HOST_NAME_HEADER, osParameters.getHostname());
        versionInfoService.getVersionInfo()
                .map(VersionInfo::getBuildInfo)
                .map(VersionInfo.BuildInfo::getBuildNumber)
                .ifPresent(buildNumber -> headers.add(AGENT_VERSION_HEADER, buildNumber));
        return headers;
    }
}
