package com.jaltetro.ai.client;

import static org.assertj.core.api.Assertions.assertThat;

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
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(properties = "app.platform=OSX")
class OsxAgentStartTest extends AgentTestBase {

    @Test
    void onOsxTheConfigurationGoesToTheRecorderSocket() throws Exception {
        Path socket = WORK.resolve("recorder-" + USER);
        try (ServerSocketChannel server = ServerSocketChannel.open(StandardProtocolFamily.UNIX)) {
            server.bind(UnixDomainSocketAddress.of(socket));

            configurationProvider.sendCachedConfigToLowLevel();

            try (SocketChannel client = server.accept();
                 BufferedReader in = new BufferedReader(new InputStreamReader(Channels.newInputStream(client), StandardCharsets.UTF_8))) {
                assertThat(in.readLine()).startsWith("{\"type\":\"CONFIGURATION\",\"nativeApps\":[\"notepad.exe\"]");
            }
        } finally {
            Files.deleteIfExists(socket);
        }
    }
}
