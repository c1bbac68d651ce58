package com.jaltetro.ai.client.infrastructure.ipc.out;

import lombok.Getter;

/**
 * Asks the recorder to open the URL in the user's browser.
 */
@Getter
public class OpenUrlMessage implements OutputMessage {
    private final String type = "OPEN_URL";
    private final String url;

    public OpenUrlMessage(final String url) {
        this.url = url;
    }
}
