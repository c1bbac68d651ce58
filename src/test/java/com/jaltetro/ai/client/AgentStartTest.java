/*
 * Checks that, once the shared test context has started, the configuration for the current OS user
 * came from the fake central server and that the report and configuration files were written to
 * the work folder.
 */
package com.jaltetro.ai.client;

import static org.assertj.core.api.Assertions.assertThat;

import com.jaltetro.ai.client.domain.configuration.model.Configuration;

import java.nio.file.Files;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class AgentStartTest extends AgentTestBase {

    @Test
    void startLoadsTheConfigurationOfTheOsUserAndReportsIt() {
        // getConfiguration returns an Optional, and orElseThrow fails the test when startup loaded
        // no configuration.
        Configuration configuration = configurationProvider.getConfiguration().orElseThrow();

        assertThat(configuration.isFromRemote()).isTrue();
        assertThat(configuration.getUser().getUserName()).isEqualTo(USER);
        assertThat(configuration.getUser().getAgentUuid()).isEqualTo(UUID.fromString("33333333-3333-3333-3333-333333333333"));
        assertThat(configuration.getApplicationDefinitions()).hasSize(3);
        assertThat(configurationProvider.isOffline()).isFalse();
        // CENTRAL.get reads the fake server's response map, so this confirms that the path is
        // seeded, not that the agent requested it.
        assertThat(CENTRAL.get("/api/agent/organization-members/ids")).isNotNull();
        assertThat(Files.exists(WORK.resolve("report.json"))).isTrue();
        assertThat(Files.exists(WORK.resolve("configuration.json"))).isTrue();
    }
}
