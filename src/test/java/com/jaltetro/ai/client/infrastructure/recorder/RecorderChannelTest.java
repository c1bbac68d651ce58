package com.jaltetro.ai.client.infrastructure.recorder;

import static org.assertj.core.api.Assertions.assertThat;

import com.jaltetro.ai.client.AgentTestBase;
import com.jaltetro.ai.client.domain.configuration.ConfigurationReloader;
import com.jaltetro.ai.client.domain.configuration.user.PrivacyNoticeHandler;
import com.jaltetro.ai.client.domain.configuration.user.UserData;
import com.jaltetro.ai.client.infrastructure.ipc.out.OpenUrlMessage;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.channels.Channels;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

class RecorderChannelTest extends AgentTestBase {

    @Autowired
    private ConfigurationReloader configurationReloader;
    @Autowired
    private RecorderMessageSender recorderMessageSender;
    @Autowired
    private OsParametersProvider osParametersProvider;
    @Autowired
    private RecorderNotifier recorderNotifier;
    @Autowired
    private PrivacyNoticeHandler privacyNoticeHandler;

    @Test
    void configurationMessageReachesTheRecorderPipe() throws Exception {
        reloadConfiguration();

        configurationReloader.periodicalConfigMessageToLowLevel();

        assertThat(Files.readString(RECORDER_PIPE))
                .startsWith("{\"type\":\"CONFIGURATION\",\"nativeApps\":[\"notepad.exe\"],\"activityChangeScreenshotApplications\":[\"notepad.exe\"]")
                .contains("\"recordStart\":\"2020-01-01T00:00:00\"", "\"lowLevelMouseDelayMs\":40", "\"enableClipboardContent\":true")
                .endsWith("\"agentConfiguredBrowsersOsProcesses\":[\"chrome.exe\",\"msedge.exe\"]}\r\n");
    }

    @Test
    void privacyNoticeOpensOnceForAnUnacknowledgedMember() throws Exception {
        UserData user = reloadConfiguration().getUser();
        ReflectionTestUtils.setField(privacyNoticeHandler, "privacyNoticeShown", false);

        privacyNoticeHandler.checkAcknowledgementPeriodically();
        user.setPrivacyNoticeAcknowledged(false);
        privacyNoticeHandler.checkAcknowledgementPeriodically();

        assertThat(Files.readAllLines(RECORDER_PIPE)).containsExactly(
                "{\"type\":\"OPEN_URL\",\"url\":\"" + CENTRAL.url() + "/privacy-notice/11111111-1111-1111-1111-111111111111\"}");
    }

    @Test
    void windowsSenderAnswersFalseWithoutThePipe() throws Exception {
        Files.delete(RECORDER_PIPE);

        assertThat(recorderNotifier.openUrl("http://example.test")).isFalse();
        assertThat(recorderMessageSender.publish(new OpenUrlMessage("http://example.test"), 2)).isFalse();
    }

    @Test
    void osxSenderPublishesToTheRecorderSocketAndAnswersFalseWithoutIt() throws Exception {
        Path socket = WORK.resolve("rec-" + USER);
        RecorderMessageSenderOsx sender = new RecorderMessageSenderOsx(osParametersProvider);
        ReflectionTestUtils.setField(sender, "recorderListenAddressBase", WORK.resolve("rec-").toString());
        sender.init();

        assertThat(sender.publish(new OpenUrlMessage("http://example.test"))).isFalse();

        try (ServerSocketChannel server = ServerSocketChannel.open(StandardProtocolFamily.UNIX)) {
            server.bind(UnixDomainSocketAddress.of(socket));
            assertThat(sender.publish(new OpenUrlMessage("http://example.test"))).isTrue();
            try (SocketChannel client = server.accept();
                 BufferedReader in = new BufferedReader(new InputStreamReader(Channels.newInputStream(client), StandardCharsets.UTF_8))) {
                assertThat(in.readLine()).isEqualTo("{\"type\":\"OPEN_URL\",\"url\":\"http://example.test\"}");
            }
        } finally {
            Files.deleteIfExists(socket);
        }
    }
}
