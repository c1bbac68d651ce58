/*
 * Sends serialized output messages to the recorder over a Unix socket, and is active only when
 * app.platform is OSX. The socket address is the app.ipc.recorder-listener prefix followed by the
 * OS user name, so each user has a separate listener path.
 */
package com.jaltetro.ai.client.infrastructure.recorder;

import com.jaltetro.ai.client.infrastructure.ipc.out.OutputMessage;
import com.jaltetro.ai.client.infrastructure.os.OsParametersProvider;
import com.jaltetro.ai.client.infrastructure.unixsocket.UnixSocketSender;

import javax.annotation.PostConstruct;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@ConditionalOnProperty(name = "app.platform", havingValue = "OSX")
class RecorderMessageSenderOsx implements RecorderMessageSender {

    private static final Logger log = LoggerFactory.getLogger(RecorderMessageSenderOsx.class);

    private final OsParametersProvider osParametersProvider;

    @Value("${app.ipc.recorder-listener}")
    private String recorderListenAddressBase;

    private UnixSocketSender publisher;

    @PostConstruct
    void init() {
        // Runs after injection, so both the prefix and the provider are set: prefix
        // "/tmp/recorder-" with user "user1" gives "/tmp/recorder-user1".
        publisher = new UnixSocketSender(recorderListenAddressBase + osParametersProvider.get().getUserName());
    }

    @Override
    public boolean publish(final OutputMessage message) {
        // Returns whatever the socket sender reports for the serialized text.
        return publisher.publish(message.serialize());
    }

    @Override
    public boolean publish(final OutputMessage message, final int retryCount) {
        return false;
    }

}
