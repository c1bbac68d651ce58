/*
 * Request interceptor that puts the constructor's token into the Authorization header of each
 * request and then passes the request on down the execution chain.
 */
package com.jaltetro.ai.client.infrastructure.rest;

import java.io.IOException;

import lombok.RequiredArgsConstructor;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

/**
 * Sends app.token as the authorization header of every request.
 */
@RequiredArgsConstructor
public class AuthorizationRequestInterceptor implements ClientHttpRequestInterceptor {

    private final String token;

    @Override
    public ClientHttpResponse intercept(final HttpRequest request, final byte[] body, final ClientHttpRequestExecution execution)
            throws IOException {
        // set replaces any Authorization value already present instead of adding a second one; the
        // token is sent exactly as given, so any scheme word must already be part of it.
        request.getHeaders().set(HttpHeaders.AUTHORIZATION, token);
        return execution.execute(request, body);
    }
}
