/*
 * Wraps a URL in an OpenUrlMessage and passes it to whichever RecorderMessageSender is registered,
 * in one attempt with no retries, returning whether it went out.
 */
package com.jaltetro.ai.client.infrastructure.recorder;

import com.jaltetro.ai.client.infrastructure.ipc.out.OpenUrlMessage;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

/**
 * Asks the recorder to do things on the user's desktop.
 */
@Component
@RequiredArgsConstructor
public class RecorderNotifier {

    private final RecorderMessageSender recorderMessageSender;

    public boolean openUrl(final String url) {
        return recorderMessageSender.publish(new OpenUrlMessage(url));
    }
}
