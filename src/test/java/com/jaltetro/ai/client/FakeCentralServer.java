/*
 * Plays the central server in tests, using the JDK HttpServer on a loopback port that the OS
 * picks, with one handler for every path. Responses maps a path to its JSON and is filled from the
 * sample data files; tests can add or replace entries, and reset restores the seed, clears the
 * request log and brings the server back up. The handler records each request with its body
 * unzipped before it answers. While down is set it returns 503; a POST gets an empty 200, and a
 * GET gets an exact or parent-path lookup, a generated server time, or a 404.
 */
package com.jaltetro.ai.client;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;
import java.util.zip.GZIPInputStream;

/**
 * The central server inside the tests: answers GETs with the JSON put for a path (seeded from the
 * sample data), an empty 200 when the hashCode parameter equals the JSON's, and records every
 * request.
 */
public final class FakeCentralServer {

    /**
     * Falls back to the working directory when the basedir property is not set.
     */
    private static final Path SAMPLE_DATA = Path.of(System.getProperty("basedir", "."), "stubs/central/data").toAbsolutePath();
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final HttpServer server;
    /**
     * Concurrent collections, because the server's handler thread and the test thread both read
     * and change them.
     */
    private final Map<String, String> responses = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private volatile boolean down;

    public record Request(String method, URI uri, com.sun.net.httpserver.Headers headers, String body) {
    }

    private FakeCentralServer() throws IOException {
        // Port 0 lets the OS choose a free port, and url reads the port that was actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        reset();
    }

    public static FakeCentralServer start() {
        try {
            return new FakeCentralServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Back to the sample data, up, with no requests recorded. */
    public void reset() {
        responses.clear();
        requests.clear();
        down = false;
        try (Stream<Path> files = Files.walk(SAMPLE_DATA)) {
            // Files whose path contains "posted" anywhere are skipped. Each remaining file is
            // keyed by its relative path without ".json", so data/api/agent/x.json becomes
            // "/api/agent/x"; the key uses the platform's separator.
            files.filter(file -> file.toString().endsWith(".json") && !file.toString().contains("posted")).forEach(file -> {
                String relative = SAMPLE_DATA.relativize(file).toString();
                responses.put("/" + relative.substring(0, relative.length() - ".json".length()), read(file));
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void put(String path, String json) {
        responses.put(path, json);
    }

    public String get(String path) {
        return responses.get(path);
    }

    public void setDown(boolean down) {
        this.down = down;
    }

    public List<Request> requests(String method, String pathPrefix) {
        // Only the path is matched against the prefix; the query string is ignored.
        return requests.stream().filter(r -> r.method().equals(method) && r.uri().getPath().startsWith(pathPrefix)).toList();
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Closing the exchange ends it on every return path, including the early ones below.
        try (exchange) {
            InputStream body = exchange.getRequestBody();
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                body = new GZIPInputStream(body);
            }
            // Recorded before the down check, so requests sent during a simulated outage still
            // show up in the log.
            requests.add(new Request(exchange.getRequestMethod(), exchange.getRequestURI(), exchange.getRequestHeaders(),
                    new String(body.readAllBytes(), StandardCharsets.UTF_8)));
            if (down) {
                // A length of -1 sends headers with no response body.
                exchange.sendResponseHeaders(503, -1);
                return;
            }
            if ("POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            String path = exchange.getRequestURI().getPath();
            // Tries the exact path first and then its parent: GET /api/agent/users/abc with no
            // exact entry uses the JSON under /api/agent/users.
            String json = responses.getOrDefault(path, responses.get(path.substring(0, path.lastIndexOf('/'))));
            // Generated only when no entry exists, so the time is always current unless a test has
            // put its own.
            if (json == null && path.equals("/api/agent/servertime")) {
                json = "{\"serverTimeUtc\":\"" + Instant.now() + "\",\"agentTimeDiffThresholdSec\":60}";
            }
            if (json == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String query = exchange.getRequestURI().getQuery();
            JsonNode hashCode = MAPPER.readTree(json).get("hashCode");
            // A plain substring test on the raw query, so the parameter can sit anywhere in it; a
            // match returns 200 with no body.
            if (query != null && hashCode != null && query.contains("hashCode=" + hashCode.asText())) {
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The exact byte count is sent as the content length, before the body is written.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
        }
    }

    private static String read(Path file) {
        try {
            return Files.readString(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
