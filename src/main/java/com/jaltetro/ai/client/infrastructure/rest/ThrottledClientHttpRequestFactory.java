/*
 * Wraps every request from the HttpComponents factory in a ThrottledRequest that takes its byte
 * rate from the supplier when the request is created. The request's body stream is a
 * ThrottledOutputStream over the delegate's body, and it sleeps whenever the bytes written are
 * ahead of the rate since the stream opened. On execute, the headers collected on the wrapper are
 * copied onto the delegate, which then does the real exchange.
 */
package com.jaltetro.ai.client.infrastructure.rest;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.URI;
import java.util.function.Supplier;

import org.apache.hc.client5.http.classic.HttpClient;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.client.AbstractClientHttpRequest;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;

/**
 * An HttpComponents request factory whose request bodies are written no faster than the
 * supplier's bytes per second. The supplier is read afresh for each request.
 */
public class ThrottledClientHttpRequestFactory extends HttpComponentsClientHttpRequestFactory {

    /**
     * Read once per createRequest, so a new rate only affects requests created after the change.
     */
    private final Supplier<Long> bytesPerSecond;

    public ThrottledClientHttpRequestFactory(final HttpClient httpClient, final Supplier<Long> bytesPerSecond) {
        super(httpClient);
        this.bytesPerSecond = bytesPerSecond;
    }

    @Override
    public ClientHttpRequest createRequest(final URI uri, final HttpMethod httpMethod) throws IOException {
        return new ThrottledRequest(super.createRequest(uri, httpMethod), bytesPerSecond.get());
    }

    private static final class ThrottledRequest extends AbstractClientHttpRequest {
        private final ClientHttpRequest delegate;
        private final long bytesPerSecond;

        private ThrottledRequest(final ClientHttpRequest delegate, final long bytesPerSecond) {
            this.delegate = delegate;
            // Values of zero or below become 1 byte per second, which keeps the division in pause
            // from hitting zero.
            this.bytesPerSecond = Math.max(1, bytesPerSecond);
        }

        @Override
        public HttpMethod getMethod() {
            return delegate.getMethod();
        }

        @Override
        public URI getURI() {
            return delegate.getURI();
        }

        @Override
        protected OutputStream getBodyInternal(final HttpHeaders headers) throws IOException {
            return new ThrottledOutputStream(delegate.getBody(), bytesPerSecond);
        }

        @Override
        protected ClientHttpResponse executeInternal(final HttpHeaders headers) throws IOException {
            // Callers set headers only on this wrapper, so they are copied onto the delegate just
            // before it runs.
            delegate.getHeaders().putAll(headers);
            return delegate.execute();
        }
    }

    private static final class ThrottledOutputStream extends FilterOutputStream {
        private final long bytesPerSecond;
        /**
         * The clock starts when the body stream is first requested, and the rate is averaged over
         * time measured from then.
         */
        private final long start = System.nanoTime();
        private long written;

        private ThrottledOutputStream(final OutputStream out, final long bytesPerSecond) {
            super(out);
            this.bytesPerSecond = bytesPerSecond;
        }

        @Override
        public void write(final int b) throws IOException {
            out.write(b);
            pause(1);
        }

        @Override
        public void write(final byte[] b, int off, int len) throws IOException {
            while (len > 0) {
                // Each chunk is at most a tenth of a second's worth of bytes and at least one
                // byte. At 50,000 bytes per second, a 12,000-byte write goes out as 5,000, 5,000
                // and 2,000 bytes, with a pause after each. At 5 bytes per second, 5/10 is 0, so
                // the chunks are single bytes.
                final int chunk = (int) Math.min(len, Math.max(1, bytesPerSecond / 10));
                out.write(b, off, chunk);
                off += chunk;
                len -= chunk;
                pause(chunk);
            }
        }

        private void pause(final int count) throws IOException {
            written += count;
            // Target elapsed time minus actual elapsed time. With 10,000 bytes written at 5,000
            // bytes per second the target is 2,000 ms; if 1,200 ms have passed, the stream sleeps
            // 800 ms, and if it is already behind it does not sleep.
            final long dueMs = written * 1000 / bytesPerSecond - (System.nanoTime() - start) / 1_000_000;
            if (dueMs > 0) {
                try {
                    Thread.sleep(dueMs);
                } catch (InterruptedException e) {
                    // The flag is set again and the interruption is reported as an
                    // InterruptedIOException, so the caller of write sees an IOException as the
                    // stream contract expects.
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException(e.getMessage());
                }
            }
        }
    }
}
