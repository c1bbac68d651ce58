package com.jaltetro.ai.client.domain.tm.recordactivities;

import ai.kyp.qa.openapi.config.model.AgentScheduleRecordingResponse;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import lombok.RequiredArgsConstructor;
import lombok.Setter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;

/**
 * Loads the task-mining record windows into the configuration. The provider is looked up when
 * needed, because the provider itself uses this loader.
 */
@Component
@RequiredArgsConstructor
public class TmRecordWindowsLoader {

    private static final Logger log = LoggerFactory.getLogger(TmRecordWindowsLoader.class);
    private static final String USER_NAME_HEADER = "user-name";
    private static final String USER_UUID_HEADER = "user-uuid";

    private final RestCaller restCaller;
    private final ObjectProvider<ConfigurationProvider> configurationProvider;

    @Value("${app.endpoints.task-mining-record}")
    private String taskMiningRecordEndpoint;

    @Setter
    private UserData userData;

    /**
     * The user's name and member UUID; no headers when the user is not known.
     */
    public static HttpHeaders getHeaders(final UserData userData) {
        final HttpHeaders headers = new HttpHeaders();
        if (userData != null) {
            headers.add(USER_NAME_HEADER, userData.getUserName());
            if (userData.getMemberUuid() != null) {
                headers.add(USER_UUID_HEADER, userData.getMemberUuid().toString());
            }
        }
        return headers;
    }

    public void reload() {
        configurationProvider.getObject().getConfiguration().ifPresent(this::reload);
    }

    /**
     * Sends the configuration's known hash; a null answer leaves its windows as they are.
     */
    public void reload(final Configuration configuration) {
        final int hashCode = configuration.getTaskMiningRecordWindowsHashCode();
        final String url = hashCode == 0 ? taskMiningRecordEndpoint : taskMiningRecordEndpoint + "?hashCode=" + hashCode;
        try {
            final AgentScheduleRecordingResponse result = restCaller.getWithType(url, AgentScheduleRecordingResponse.class,
                    getHeaders(userData != null ? userData : configuration.getUser()));
            if (result == null) {
                log.debug("same task mining record windows");
                return;
            }
            configuration.setTaskMiningRecordWindows(result.getTaskMiningRecordElements());
            configuration.setTaskMiningRecordWindowsHashCode(result.getHashCode());
        } catch (Exception e) {
            log.error("Task mining record windows not loaded: {}", e.getMessage());
        }
    }
}
