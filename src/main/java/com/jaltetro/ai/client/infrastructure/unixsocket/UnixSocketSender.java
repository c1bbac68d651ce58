/*
 * Opens a new Unix domain socket connection to the given path for each publish, writes the message
 * plus a newline in UTF-8, and closes the connection again. It returns true once every byte is
 * written and false after logging any I/O failure, such as a missing path or no listener.
 */
package com.jaltetro.ai.client.infrastructure.unixsocket;

import java.io.IOException;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes one message per connection to the Unix domain socket at the address.
 */
@RequiredArgsConstructor
public class UnixSocketSender {

    private static final Logger log = LoggerFactory.getLogger(UnixSocketSender.class);

    private final String address;

    public boolean publish(final String message) {
        try (SocketChannel channel = SocketChannel.open(StandardProtocolFamily.UNIX)) {
            channel.connect(UnixDomainSocketAddress.of(address));
            final ByteBuffer buffer = ByteBuffer.wrap((message + "\n").getBytes(StandardCharsets.UTF_8));
            // A single write may take only part of the buffer, so the loop runs until nothing is
            // left.
            while (buffer.hasRemaining()) {
                channel.write(buffer);
            }
            return true;
        } catch (IOException e) {
            log.warn("Cannot publish to socket {}: {}", address, e.toString());
            return false;
        }
    }
}
