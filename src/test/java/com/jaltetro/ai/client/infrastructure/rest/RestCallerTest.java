package com.jaltetro.ai.client.infrastructure.rest;

import static org.assertj.core.api.Assertions.assertThat;

import ai.kyp.qa.openapi.config.model.ApplicationDefinitionResponse;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaltetro.ai.client.AgentTestBase;
import com.jaltetro.ai.client.FakeCentralServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyManagementException;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.mockito.Mockito;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;

class RestCallerTest extends AgentTestBase {

    @Autowired
    private RestCaller restCaller;
    @Autowired
    private RestClientConfig restClientConfig;
    @Autowired
    private ObjectMapper objectMapper;

    @Test
    void getCarriesTokenAndOsHeadersAndAnEmptyAnswerMeansUnchanged() {
        String url = CENTRAL.url() + "/api/agent/applications-definition";

        ApplicationDefinitionResponse full = restCaller.getWithType(url, ApplicationDefinitionResponse.class);
        configurationProvider.reloadVolatileForCachedUser();
        ApplicationDefinitionResponse unchanged = restCaller.getWithType(url + "?hashCode=201", ApplicationDefinitionResponse.class);

        assertThat(full.getHashCode()).isEqualTo(201);
        assertThat(unchanged).isNull();
        FakeCentralServer.Request first = CENTRAL.requests("GET", "/api/agent/applications-definition").get(0);
        assertThat(first.headers().getFirst("Authorization")).isEqualTo("agent-token");
        FakeCentralServer.Request loader = CENTRAL.requests("GET", "/api/agent/applications-definition").get(1);
        assertThat(loader.uri().getQuery()).isEqualTo("hashCode=201");
        assertThat(loader.headers().getFirst("host-name")).isEqualTo("test-host");
        assertThat(loader.headers().getFirst("user-name")).isEqualTo(USER);
    }

    @Test
    void postBodyArrivesGzippedAndIsThrottled() {
        byte[] random = new byte[4000];
        new Random(1).nextBytes(random);
        String body = java.util.Base64.getEncoder().encodeToString(random);
        HttpHeaders headers = new HttpHeaders();
        restClientConfig.setBytesPerSecond(2000);
        try {
            long start = System.nanoTime();
            HttpStatus status = restCaller.postRawJson(CENTRAL.url() + "/api/agent/functions", body, headers);

            assertThat(status).isEqualTo(HttpStatus.OK);
            assertThat((System.nanoTime() - start) / 1_000_000).isGreaterThanOrEqualTo(1500);
        } finally {
            restClientConfig.setBytesPerSecond(10240_000);
        }
        FakeCentralServer.Request post = CENTRAL.requests("POST", "/api/agent/functions").get(0);
        assertThat(post.headers().getFirst("Content-Encoding")).isEqualTo("gzip");
        assertThat(post.body()).isEqualTo(body);
    }

    @Test
    void proxyCacheFileSwitchesTheTemplatesToTheProxy() throws Exception {
        assertRequestsGoThroughTheProxy(restClientConfig, false);
    }

    @Test
    void templatesThatFailedAtStartWithTheProxyCacheAreBuiltByTheNextReload() throws Exception {
        RestClientConfig failingOnce = Mockito.spy(restClientConfig);
        Mockito.doThrow(new KeyManagementException("not ready")).doCallRealMethod()
                .when(failingOnce).prepareRestTemplateWithProxy(Mockito.any());
        assertRequestsGoThroughTheProxy(failingOnce, true);
    }

    private void assertRequestsGoThroughTheProxy(RestClientConfig config, boolean cacheAtStart) throws Exception {
        FakeCentralServer proxy = FakeCentralServer.start();
        Path cache = Path.of(System.getenv("PUBLIC") + "\\KypCache\\Network\\Network.json");
        RestCaller caller = new RestCaller(objectMapper, config);
        try {
            Files.createDirectories(cache.getParent());
            if (!cacheAtStart) {
                caller.init();
            }
            Files.writeString(cache, "{\"Ip\":\"127.0.0.1\",\"Port\":" + proxy.url().replaceAll(".*:", "") + "}");
            if (cacheAtStart) {
                caller.init();
            }
            caller.reload();

            caller.getWithType("http://central.invalid/api/agent/applications-definition", ApplicationDefinitionResponse.class);

            assertThat(proxy.requests("GET", "/api/agent/applications-definition")).singleElement()
                    .satisfies(request -> assertThat(request.uri().toString()).startsWith("http://central.invalid/"));
        } finally {
            Files.deleteIfExists(cache);
            System.clearProperty("http.proxyHost");
            System.clearProperty("https.proxyHost");
        }
    }
}
