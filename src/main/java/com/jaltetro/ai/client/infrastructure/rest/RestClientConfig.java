/*
 * Builds RestTemplates on Apache HttpClient 5 with a pooled connection manager, the default SSL
 * context and 60-second connect and socket timeouts. Each one carries an
 * AuthorizationRequestInterceptor built from app.token. The direct variant routes through the JVM
 * default ProxySelector and a throttled request factory fed by a shared byte rate. The proxy
 * variant sets an explicit proxy host and also writes the JVM proxy properties. RestCaller calls
 * both builders; the restTemplate bean is a direct template built once, cached in a field and
 * given a fixed set of converters ahead of the defaults.
 */
package com.jaltetro.ai.client.infrastructure.rest;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaltetro.ai.client.domain.configuration.model.Network;

import jakarta.validation.constraints.NotNull;

import java.net.ProxySelector;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

import javax.net.ssl.SSLContext;

import lombok.RequiredArgsConstructor;
import org.apache.hc.client5.http.config.ConnectionConfig;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClientBuilder;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManager;
import org.apache.hc.client5.http.impl.routing.SystemDefaultRoutePlanner;
import org.apache.hc.client5.http.routing.HttpRoutePlanner;
import org.apache.hc.client5.http.socket.ConnectionSocketFactory;
import org.apache.hc.client5.http.socket.PlainConnectionSocketFactory;
import org.apache.hc.client5.http.ssl.SSLConnectionSocketFactory;
import org.apache.hc.core5.http.HttpHost;
import org.apache.hc.core5.http.config.Registry;
import org.apache.hc.core5.http.config.RegistryBuilder;
import org.apache.hc.core5.ssl.SSLContexts;
import org.apache.hc.core5.util.Timeout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.BufferingClientHttpRequestFactory;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.ByteArrayHttpMessageConverter;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.ResourceHttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

@Configuration
@RequiredArgsConstructor
public class RestClientConfig {

    private static final Logger log = LoggerFactory.getLogger(RestClientConfig.class);

    /**
     * Filled by prepareRestTemplate only while it is null, so later calls reuse the same instance.
     */
    public RestTemplate restTemplate;
    private final ObjectMapper objectMapper;
    /**
     * Shared by every throttled factory built here through bytesPerSecondSupplier.
     */
    private final AtomicLong bytesPerSecond = new AtomicLong(10_240_000);

    /**
     * A method reference to the AtomicLong, not a copy of its value, so each get() returns the
     * rate current at that moment.
     */
    Supplier<Long> bytesPerSecondSupplier = bytesPerSecond::get;

    @Value("${app.endpoints.engine-base-url}")
    private String engineBaseUrl;

    @Value("${app.logs.trace-http}")
    private Boolean tracingEnabled;

    @Value("${app.token}")
    private String token;

    @Bean
    public RestTemplate restTemplate() {
        // Converters are added after the build, so the bean gets both the UTF-8 String converter
        // from the builder and the five from enrichRestTemplateWithConverters.
        final RestTemplate restTemplate = prepareRestTemplate();
        return enrichRestTemplateWithConverters(restTemplate);
    }

    /**
     * Jackson bound to the injected ObjectMapper, so JSON follows that mapper's settings.
     */
    public MappingJackson2HttpMessageConverter mappingJacksonHttpMessageConverter() {
        final MappingJackson2HttpMessageConverter converter = new MappingJackson2HttpMessageConverter();
        converter.setObjectMapper(objectMapper);
        return converter;
    }

    public RestTemplate prepareRestTemplateWithoutProxy()
            throws NoSuchAlgorithmException,
                   KeyStoreException,
                   KeyManagementException {
        // The default SSL context checks server certificates against the JVM's default trust
        // store.
        final SSLContext sslContext = SSLContexts.createDefault();

        final SSLConnectionSocketFactory sslsf = new SSLConnectionSocketFactory(sslContext);

        // Maps URL schemes to socket factories: https goes through TLS, http uses plain sockets,
        // and a scheme not registered here cannot be connected.
        final Registry<ConnectionSocketFactory> socketFactoryRegistry =
                RegistryBuilder.<ConnectionSocketFactory> create()
                        .register("https", sslsf)
                        .register("http", new PlainConnectionSocketFactory())
                        .build();

        final PoolingHttpClientConnectionManager connectionManager =
                new PoolingHttpClientConnectionManager(socketFactoryRegistry);
        // Both timeouts are 60,000 ms, so a connection that cannot open, or a read that stalls,
        // fails after one minute.
        final ConnectionConfig connConfig =
                ConnectionConfig.custom()
                        .setConnectTimeout(Timeout.of(Duration.ofMillis(60000)))
                        .setSocketTimeout(Timeout.of(Duration.ofMillis(60000)))
                        .build();
        connectionManager.setDefaultConnectionConfig(connConfig);

        // Routing follows the JVM default ProxySelector, which consults the http.proxyHost and
        // https.proxyHost properties that systemProxyUpdate writes.
        final HttpRoutePlanner httpPlanner = new SystemDefaultRoutePlanner(ProxySelector.getDefault());

        final CloseableHttpClient clientHttp =
                HttpClientBuilder.create()
                        .setConnectionManager(connectionManager)
                        .setRoutePlanner(httpPlanner)
                        .build();

        // Transfers from direct templates pass through the throttled factory, which reads the rate
        // through the supplier.
        final ThrottledClientHttpRequestFactory throttledRequestFactory =
                new ThrottledClientHttpRequestFactory(clientHttp, bytesPerSecondSupplier);

        final RestTemplate restTemplate = new RestTemplate(throttledRequestFactory);

        // Index 0 puts a UTF-8 String converter ahead of the defaults, so String bodies are
        // written and read as UTF-8.
        restTemplate.getMessageConverters()
                .add(0, new StringHttpMessageConverter(StandardCharsets.UTF_8));

        // The buffering factory wraps the throttled one, so throttling still applies beneath it;
        // it replaces the factory given to the constructor.
        if (isTracingEnabled()) {
            // dzięki temu można czytać body z requesta i responsa
            restTemplate.setRequestFactory(new BufferingClientHttpRequestFactory(throttledRequestFactory));
        }

        // A new list replaces any interceptors already on the template, so authorization comes
        // first and RestCaller appends its own after it.
        final List<ClientHttpRequestInterceptor> interceptors = new ArrayList<>();
        interceptors.add(new AuthorizationRequestInterceptor(token));
        restTemplate.setInterceptors(interceptors);

        return restTemplate;
    }

    public void setBytesPerSecond(final long bytesPerSecond) {
        // No template is rebuilt; the new rate reaches the factories only through
        // bytesPerSecondSupplier.
        this.bytesPerSecond.set(bytesPerSecond);
    }

    public RestTemplate prepareRestTemplateWithProxy(final Network proxy)
            throws NoSuchAlgorithmException,
                   KeyStoreException,
                   KeyManagementException {
        log.debug("CHANGE PROXY CONFIGURATION FOR JAVA");

        final SSLContext sslContext = SSLContexts.createDefault();

        final SSLConnectionSocketFactory sslsf =
                new SSLConnectionSocketFactory(sslContext);

        final Registry<ConnectionSocketFactory> socketFactoryRegistry =
                RegistryBuilder.<ConnectionSocketFactory> create()
                        .register("https", sslsf)
                        .register("http", new PlainConnectionSocketFactory())
                        .build();

        final PoolingHttpClientConnectionManager connectionManager =
                new PoolingHttpClientConnectionManager(socketFactoryRegistry);
        final ConnectionConfig connConfig =
                ConnectionConfig.custom()
                        .setConnectTimeout(Timeout.of(Duration.ofMillis(60000)))
                        .setSocketTimeout(Timeout.of(Duration.ofMillis(60000)))
                        .build();
        connectionManager.setDefaultConnectionConfig(connConfig);

        // These properties are JVM-wide, so every client in the process that consults them sees
        // this proxy, not only this template.
        systemProxyUpdate(proxy.Ip.replace("/", ""), String.valueOf(proxy.Port));
        log.info("Proxy setting configuration {} {}", proxy.Ip, proxy.Port);

        final String ip = proxy.Ip.replace("/", "");
        // The proxy itself is reached over plain http whatever the scheme of the target URL; HTTPS
        // targets pass through it as tunnels.
        final HttpHost proxyHost = new HttpHost("http", ip, proxy.Port);

        final CloseableHttpClient clientHttp =
                HttpClientBuilder.create()
                        .setConnectionManager(connectionManager)
                        .setProxy(proxyHost)
                        .build();

        // No throttled factory here, so setBytesPerSecond does not limit templates that use a
        // proxy.
        final ClientHttpRequestFactory requestFactory =
                new HttpComponentsClientHttpRequestFactory(clientHttp);

        final RestTemplate restTemplate = new RestTemplate(requestFactory);

        // Inserted at 0, then pushed down when enrichRestTemplateWithConverters inserts its own
        // converter at 0.
        restTemplate.getMessageConverters().add(0, new StringHttpMessageConverter(StandardCharsets.UTF_8));

        if (isTracingEnabled()) {
            // dzięki temu można czytać body z requesta i responsa
            restTemplate.setRequestFactory(new BufferingClientHttpRequestFactory(requestFactory));
        }

        final List<ClientHttpRequestInterceptor> interceptors = new ArrayList<>();
        interceptors.add(new AuthorizationRequestInterceptor(token));
        restTemplate.setInterceptors(interceptors);

        // Unlike the direct variant, the proxy template is returned with the enriched converter
        // set already in place.
        return enrichRestTemplateWithConverters(restTemplate);
    }

    private RestTemplate prepareRestTemplate() {
        // The template is built only while the field is null; on failure the error is logged and
        // the field stays null.
        if (restTemplate == null) {
            try {
                restTemplate = prepareRestTemplateWithoutProxy();
            } catch (final Exception exception) {
                log.error(exception.getMessage());
            }
        }
        return restTemplate;
    }

    @NotNull
    private RestTemplate enrichRestTemplateWithConverters(final RestTemplate restTemplate) {
        // Each add inserts at front positions 0 to 4 and pushes earlier converters back.
        // RestTemplate uses the first converter that accepts a type, so these five take priority.
        // For the bean the order ends as String (UTF-8), Jackson, Form, ByteArray, Resource, the
        // builder's UTF-8 String converter, then the defaults.
        restTemplate.getMessageConverters()
                .add(0, new StringHttpMessageConverter(StandardCharsets.UTF_8));
        restTemplate.getMessageConverters().add(1, mappingJacksonHttpMessageConverter());
        restTemplate.getMessageConverters().add(2, new FormHttpMessageConverter());
        restTemplate.getMessageConverters().add(3, new ByteArrayHttpMessageConverter());
        restTemplate.getMessageConverters().add(4, new ResourceHttpMessageConverter());
        return restTemplate;
    }

    private boolean isTracingEnabled() {
        // A null property value counts as false.
        return Boolean.TRUE.equals(tracingEnabled);
    }

    private static void systemProxyUpdate(final String ip, final String port) {
        // The plain and TLS properties get the same host and port; they stay set JVM-wide after
        // this template is replaced.
        System.setProperty("http.proxyHost", ip);
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", ip);
        System.setProperty("https.proxyPort", port);
    }

}
