/*
 * Request interceptor that logs, at info level, the method, URI and UTF-8 body of each request
 * before sending it. After the response comes back, it logs the status and the full response body,
 * then returns the same response object.
 */
package com.jaltetro.ai.client.infrastructure.rest;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.util.StreamUtils;

/**
 * Logs each request and its response. The response body can be read here because the template's
 * factory buffers it while tracing is on.
 */
public class LoggingRequestInterceptor implements ClientHttpRequestInterceptor {

    private static final Logger log = LoggerFactory.getLogger(LoggingRequestInterceptor.class);

    @Override
    public ClientHttpResponse intercept(final HttpRequest request, final byte[] body, final ClientHttpRequestExecution execution)
            throws IOException {
        // The body is decoded as UTF-8 whatever its content type, so binary or compressed bodies
        // appear as unreadable text.
        log.info("HTTP request {} {} body: {}", request.getMethod(), request.getURI(), new String(body, StandardCharsets.UTF_8));
        final ClientHttpResponse response = execution.execute(request, body);
        // copyToString reads the body stream to its end; the caller can read it again only because
        // the factory buffers responses, as the class comment says.
        log.info("HTTP response {} {} status: {} body: {}", request.getMethod(), request.getURI(), response.getStatusCode(),
                StreamUtils.copyToString(response.getBody(), StandardCharsets.UTF_8));
        return response;
    }
}
