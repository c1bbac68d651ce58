/*
 * Request interceptor that gzips a non-empty body in memory, sets Content-Encoding to gzip, and
 * passes the compressed bytes on in place of the original ones.
 */
package com.jaltetro.ai.client.infrastructure.rest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

/**
 * Gzips a request body and marks it with Content-Encoding: gzip. A request without a body goes as
 * it is.
 */
public class CompressingRequestInterceptor implements ClientHttpRequestInterceptor {

    @Override
    public ClientHttpResponse intercept(final HttpRequest request, final byte[] body, final ClientHttpRequestExecution execution)
            throws IOException {
        // An empty body, as in a plain GET, goes on unchanged and without the encoding header.
        if (body.length == 0) {
            return execution.execute(request, body);
        }
        final ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        // Closing the GZIP stream writes the gzip trailer, which is why the bytes are taken only
        // after this block.
        try (GZIPOutputStream gzip = new GZIPOutputStream(compressed)) {
            gzip.write(body);
        }
        request.getHeaders().set(HttpHeaders.CONTENT_ENCODING, "gzip");
        return execution.execute(request, compressed.toByteArray());
    }
}
