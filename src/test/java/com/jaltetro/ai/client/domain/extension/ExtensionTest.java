package com.jaltetro.ai.client.domain.extension;

import static org.assertj.core.api.Assertions.assertThat;
import static org.awaitility.Awaitility.await;

import ai.kyp.qa.openapi.config.model.AgentMonitoredElementDto;
import ai.kyp.qa.openapi.config.model.AgentMonitoredElementsEventDto;

import com.jaltetro.ai.client.AgentTestBase;
import com.jaltetro.ai.client.infrastructure.namedpipe.NamedPipeClientPluginRunnable;
import com.jaltetro.ai.client.infrastructure.namedpipe.NamedPipeScheduler;
import com.jaltetro.ai.client.infrastructure.namedpipe.NamedPipeServerEventRunnable;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.ReflectionTestUtils;

@ExtendWith(OutputCaptureExtension.class)
class ExtensionTest extends AgentTestBase {

    private static final Path DEFINITIONS_FILE = WORK.resolve("extension-definitions.json");
    private static final String SHOP = "aaaaaaaa-0000-0000-0000-000000000002";

    @Autowired
    private ExtensionDefinitionsReloader extensionDefinitionsReloader;
    @Autowired
    private ExtensionDefinitionsLoader extensionDefinitionsLoader;
    @Autowired
    private ExtensionDefinitionsProvider extensionDefinitionsProvider;
    @Autowired
    private BusinessAttributesReloader businessAttributesReloader;
    @Autowired
    private ExtensionConfigProvider extensionConfigProvider;
    @Autowired
    private ExtensionRepository extensionRepository;
    @Autowired
    private OsParametersProvider osParametersProvider;
    @Autowired
    private NamedPipeScheduler namedPipeScheduler;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    @BeforeEach
    void freshState() throws Exception {
        reloadConfiguration();
        jdbcTemplate.update("DELETE FROM extension_resend");
        extensionDefinitionsProvider.setMonitoredElementsEvent(null);
        ReflectionTestUtils.setField(extensionDefinitionsLoader, "lastHashCode", 0);
        Files.deleteIfExists(DEFINITIONS_FILE);
    }

    @Test
    void serverDefinitionsAreCachedAndANewerElementFromTheExtensionReplacesTheCachedOne() throws Exception {
        extensionDefinitionsReloader.reload();
        assertThat(Files.readString(DEFINITIONS_FILE)).contains("\"innerText\":\"Order number\"", "\"hashCode\":801");

        Files.writeString(EVENT_PIPE, "{\"monitoredElementsEvent\":{\"monitoredElements\":{\"order-id\":"
                + element("Order id", "2026-06-01T10:00:00") + "}}}\n");

        await().atMost(Duration.ofSeconds(10)).untilAsserted(() ->
                assertThat(Files.readString(DEFINITIONS_FILE)).contains("\"innerText\":\"Order id\"").doesNotContain("\"hashCode\":801"));
    }

    @Test
    void mergeKeepsTheNewerElementKeepsTheCacheOnATieAndDropsCacheOnlyKeysFromTheServer() throws Exception {
        extensionDefinitionsReloader.setDefinitionsFromExtension(configurationProvider.getConfiguration(), event(Map.of(
                "order-id", dto("Order, extension", "2026-01-01T10:00:00"),
                "only-cache", dto("Only in cache", "2026-01-01T10:00:00"))));
        extensionDefinitionsReloader.setDefinitionsFromExtension(configurationProvider.getConfiguration(), event(Map.of(
                "order-id", dto("Order, tie", "2026-01-01T10:00:00"),
                "only-extension", dto("Only in extension", "2020-01-01T10:00:00"))));
        assertThat(innerTexts()).containsOnly(Map.entry("order-id", "Order, extension"),
                Map.entry("only-cache", "Only in cache"), Map.entry("only-extension", "Only in extension"));

        extensionDefinitionsReloader.setExtensionDefinitionsData(configurationProvider.getConfiguration().orElseThrow());

        assertThat(innerTexts()).containsOnly(Map.entry("order-id", "Order, extension"));
        assertThat(Files.readString(DEFINITIONS_FILE)).contains("Order, extension").doesNotContain("Only in cache");
    }

    @Test
    void businessAttributesGetTheirProcessNameFromTheApplicationDefinitions() throws Exception {
        businessAttributesReloader.reload();

        assertThat(Files.readString(WORK.resolve("business-attributes.json")))
                .contains("\"innerText\":\"Customer\"", "\"osProcessName\":\"notepad.exe\"", "\"hashCode\":901");
        assertThat(extensionDefinitionsProvider.getBusinessAttributesEvent().getBusinessElements().get("customer").getOsProcessName())
                .isEqualTo("notepad.exe");
    }

    @Test
    void resendFlagPostsTheDefinitionsToTheServerOnce() {
        extensionDefinitionsReloader.reload();
        extensionConfigProvider.getConfig();
        assertThat(extensionRepository.shouldResendToServer()).hasValue(false);
        extensionRepository.update(true);

        extensionConfigProvider.getConfig();

        assertThat(CENTRAL.requests("POST", "/api/agent/extension-definitions")).singleElement()
                .satisfies(post -> assertThat(post.body()).contains("\"innerText\":\"Order number\"", "\"hashCode\":0"));
        assertThat(extensionRepository.shouldResendToServer()).hasValue(false);
    }

    @Test
    void pluginPipeGetsTheConfigurationAndNothingWhileTheExtensionIsDisabled() throws Exception {
        extensionDefinitionsReloader.reload();
        Path prefix = WORK.resolve("test-plugin-");
        Thread plugin = new Thread(new NamedPipeClientPluginRunnable(osParametersProvider, extensionConfigProvider, prefix.toString()));
        plugin.setDaemon(true);
        plugin.start();
        try {
            Path pipe = Path.of(prefix + DigestUtils.sha256Hex(USER.getBytes(StandardCharsets.UTF_8)));
            await().atMost(Duration.ofSeconds(15)).untilAsserted(() -> assertThat(Files.exists(pipe) ? Files.readString(pipe) : "")
                    .contains("\"userName\":\"" + USER + "\"", "\"webApps\":{\"Shop\":[\"shop.example.com\"]}",
                            "\"taskMiningRecordApps\":[\"shop.example.com\"]", "\"recordStart\":\"2020-01-01T00:00:00\"", "\"innerText\":\"Order number\"")
                    .endsWith("\r\n"));
        } finally {
            plugin.interrupt();
        }
        CENTRAL.put("/api/agent/parameters", CENTRAL.get("/api/agent/parameters").replace("\"enableExtension\": true", "\"enableExtension\": false"));
        reloadConfiguration();

        assertThat(extensionConfigProvider.getConfig()).isEmpty();
    }

    @Test
    void silenceOnTheEventPipeIsReportedAndAnEventResetsIt(CapturedOutput output) throws Exception {
        ReflectionTestUtils.setField(NamedPipeServerEventRunnable.class, "lastTimestamp", System.currentTimeMillis() - 600_000);
        namedPipeScheduler.printLastMsgFromPipe();
        namedPipeScheduler.printLastMsgFromPipe();
        assertThat(output.getOut()).contains("No data for 10 minutes");

        Files.writeString(EVENT_PIPE, "{\"monitoredElementsEvent\":{\"monitoredElements\":{}}}\n");
        await().atMost(Duration.ofSeconds(10)).until(() -> NamedPipeServerEventRunnable.getLastTimestamp() > System.currentTimeMillis() - 60_000);
        namedPipeScheduler.printLastMsgFromPipe();
        ReflectionTestUtils.setField(NamedPipeServerEventRunnable.class, "lastTimestamp", System.currentTimeMillis() - 600_000);
        namedPipeScheduler.printLastMsgFromPipe();

        assertThat(output.getOut().substring(output.getOut().indexOf("No data for 10 minutes"))).contains("No data for 5 minutes");
    }

    private Map<String, String> innerTexts() {
        Map<String, String> texts = new java.util.HashMap<>();
        extensionDefinitionsProvider.getMonitoredElementsEvent().getMonitoredElements().forEach((key, value) -> texts.put(key, value.getInnerText()));
        return texts;
    }

    private static AgentMonitoredElementsEventDto event(Map<String, AgentMonitoredElementDto> elements) {
        return new AgentMonitoredElementsEventDto().monitoredElements(new java.util.HashMap<>(elements));
    }

    private static AgentMonitoredElementDto dto(String innerText, String timestamp) {
        return new AgentMonitoredElementDto().innerText(innerText).timestamp(timestamp).deleted(false).applicationUuid(SHOP);
    }

    private static String element(String innerText, String timestamp) {
        return "{\"url\":\"https://shop.example.com/order\",\"innerText\":\"" + innerText + "\",\"timestamp\":\"" + timestamp
                + "\",\"deleted\":false,\"applicationUuid\":\"" + SHOP + "\",\"attributes\":{}}";
    }
}
