/*
 * Stand-in for the central server that the agent loads its configuration from and posts its data
 * to. Not the real server: a single-file program on the JDK's HTTP server.
 *
 *   java stubs/central/CentralServer.java PORT DATA_DIR
 *
 * GET answers the JSON file DATA_DIR/<path>.json; a path whose last part is a user name or a UUID
 * may share the endpoint's file DATA_DIR/<path without its last part>.json. When the request's
 * hashCode parameter equals the file's top-level hashCode, it answers 200 with an empty body
 * ("unchanged"). A path with no file answers 404. /api/agent/servertime answers this program's
 * clock. POST stores its body (gzip-decoded) as DATA_DIR/posted/<path>.json, the last one per
 * path, and answers 200.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.zip.GZIPInputStream;

public class CentralServer {

    private static Path data;

    public static void main(String[] args) throws IOException {
        data = Path.of(args[1]).toAbsolutePath();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", CentralServer::handle);
        server.start();
        System.out.println("Central server stand-in on port " + args[0] + " serving " + data);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            if ("POST".equals(exchange.getRequestMethod())) {
                InputStream body = exchange.getRequestBody();
                if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                    body = new GZIPInputStream(body);
                }
                Path target = data.resolve("posted" + path + ".json");
                Files.createDirectories(target.getParent());
                Files.write(target, body.readAllBytes());
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            if (path.equals("/api/agent/servertime")) {
                send(exchange, "{\"serverTimeUtc\":\"" + Instant.now() + "\",\"agentTimeDiffThresholdSec\":60}");
                return;
            }
            Path file = data.resolve(path.substring(1) + ".json");
            if (!Files.isRegularFile(file)) {
                file = data.resolve(path.substring(1, path.lastIndexOf('/')) + ".json");
            }
            if (path.contains("..") || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String json = Files.readString(file);
            String requested = parameter(query, "hashCode");
            if (requested != null && requested.equals(topLevelHashCode(json))) {
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            send(exchange, json);
        }
    }

    private static void send(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String parameter(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    /** The number after the "hashCode" key of the outermost object, or null. */
    private static String topLevelHashCode(String json) {
        int depth = 0;
        boolean inString = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '{' || c == '[') {
                depth++;
            } else if (c == '}' || c == ']') {
                depth--;
            } else if (c == '"') {
                if (depth == 1 && json.startsWith("\"hashCode\"", i)) {
                    int colon = json.indexOf(':', i);
                    int end = colon + 1;
                    while (end < json.length() && (Character.isWhitespace(json.charAt(end)) || json.charAt(end) == '-' || Character.isDigit(json.charAt(end)))) {
                        end++;
                    }
                    return json.substring(colon + 1, end).trim();
                }
                inString = true;
            }
        }
        return null;
    }
}
