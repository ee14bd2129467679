/*
 * Each request passes through handle, which trims slashes from the path, splits it and hands it to
 * the subclass's route; bad JSON and any IllegalArgumentException (NumberFormatException from a
 * malformed Range header included) answer 400 with the exception text, any other RuntimeException
 * answers 500, and the exchange is closed either way. newToken adds 48 hex digits to this server's
 * own token set, which signedIn checks from a Bearer header or a token query parameter. file
 * serves one byte range with 206, or 416 when the range is empty.
 */
package com.tortemex.stubs.servers;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the stand-in servers for the app's tests and start, not a server's code: the request
 * and answer steps that the three stand-ins share (routing by path, JSON, byte ranges, tokens).
 */
abstract class StandIn implements HttpHandler {
    static final ObjectMapper JSON = new ObjectMapper();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Tokens handed out at sign-in; later calls must carry one of them. */
    final Set<String> tokens = ConcurrentHashMap.newKeySet();

    /** Answers one request; the path is split at '/', without the leading empty part. */
    abstract void route(HttpExchange ex, String method, String[] path) throws IOException;

    @Override
    public final void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            route(ex, ex.getRequestMethod(), path.split("/"));
        } catch (JsonProcessingException | IllegalArgumentException e) {
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    String newToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        tokens.add(token);
        return token;
    }

    /** True when the request carries a token of this server ("Authorization: Bearer" or ?token=). */
    boolean signedIn(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : query(ex).get("token");
        return token != null && tokens.contains(token);
    }

    static Map<String, String> query(HttpExchange ex) {
        return form(ex.getRequestURI().getRawQuery());
    }

    static Map<String, String> form(String text) {
        Map<String, String> values = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The request body as a JSON object; an empty body is an empty object. */
    static ObjectNode jsonBody(HttpExchange ex) throws IOException {
        String text = body(ex);
        JsonNode node = text.isBlank() ? JSON.createObjectNode() : JSON.readTree(text);
        if (!node.isObject()) {
            throw new IllegalArgumentException("Expected a JSON object");
        }
        return (ObjectNode) node;
    }

    static void json(HttpExchange ex, int code, JsonNode body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", JSON.writeValueAsBytes(body));
    }

    static void status(HttpExchange ex, int code) throws IOException {
        ex.sendResponseHeaders(code, -1);
    }

    static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    /** A file, or the part of it that a "Range: bytes=from-[to]" header asks for (206). */
    static void file(HttpExchange ex, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range == null || !range.startsWith("bytes=")) {
            send(ex, 200, type, data);
            return;
        }
        String[] bounds = range.substring(6).split("-", 2);
        int from = bounds[0].isEmpty() ? Math.max(0, data.length - Integer.parseInt(bounds[1])) : Integer.parseInt(bounds[0]);
        int to = bounds[0].isEmpty() || bounds[1].isEmpty() ? data.length - 1 : Math.min(data.length - 1, Integer.parseInt(bounds[1]));
        if (from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
            status(ex, 416);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        byte[] part = new byte[to - from + 1];
        System.arraycopy(data, from, part, 0, part.length);
        send(ex, 206, type, part);
    }

    static String mimeType(String file) {
        if (file.endsWith(".epub")) return "application/epub+zip";
        if (file.endsWith(".pdf")) return "application/pdf";
        if (file.endsWith(".mp3")) return "audio/mpeg";
        if (file.endsWith(".png")) return "image/png";
        if (file.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }
}
