/*
 * Base for the Spring Boot integration tests. Static fields create one fake central server and one
 * temporary work folder per JVM, with the event pipe made as a FIFO inside the folder. Every file
 * and IPC property of the program is pointed into that folder. The task scheduler is a mock, and
 * before each test the fake server is reset and the recorder pipe file is emptied.
 */
package com.jaltetro.ai.client;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.context.bean.override.mockito.MockitoBean;

/**
 * The program's context against the in-test central server, with its files and pipes in a
 * temporary folder. The scheduler is a mock, so no job runs by itself: tests call the scheduled
 * methods.
 */
@SpringBootTest(properties = "logging.level.com.jaltetro.ai.client.infrastructure.namedpipe.NamedPipeScheduler=DEBUG")
@MockitoBean(name = "taskScheduler", types = TaskScheduler.class)
public abstract class AgentTestBase {

    /**
     * Static initializers run in textual order, so the server and WORK exist before RECORDER_PIPE
     * and the property suppliers use them; every subclass shares these objects.
     */
    protected static final FakeCentralServer CENTRAL = FakeCentralServer.start();
    protected static final Path WORK = createWorkFolder();
    protected static final String USER = System.getProperty("user.name");
    /**
     * Builds the same name that RecorderMessageSenderWindows derives: the "recorder-pipe-" prefix
     * followed by the lowercase SHA-256 hex of the user name.
     */
    protected static final Path RECORDER_PIPE = WORK.resolve("recorder-pipe-" + DigestUtils.sha256Hex(USER));
    protected static final Path EVENT_PIPE = WORK.resolve("event-pipe");

    @Autowired
    protected ConfigurationProvider configurationProvider;

    /**
     * Registered before the context starts; the suppliers are read when properties resolve, so the
     * server's real port appears in the URL.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("app.hostname", () -> "test-host");
        registry.add("app.endpoints.engine-base-url", CENTRAL::url);
        registry.add("app.persistence.database", () -> WORK.resolve("agent-db").toString());
        registry.add("app.persistence.configuration", () -> WORK.resolve("configuration.json").toString());
        registry.add("app.persistence.report", () -> WORK.resolve("report.json").toString());
        registry.add("app.persistence.extension-definitions", () -> WORK.resolve("extension-definitions.json").toString());
        registry.add("app.persistence.business-attributes", () -> WORK.resolve("business-attributes.json").toString());
        registry.add("app.ipc.recorder-pipe-prefix", () -> WORK.resolve("recorder-pipe-").toString());
        registry.add("app.ipc.recorder-listener", () -> WORK.resolve("recorder-").toString());
        registry.add("app.ipc.plugin-pipe-prefix", () -> WORK.resolve("plugin-pipe-").toString());
        registry.add("app.ipc.event-pipe", EVENT_PIPE::toString);
        registry.add("app.ipc.ocr-request-pipe", () -> WORK.resolve("ocr-request").toString());
        registry.add("app.ipc.ocr-response-pipe", () -> WORK.resolve("ocr-response").toString());
    }

    @BeforeEach
    void resetCentral() throws IOException {
        CENTRAL.reset();
        // Files.write with no options creates or truncates the file, so each test starts with an
        // existing, empty recorder pipe; the Windows sender opens without CREATE and needs the
        // file to be there.
        Files.write(RECORDER_PIPE, new byte[0]);
    }

    /** Loads the whole configuration again from the central server. */
    protected Configuration reloadConfiguration() {
        // Cleared first because the fake server answers an empty 200 instead of the JSON when the
        // request's hashCode parameter matches the stored one.
        configurationProvider.clearLastHashCode();
        configurationProvider.reloadForCachedUser();
        return configurationProvider.getConfiguration().orElseThrow();
    }

    private static Path createWorkFolder() {
        try {
            Path folder = Files.createTempDirectory("agent-test");
            // Depends on the external mkfifo command, and its exit status is not checked, so a
            // failure only shows when the event pipe is opened.
            new ProcessBuilder("mkfifo", folder.resolve("event-pipe").toString()).start().waitFor();
            return folder;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            // Restores the interrupt flag and wraps the exception, because a static initializer
            // cannot throw checked exceptions.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
