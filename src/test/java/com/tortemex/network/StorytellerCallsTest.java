/*
 * Runs two of the app's network calls against an in-process HTTP server on a free loopback port,
 * blocking the test thread until each finishes on the IO dispatcher. Each test registers a handler
 * for one path that records what it received into seen, then answers; the test checks both the
 * call's result and exactly what the server recorded. One test downloads a generated bundle in two
 * requests, the second resuming from the bytes already written; the other checks the body of a
 * positions PATCH.
 */
package com.tortemex.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DownloadStream;
import unnamed.NetworkClient;
import unnamed.NetworkClientConfig;
import unnamed.RemoteBookCoroutine;
import unnamed.RemoteSyncService;
import unnamed.SyncSuccess;

/**
 * The app's Storyteller calls (RemoteBookCoroutine) against a tiny server on 127.0.0.1, run as the
 * app runs them: on the IO dispatcher, with the API that ProviderFactory builds on the shared client.
 */
@RunWith(RobolectricTestRunner.class)
public class StorytellerCallsTest {
    private HttpServer server;
    private String baseUrl;
    /**
     * JUnit builds a new instance per test, so this list starts empty in each test.
     */
    private final List<String> seen = new ArrayList<>();
    private RemoteSyncService api;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which the base URL reads back after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Handlers are added by each test after the server has started.
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        api = new RemoteSyncService(new NetworkClient(new NetworkClientConfig()));
    }

    @After
    public void stopServer() {
        // A delay of 0 stops at once without waiting for open exchanges.
        server.stop(0);
    }

    private Object run(RemoteBookCoroutine call) throws Exception {
        // The call object is the coroutine body; runBlocking returns whatever it returns.
        return BuildersKt.runBlocking(Dispatchers.getIO(), call);
    }

    /**
     * Copies at most limit bytes, fewer if the stream ends first; each read asks only for the
     * bytes still allowed, so the limit is never passed.
     */
    private static void copy(InputStream input, OutputStream output, int limit) throws Exception {
        byte[] buffer = new byte[limit];
        int total = 0;
        int read;
        while (total < limit && (read = input.read(buffer, 0, limit - total)) != -1) {
            output.write(buffer, 0, read);
            total += read;
        }
    }

    @Test
    public void bundleDownloadWritesTheFileAndARangeRequestResumesIt() throws Exception {
        // Bytes follow the position (i * 7, truncated), so a resume at the wrong offset breaks the
        // final array comparison.
        byte[] bundle = new byte[1000];
        for (int i = 0; i < bundle.length; i++) {
            bundle[i] = (byte) (i * 7);
        }
        server.createContext("/api/books/b1/synced", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            seen.add(exchange.getRequestHeaders().getFirst("Authorization") + " | "
                    + exchange.getRequestHeaders().getFirst("Accept") + " | " + range);
            // Takes "bytes=400-", drops the six-character "bytes=" prefix and the trailing dash,
            // and gives 400; only the open-ended form is parsed.
            int from = range == null ? 0 : Integer.parseInt(range.substring(6, range.length() - 1));
            if (range != null) {
                exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-999/1000");
            }
            // Sends 206 with the remaining 600 bytes on a resume, or 200 with all 1000.
            exchange.sendResponseHeaders(range == null ? 200 : 206, bundle.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bundle, from, bundle.length - from);
            }
        });
        File file = Files.createTempFile("bundle", ".zip.part").toFile();

        // The first download stops after 400 bytes, as a lost connection would leave it.
        DownloadStream first = (DownloadStream) run(new RemoteBookCoroutine(false, api, baseUrl, "b1", "tok", 0L, null));
        assertFalse(first.partial);
        assertEquals(1000L, first.totalLength);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Stopping at 400 leaves the file 400 bytes long, which becomes the resume offset.
            copy(first.body.byteStream(), out, 400);
        }
        first.body.close();

        // The second asks for the rest from the file's length and appends it (on the client copy
        // that trusts a self-signed certificate, which plain HTTP does not use).
        DownloadStream rest = (DownloadStream) run(new RemoteBookCoroutine(true, api, baseUrl, "b1", "tok", file.length(), null));
        assertTrue(rest.partial);
        // 1000 is the whole bundle's size, not the 600 bytes this response carries.
        assertEquals(1000L, rest.totalLength);
        // Append mode keeps the first 400 bytes.
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            copy(rest.body.byteStream(), out, 1000);
        }
        rest.body.close();

        assertArrayEquals(bundle, Files.readAllBytes(file.toPath()));
        // The first request carries no Range header, so null is recorded; the second asks from
        // byte 400.
        assertEquals(Arrays.asList(
                "Bearer tok | application/audiobook+zip | null",
                "Bearer tok | application/audiobook+zip | bytes=400-"), seen);
    }

    @Test
    public void positionsPatchSendsTheLocatorAsJsonAndTheTimestampAsANumber() throws Exception {
        server.createContext("/api/v2/books/b1/positions", (HttpExchange exchange) -> {
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Authorization")
                    + " " + exchange.getRequestHeaders().getFirst("Content-Type"));
            seen.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends no body, and close ends the exchange.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        String locator = "{\"href\":\"ch1.xhtml\",\"locations\":{\"progression\":0.5}}";

        // Through RemoteSyncService.withCustomTrust, as when the user allows a self-signed certificate.
        Object result = run(new RemoteBookCoroutine(true, api, baseUrl, "b1", "tok", locator, 1700000000000L, null));

        assertSame(SyncSuccess.INSTANCE, result);
        // The locator appears as a nested JSON object, not as a quoted string.
        assertEquals(Arrays.asList(
                "PATCH Bearer tok application/json; charset=utf-8",
                "{\"locator\":{\"href\":\"ch1.xhtml\",\"locations\":{\"progression\":0.5}},\"timestamp\":1700000000000}"), seen);
    }
}
