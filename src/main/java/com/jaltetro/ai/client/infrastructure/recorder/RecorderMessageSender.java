/*
 * Outbound channel to the recorder that sends OutputMessage objects; the second overload also
 * takes a retry count, and both report delivery.
 */
package com.jaltetro.ai.client.infrastructure.recorder;

import com.jaltetro.ai.client.infrastructure.ipc.out.OutputMessage;

/**
 * Sends messages to the native recorder. Each method answers whether the message went out.
 */
public interface RecorderMessageSender {

    boolean publish(OutputMessage message);

    boolean publish(OutputMessage message, int retryCount);
}
