package com.tortemex.stubs.servers;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-ins for the three servers that the app talks to and that cannot be had here
 * (Audiobookshelf, Storyteller and the update server), for the app's tests and its start command;
 * not the servers' code. Each listens on 127.0.0.1 and serves the books of the data folder.
 */
public final class StandInServers implements AutoCloseable {
    static final Properties CONFIG = load();
    /** The one account that both book servers accept (servers.properties). */
    public static final String USER = CONFIG.getProperty("user");
    public static final String PASSWORD = CONFIG.getProperty("password");

    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-server");
        t.setDaemon(true);
        return t;
    });
    private final HttpServer audiobookshelf;
    private final HttpServer storyteller;
    private final HttpServer update;

    private StandInServers(int audiobookshelfPort, int storytellerPort, int updatePort) throws IOException {
        Catalogue catalogue = new Catalogue();
        audiobookshelf = serve(audiobookshelfPort, new AudiobookshelfStandIn(catalogue));
        storyteller = serve(storytellerPort, new StorytellerStandIn(catalogue));
        update = serve(updatePort, new UpdateStandIn(this::updateUrl));
    }

    /** Starts all three; a port of 0 takes a free one. */
    public static StandInServers start(int audiobookshelfPort, int storytellerPort, int updatePort) {
        try {
            return new StandInServers(audiobookshelfPort, storytellerPort, updatePort);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private HttpServer serve(int port, HttpHandler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", handler);
        server.setExecutor(pool);
        server.start();
        return server;
    }

    private static String url(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String audiobookshelfUrl() {
        return url(audiobookshelf);
    }

    public String storytellerUrl() {
        return url(storyteller);
    }

    public String updateUrl() {
        return url(update);
    }

    @Override
    public void close() {
        audiobookshelf.stop(0);
        storyteller.stop(0);
        update.stop(0);
        pool.shutdownNow();
    }

    /** Starts the three on the ports given (or 13378, 13379, 13380) and runs until killed. */
    public static void main(String[] args) throws InterruptedException {
        StandInServers servers = start(port(args, 0, 13378), port(args, 1, 13379), port(args, 2, 13380));
        System.out.println("Audiobookshelf " + servers.audiobookshelfUrl());
        System.out.println("Storyteller " + servers.storytellerUrl());
        System.out.println("Update " + servers.updateUrl());
        System.out.println("Account " + USER + " / " + PASSWORD);
        new CountDownLatch(1).await();
    }

    private static int port(String[] args, int index, int fallback) {
        return args.length > index ? Integer.parseInt(args[index]) : fallback;
    }

    private static Properties load() {
        Properties properties = new Properties();
        try (InputStream in = StandInServers.class.getResourceAsStream("/servers.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return properties;
    }
}
