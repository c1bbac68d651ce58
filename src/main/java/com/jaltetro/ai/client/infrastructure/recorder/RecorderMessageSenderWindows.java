/*
 * Sends each serialized message as one CRLF-terminated UTF-8 line to a per-user path: the
 * configured prefix followed by the SHA-256 hex of the OS user name. publish is synchronized, so
 * two callers never write at the same moment and their lines cannot mix in the pipe. The retry
 * overload calls publish again and again until one call succeeds, with no pause between attempts.
 * Write failures come back as false and are not thrown.
 */
package com.jaltetro.ai.client.infrastructure.recorder;

import com.jaltetro.ai.client.infrastructure.ipc.out.OutputMessage;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import lombok.RequiredArgsConstructor;
import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;

/**
 * Only registered when app.platform is Windows. Writes each message as one line to the recorder's
 * named pipe: the prefix plus the SHA-256 hex of the OS user name, which holds a backslash there.
 */
@Component
@RequiredArgsConstructor
@ConditionalOnProperty(name = "app.platform", havingValue = "Windows")
class RecorderMessageSenderWindows implements RecorderMessageSender {

    private static final Logger log = LoggerFactory.getLogger(RecorderMessageSenderWindows.class);

    private final OsParametersProvider osParametersProvider;

    @Value("${app.ipc.recorder-pipe-prefix}")
    private String recorderPipePrefix;

    @Override
    public synchronized boolean publish(final OutputMessage message) {
        // The user name is read on every call, so the path follows the provider's current value;
        // getBytes needs a non-null name.
        final String userName = osParametersProvider.get().getUserName();
        // digestAsHex gives 64 lowercase hex characters that are appended straight to the prefix,
        // so any separator must already be part of the prefix.
        final Path pipe = Path.of(recorderPipePrefix + new DigestUtils("SHA-256").digestAsHex(userName.getBytes(StandardCharsets.UTF_8)));
        try {
            // No CREATE: the pipe belongs to the recorder, so a missing one means no recorder.
            Files.write(pipe, (message.serialize() + "\r\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.WRITE, StandardOpenOption.APPEND);
            return true;
        } catch (IOException e) {
            log.warn("Cannot write to recorder pipe {}: {}", pipe, e.toString());
            return false;
        }
    }

    @Override
    public boolean publish(final OutputMessage message, final int retryCount) {
        // attempt runs from 0 through retryCount inclusive. With retryCount 2 there are at most
        // three writes, with 0 there is one, and a negative count gives none and returns false.
        for (int attempt = 0; attempt <= retryCount; attempt++) {
            if (publish(message)) {
                return true;
            }
        }
        return false;
    }
}
