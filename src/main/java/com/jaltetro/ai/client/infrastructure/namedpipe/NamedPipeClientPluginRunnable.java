/*
 * Runs on its own thread and pushes extension configuration text into a named pipe whose name is
 * built from the OS user. run first opens the pipe through init and then loops until an exception
 * escapes. While the config text is empty it polls every 100 ms. Once there is text it writes it,
 * syncs, and waits 30 seconds before sending the current config again. A failed write reopens the
 * pipe through init, which replaces the shared pipe field. An interrupt during any sleep leaves
 * the loop through the outer catch, is logged, and ends run.
 */
package com.jaltetro.ai.client.infrastructure.namedpipe;

import com.jaltetro.ai.client.domain.extension.ExtensionConfigProvider;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.codec.digest.DigestUtils;

@Slf4j
public class NamedPipeClientPluginRunnable implements Runnable {
    private final OsParametersProvider osParametersProvider;
    private final ExtensionConfigProvider configProvider;
    private final String pipePrefix;
    /**
     * Set by init, which closes any previous handle, and used by run for every write.
     */
    RandomAccessFile pipe;

    @Override
    public void run() {
        try {
            init();

            while (true) {
                String config = configProvider.getConfig();
                if (config.isEmpty()) {
                    Thread.sleep(100);
                    continue;
                }

                log.info("Sending NamedPipe configuration");

                try {
                    // Appends CRLF so that each message ends with a line break; for example, abc
                    // is sent as abc\r\n.
                    config = String.format("%s\r\n", config);
                    pipe.write(config.getBytes());
                    // Forces the written bytes to the underlying device before success is logged.
                    pipe.getFD().sync();
                    log.info("Sent config to pipe" + config);
                }
                catch (IOException e) {
                    log.error("Unable to send config to pipe {}", e.getMessage());
                    // Reopens the pipe after a failed write; the finally block below still waits
                    // 30 seconds before the next send.
                    init();
                } finally {
                    // Runs after both success and failure, so sends are always spaced 30 s apart.
                    Thread.sleep(30000L);
                }
            }
        }
        catch (Exception e) {
            log.error("Unable to send config to pipe exception");
            log.error(e.getMessage());
        }
    }

    /**
     * Pipe name is the prefix plus the lowercase hex SHA-256 of the OS user name (64 characters).
     * A pipe already open is closed first. Retries until the open succeeds; other exceptions are
     * logged, and an interrupt is kept for the caller.
     */
    public void init() throws IOException {

        try {
            String input = osParametersProvider.get().getUserName();
            DigestUtils digest = new DigestUtils("SHA-256");
            String hash = digest.digestAsHex(input.getBytes(StandardCharsets.UTF_8));

            String pipeName = pipePrefix + hash;

            while (true) {
                try {

                    // Every attempt, the first included, waits 5 s first, so init never returns in
                    // less than 5 s.
                    Thread.sleep(5000L);
                    if (pipe != null) {
                        pipe.close();
                    }
                    // If the pipe cannot be opened, a FileNotFoundException is thrown and caught
                    // below, and the loop tries again.
                    pipe = new RandomAccessFile(pipeName, "rw");
                    log.info("Pipe for configuration initialized");
                    return;
                } catch (FileNotFoundException e) {
                    if(pipe != null) {
                        pipe.close();
                    }
                }
            }

        } catch (Exception e) {
            log.error("Unable to open pipe for configuration {}", e.getMessage());
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
           if (pipe != null) {
                pipe.close();
            }
        }
    }

    public NamedPipeClientPluginRunnable(final OsParametersProvider osParametersProvider, final ExtensionConfigProvider configProvider, final String pipePrefix) {
        this.osParametersProvider = osParametersProvider;
        this.configProvider = configProvider;
        this.pipePrefix = pipePrefix;
    }

}
