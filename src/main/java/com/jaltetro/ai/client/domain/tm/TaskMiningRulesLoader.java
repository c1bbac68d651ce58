/*
 * Keeps the latest task mining rules response and refreshes it from a REST endpoint. reload first
 * seeds the cached hash and rules from the local configuration, then calls the endpoint with the
 * known hash so the server can answer null when nothing changed; a non-null answer replaces the
 * cached hash and rules. getTaskMiningRules always returns the same response object, which is
 * updated in place rather than replaced. Request headers are built from whatever userData
 * setUserData last stored.
 */
package com.jaltetro.ai.client.domain.tm;

import ai.kyp.qa.openapi.config.model.AgentConfiguredElementResponse;

import com.jaltetro.ai.client.domain.configuration.LocalConfigurationLoader;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.domain.tm.recordactivities.TmRecordWindowsLoader;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import java.util.Optional;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class TaskMiningRulesLoader {
    private static final Logger log = LoggerFactory.getLogger(TaskMiningRulesLoader.class);
    private final LocalConfigurationLoader localConfigurationLoader;
    private final RestCaller restCaller;
    private UserData userData;
    /**
     * Zero means no hash is known yet: it allows seeding from local configuration and sends the
     * request without a hashCode parameter.
     */
    private int lastHashCode = 0;
    private AgentConfiguredElementResponse taskMiningRulesResponse = new AgentConfiguredElementResponse();
    @Value("${app.endpoints.task-mining-rules}")
    private String taskMiningRulesEndpoint;

    public void reload() {
        Optional<Configuration> localConfiguration = localConfigurationLoader.loadConfiguration();
        // Seeding happens only while lastHashCode is still zero, so if the local hash is itself
        // zero it is repeated on later calls.
        if (localConfiguration.isPresent() && lastHashCode == 0) {
            Configuration configuration = localConfiguration.get();
            lastHashCode = configuration.getTaskMiningRulesHashCode();
            taskMiningRulesResponse.setHashCode(lastHashCode);
            taskMiningRulesResponse.setTaskMiningElements(configuration.getTaskMiningRules());
        }
        String url;
        if (lastHashCode == 0) {
            url = taskMiningRulesEndpoint;
        } else {
            // For example, a hash of 42 gives the endpoint followed by ?hashCode=42.
            url = taskMiningRulesEndpoint + "?hashCode=" + lastHashCode;
        }

        try {
            AgentConfiguredElementResponse result = restCaller.getWithType(url, AgentConfiguredElementResponse.class, TmRecordWindowsLoader.getHeaders(userData));
            // A null result counts as unchanged rules and leaves the cache as it is.
            if (result == null) {
                log.debug("same TaskMiningRulesResponse so return null");
            } else {
                setResult(result);
            }
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    public AgentConfiguredElementResponse getTaskMiningRules() {
        return taskMiningRulesResponse;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    private void setResult(AgentConfiguredElementResponse result) {
        lastHashCode = result.getHashCode();
        taskMiningRulesResponse.setHashCode(lastHashCode);
        taskMiningRulesResponse.setTaskMiningElements(result.getTaskMiningElements());
    }
}
