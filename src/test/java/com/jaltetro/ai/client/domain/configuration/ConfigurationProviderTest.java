package com.jaltetro.ai.client.domain.configuration;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaltetro.ai.client.AgentTestBase;
import com.jaltetro.ai.client.domain.anonymization.AnonymizationRulesLoader;
import com.jaltetro.ai.client.domain.application.ApplicationDefinitionResolver;
import com.jaltetro.ai.client.domain.applicationdefinitions.ApplicationDefinitionsLoader;
import com.jaltetro.ai.client.domain.configuration.model.ApplicationDefinition;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.configuration.user.dataloader.UserDataLoader;
import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.tm.TaskMiningRulesLoader;
import com.jaltetro.ai.client.domain.tm.TaskMiningWindowsReloader;
import com.jaltetro.ai.client.domain.tm.recordactivities.TmRecordWindowsLoader;
import com.jaltetro.ai.client.infrastructure.recorder.RecorderMessageSender;

import java.nio.file.Files;
import java.time.Duration;
import java.time.Instant;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

class ConfigurationProviderTest extends AgentTestBase {

    private static final String FUNCTIONAL = "/api/agent/configuration-functional";
    private static final String DEFINITIONS = "/api/agent/applications-definition";
    private static final String WINDOWS = "/api/agent/task-mining-record";

    @Autowired
    private ConfigurationReloader configurationReloader;
    @Autowired
    private EndpointsProvider endpointsProvider;
    @Autowired
    private ApplicationDefinitionResolver applicationDefinitionResolver;
    @Autowired
    private TaskMiningWindowsReloader taskMiningWindowsReloader;
    @Autowired
    private ApplicationContext context;

    @Test
    void reloadAnswersReloadedOnlyWhenTheServerHashChanged() {
        reloadConfiguration();
        assertThat(configurationProvider.reloadForCachedUser()).isEqualTo(ConfigurationReloadResult.NOT_CHANGED);

        CENTRAL.put(FUNCTIONAL, CENTRAL.get(FUNCTIONAL).replace("\"hashCode\": 101", "\"hashCode\": 102")
                .replace("\"taskMiningEnabled\": true", "\"taskMiningEnabled\": false"));

        assertThat(configurationProvider.reloadForCachedUser()).isEqualTo(ConfigurationReloadResult.RELOADED);
        assertThat(configurationProvider.getConfiguration().orElseThrow().isTaskMiningEnabled()).isFalse();
        assertThat(configurationProvider.getConfiguration().orElseThrow().getHashCode()).isEqualTo(102);
    }

    @Test
    void reloadClearsTheResolverCaches() {
        reloadConfiguration();
        Function function = new Function();
        function.setUrl("https://shop.example.com/basket");
        assertThat(applicationDefinitionResolver.getResolvedApplicationDefinition(function)).map(ApplicationDefinition::getApplicationName).hasValue("Shop");
        CENTRAL.put(DEFINITIONS, CENTRAL.get(DEFINITIONS).replace("\"hashCode\": 201", "\"hashCode\": 202").replace("\"Shop\"", "\"Web shop\""));
        configurationProvider.reloadVolatileForCachedUser();
        assertThat(applicationDefinitionResolver.getResolvedApplicationDefinition(function)).map(ApplicationDefinition::getApplicationName).hasValue("Shop");

        configurationReloader.reload();

        assertThat(applicationDefinitionResolver.getResolvedApplicationDefinition(function)).map(ApplicationDefinition::getApplicationName).hasValue("Web shop");
    }

    @Test
    void volatileReloadTakesInAChangedApplicationDefinition() {
        reloadConfiguration();
        assertThat(configurationProvider.reloadVolatileForCachedUser()).isEqualTo(ConfigurationReloadResult.NOT_CHANGED);
        CENTRAL.put(DEFINITIONS, CENTRAL.get(DEFINITIONS).replace("\"hashCode\": 201", "\"hashCode\": 203").replace("\"notepad.exe\"", "\"wordpad.exe\""));

        assertThat(configurationProvider.reloadVolatileForCachedUser()).isEqualTo(ConfigurationReloadResult.RELOADED);

        Configuration configuration = configurationProvider.getConfiguration().orElseThrow();
        assertThat(configuration.getApplicationDefinitionHashCode()).isEqualTo(203);
        assertThat(configuration.getApplicationDefinitions().get(0).getOsProcessName()).isEqualTo("wordpad.exe");
        assertThat(configuration.getTaskMiningRules()).hasSize(1);
        assertThat(configuration.getAnonymizationRulesHashCode()).isEqualTo(401);
    }

    @Test
    void aSavedDefinitionWithoutTraceScriptConvertsWithNone() throws Exception {
        ApplicationDefinition saved = context.getBean(ObjectMapper.class).readValue(
                "{\"applicationUuid\":\"aaaaaaaa-0000-0000-0000-000000000001\",\"applicationType\":\"WHITELIST\"}",
                ApplicationDefinition.class);

        assertThat(saved.toApplicationDefinitionDto().getTraceScript()).isEqualTo("NONE");
    }

    @Test
    void centralEndpointsOverrideTheFunctionsEndpointAndDynamicSettingsGoByName() {
        assertThat(endpointsProvider.getFunctionsEndpoint()).isEqualTo(CENTRAL.url() + "/api/agent/functions");
        CENTRAL.put(FUNCTIONAL, CENTRAL.get(FUNCTIONAL).replace("\"screenshotsDisabled\"",
                "\"endpoints\": {\"functions\": \"http://functions.test/in\"}, \"screenshotsDisabled\""));
        CENTRAL.put("/api/agent/parameters", CENTRAL.get("/api/agent/parameters")
                .replace("{\"key\": \"ocrEngine\", \"value\": \"WINDOWS\"}", "{\"key\": \"ocrEngine\", \"value\": \"DOCMILL\"}, {\"key\": \"unknown\", \"value\": \"x\"}"));

        Configuration configuration = reloadConfiguration();

        assertThat(endpointsProvider.getFunctionsEndpoint()).isEqualTo("http://functions.test/in");
        assertThat(endpointsProvider.getPrivacyNoticeEndpoint()).isEqualTo(CENTRAL.url() + "/privacy-notice");
        assertThat(configuration.getOcrEngine()).isEqualTo("DOCMILL");
        assertThat(configuration.getDarkmodeTreshold()).isEqualTo("100");
        assertThat(configuration.getFunctionSender()).isEqualTo("grpc");
    }

    @Test
    void recordWindowsReloadDecidesWhatIsRecordedNow() {
        assertThat(reloadConfiguration().listOfTaskMiningNowRecordingApps()).extracting(ApplicationDefinition::getApplicationName)
                .containsExactlyInAnyOrder("Notepad", "Shop");
        CENTRAL.put(WINDOWS, CENTRAL.get(WINDOWS).replace("\"hashCode\": 351", "\"hashCode\": 352").replace("2099-12-31T23:59:59", "2021-01-01T00:00:00"));

        taskMiningWindowsReloader.reload();

        Configuration configuration = configurationProvider.getConfiguration().orElseThrow();
        assertThat(configuration.getTaskMiningRecordWindowsHashCode()).isEqualTo(352);
        assertThat(configuration.listOfTaskMiningNowRecordingApps()).isEmpty();
    }

    @Test
    void withTheServerDownTheSavedConfigurationIsUsedOffline() {
        reloadConfiguration();
        CachedConfigurationProvider provider = newProvider();
        CENTRAL.setDown(true);

        assertThat(provider.reloadIfUserChanged(USER)).isEqualTo(ConfigurationReloadResult.OFFLINE);
        assertThat(provider.isOffline()).isTrue();
        assertThat(provider.getConfiguration().orElseThrow().getApplicationDefinitions()).hasSize(3);

        CENTRAL.setDown(false);
        assertThat(provider.reloadForCachedUser()).isEqualTo(ConfigurationReloadResult.INITIALIZED);
        assertThat(provider.isOffline()).isFalse();
        assertThat(provider.reloadForCachedUser()).isEqualTo(ConfigurationReloadResult.NOT_CHANGED);
    }

    @Test
    void withTheServerDownAndNothingSavedThereIsNoConfiguration() throws Exception {
        CachedConfigurationProvider provider = newProvider();
        CENTRAL.setDown(true);
        Files.move(WORK.resolve("configuration.json"), WORK.resolve("configuration.json.aside"));
        try {
            assertThat(provider.reloadIfUserChanged(USER)).isEqualTo(ConfigurationReloadResult.FAILED);
            assertThat(provider.getConfiguration()).isEmpty();
        } finally {
            Files.move(WORK.resolve("configuration.json.aside"), WORK.resolve("configuration.json"));
        }
    }

    @Test
    void localTimeAheadOfTheServerBeyondTheThresholdIsDetected() {
        CachedConfigurationProvider provider = newProvider();
        Instant serverTime = Instant.now().minus(Duration.ofMinutes(10));
        CENTRAL.put("/api/agent/servertime", "{\"serverTimeUtc\":\"" + serverTime + "\",\"agentTimeDiffThresholdSec\":60}");
        provider.reloadIfUserChanged(USER);

        assertThat(provider.isLocalTimeExceedServerTime()).isTrue();
        assertThat(Duration.between(serverTime, provider.getNow()).abs()).isLessThan(Duration.ofSeconds(30));

        CENTRAL.put("/api/agent/servertime", "{\"serverTimeUtc\":\"" + Instant.now().minusSeconds(30) + "\",\"agentTimeDiffThresholdSec\":60}");
        provider.clearLastHashCode();
        provider.reloadForCachedUser();
        assertThat(provider.isLocalTimeExceedServerTime()).isFalse();
    }

    private CachedConfigurationProvider newProvider() {
        return new CachedConfigurationProvider(context.getBean(UserDataLoader.class), context.getBean(RemoteConfigurationLoader.class),
                context.getBean(LocalConfigurationLoader.class), context.getBean(ApplicationDefinitionsLoader.class),
                context.getBean(TaskMiningRulesLoader.class), context.getBean(AnonymizationRulesLoader.class),
                context.getBean(TmRecordWindowsLoader.class), context.getBean(RecorderMessageSender.class));
    }
}
