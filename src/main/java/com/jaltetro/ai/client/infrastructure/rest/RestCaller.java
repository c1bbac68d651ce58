/*
 * Holds two RestTemplates built by RestClientConfig and keeps them in step with a proxy setting
 * read from a JSON cache file under the PUBLIC directory. The JSON template adds optional request
 * tracing, compression and a Jackson converter for typed GETs; the raw template adds only
 * compression and POSTs ready JSON strings. init builds both at startup. reload runs on a fixed
 * delay and rebuilds both when a proxy first appears in the cache, or when its IP or port changes.
 * lastNetworkProxy records the proxy the current templates were built with.
 */
package com.jaltetro.ai.client.infrastructure.rest;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.jaltetro.ai.client.domain.configuration.model.Network;

import java.io.FileReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Optional;

import javax.annotation.PostConstruct;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
@RequiredArgsConstructor
public class RestCaller {

    private static final Logger log = LoggerFactory.getLogger(RestCaller.class);

    private RestTemplate jsonRestTemplate;
    private RestTemplate rawJsonRestTemplate;

    /**
     * The PUBLIC environment variable is read once, at class load; the path uses Windows
     * separators.
     */
    private static final String FILE_PATH =
        System.getenv("PUBLIC") + "\\KypCache\\Network\\Network.json"; //Path of the cache file

    private final ObjectMapper objectMapper;
    private final RestClientConfig restClientConfig;

    /**
     * Null means the templates were built without a proxy, or that building failed; reload
     * compares the cache file against this value.
     */
    private Network lastNetworkProxy;

    @Value("${app.logs.trace-http}")
    private Boolean tracingEnabled;

    /**
     * With a cached proxy the templates route through it; otherwise they go direct. If building
     * fails, the message is logged, the templates stay null and no proxy counts as applied, so
     * reload builds them from the cached proxy.
     */
    @PostConstruct
    public void init() {
        Optional<Network> networkProxy = getProxyNetwork(); //get actual proxy cache settings
        if (networkProxy.isPresent()) {
            //if the cache is present
            Network currentProxy = networkProxy.get();
            // A copy of the cached values, so that reload compares against what the templates were
            // built from.
            lastNetworkProxy =
                new Network(currentProxy.getIp(), currentProxy.getPort()); //set a new last proxy object
        }
        try {
            jsonRestTemplate = initJsonRestTemplate(networkProxy);
            rawJsonRestTemplate = initRawJsonRestTemplate(networkProxy);
        } catch (Exception e) {
            lastNetworkProxy = null;
            log.error(e.getMessage());
        }
    }

    public HttpStatus postRawJson(final String url, final String body, final HttpHeaders headers) {
        final HttpEntity<String> entity = new HttpEntity<>(body, headers);
        // RestTemplate's default error handling throws on 4xx and 5xx, so the status returned is
        // normally 2xx or 3xx; Void.class means no response body is read.
        final ResponseEntity<Void> response = rawJsonRestTemplate.exchange(url, HttpMethod.POST, entity, Void.class);
        return HttpStatus.valueOf(response.getStatusCode().value());
    }

    public <T> T getWithType(String url, Class<T> type) {
        HttpEntity<String> request = new HttpEntity<>(new HttpHeaders());
        // Sends empty headers; the first converter that accepts the type reads the body, so a
        // String type is served by the UTF-8 String converter at index 0 before Jackson.
        ResponseEntity<T> response = jsonRestTemplate.exchange(url, HttpMethod.GET, request, type);
        return response.getBody();
    }

    public <T> T getWithType(String url, Class<T> type, HttpHeaders headers) {

        // The caller's headers are sent unchanged, with no body.
        HttpEntity<String> request = new HttpEntity<>(headers);

        ResponseEntity<T> response = jsonRestTemplate.exchange(url, HttpMethod.GET, request, type);
        return response.getBody();
    }

    public RestTemplate initJsonRestTemplate(final Optional<Network> proxy)
            throws NoSuchAlgorithmException,
                   KeyStoreException,
                   KeyManagementException {

        RestTemplate restTemplate;

        if (proxy.isPresent()) {
            restTemplate = restClientConfig.prepareRestTemplateWithProxy(proxy.get());
        } else {
            restTemplate = restClientConfig.prepareRestTemplateWithoutProxy();
        }

        // The list already holds the authorization interceptor set by RestClientConfig;
        // interceptors run in list order, so the logging one, when enabled, runs before
        // compression.
        List<ClientHttpRequestInterceptor> interceptors = restTemplate.getInterceptors();
        if (isTracingEnabled()) {
            interceptors.add(new LoggingRequestInterceptor());
        }
        interceptors.add(new CompressingRequestInterceptor());
        restTemplate.setInterceptors(interceptors);

        // Index 1 places the Jackson converter, built on the shared ObjectMapper, right after the
        // UTF-8 String converter that RestClientConfig puts at index 0, and ahead of the default
        // converters.
        restTemplate.getMessageConverters().add(1, mappingJacksonHttpMessageConverter());

        return restTemplate;
    }

    public RestTemplate initRawJsonRestTemplate(final Optional<Network> proxy)
            throws NoSuchAlgorithmException,
                   KeyStoreException,
                   KeyManagementException {

        RestTemplate restTemplate;

        if (proxy.isPresent()) {
            restTemplate = restClientConfig.prepareRestTemplateWithProxy(proxy.get());
        } else {
            restTemplate = restClientConfig.prepareRestTemplateWithoutProxy();
        }

        // Only compression is appended here, with no tracing and no extra Jackson converter, since
        // postRawJson passes a ready JSON string.
        List<ClientHttpRequestInterceptor> interceptors = restTemplate.getInterceptors();
        interceptors.add(new CompressingRequestInterceptor());

        return restTemplate;
    }

    public MappingJackson2HttpMessageConverter mappingJacksonHttpMessageConverter() {
        final MappingJackson2HttpMessageConverter converter = new MappingJackson2HttpMessageConverter();
        converter.setObjectMapper(objectMapper);
        return converter;
    }

    @Scheduled(
            fixedDelayString = "${app.interval.proxy-ms}",
            initialDelayString = "${app.interval.proxy-ms}",
            scheduler = "taskScheduler"
    )
    public void reload() {
        // A missing or unreadable cache yields empty, which matches neither branch below, so the
        // current templates are kept, with or without a proxy.
        final Optional<Network> network = getProxyNetwork(); //get actual proxy cache settings
        try {
            // Covers a proxy appearing after a start without one, or after a failed build reset
            // lastNetworkProxy; once it is set, the check below sees equal values and does not
            // rebuild a second time.
            if (network.isPresent() && lastNetworkProxy == null) {
                //if the cache is present but the proxy hasn't been initialized yet
                jsonRestTemplate = initJsonRestTemplate(network);
                rawJsonRestTemplate = initRawJsonRestTemplate(network);
                lastNetworkProxy =
                        new Network(network.get().Ip, network.get().Port); //set a new last proxy object
            }

            // The IP and the port must both match exactly to count as unchanged.
            if (lastNetworkProxy != null && network.isPresent() &&
                (!network.get().Ip.equals(lastNetworkProxy.Ip)
                || (network.get().Port != lastNetworkProxy.Port))
            ) {
                //if proxy  ip or port has been changed
                jsonRestTemplate = initJsonRestTemplate(network);
                // Example: templates built for port 8080 while the cache now says 3128, so both
                // are rebuilt for the new port and the copy is updated.
                rawJsonRestTemplate = initRawJsonRestTemplate(network);
                lastNetworkProxy =
                        new Network(network.get().Ip, network.get().Port);
            }
        } catch (Exception e) {
            // lastNetworkProxy is not updated when a build fails, so the next run sees the same
            // difference and tries again.
            log.error(e.getMessage());
        }

    }


    private Optional<Network> getProxyNetwork() {
        // A missing file means no proxy, and so does any read or parse failure, including
        // Optional.of rejecting a null result from Gson.
        if (!Files.exists(Path.of(FILE_PATH))) {
            //If the cache file does not exist, return an empty Optional
            return Optional.empty();
        }
        try (JsonReader reader = new JsonReader(new FileReader(FILE_PATH))) {
            Gson gson = new Gson();
            Network networkProxy = gson.fromJson(reader, Network.class);
            return Optional.of(networkProxy);
        } catch (Exception e) {
            return Optional.empty();
        }
    }

    private boolean isTracingEnabled() {
        // A null property value counts as false.
        return Boolean.TRUE.equals(tracingEnabled);
    }
}
