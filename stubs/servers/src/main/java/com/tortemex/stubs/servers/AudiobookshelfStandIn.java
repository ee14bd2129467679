/*
 * Routes HTTP calls by method and path: login and status answer without sign-in, and every other
 * call must pass signedIn. Path ids are then folded into "*" so one switch can choose the handler,
 * while p still holds the raw segments that the handlers read. Items, libraries, series and
 * playlists come from the shared Catalogue, and playlist writes change that catalogue's tree.
 * Progress, bookmarks and play sessions live only in this object's concurrent maps and
 * copy-on-write list. A session id must come from a play call before sync or close can find its
 * item.
 */
package com.tortemex.stubs.servers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for an Audiobookshelf server, for the app's tests and start; not Audiobookshelf's
 * code. It answers the calls that the app makes, with the fields that the app reads, and keeps in
 * memory the progress, bookmarks and play sessions that the app sends.
 */
final class AudiobookshelfStandIn extends StandIn {
    private static final String USER_ID = "usr-" + StandInServers.USER;
    private static final String[] METADATA = {"title", "subtitle", "authorName", "narratorName", "publisher", "genres", "language", "description", "publishedYear", "isbn", "asin"};

    private final Catalogue catalogue;
    /** Item id to its progress: ebookLocation, ebookProgress, currentTime, duration, progress, lastUpdate. */
    private final Map<String, ObjectNode> progress = new ConcurrentHashMap<>();
    /** Each one libraryItemId, title, time, createdAt. */
    private final List<ObjectNode> bookmarks = new CopyOnWriteArrayList<>();
    /** Play session id to item id. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    AudiobookshelfStandIn(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    @Override
    void route(HttpExchange ex, String method, String[] p) throws IOException {
        if (method.equals("POST") && p[0].equals("login")) {
            login(ex);
            return;
        }
        if (p[0].equals("status")) {
            json(ex, 200, JSON.createObjectNode().put("app", "audiobookshelf").put("serverVersion", "2.17.0").put("isInit", true));
            return;
        }
        if (!signedIn(ex)) {
            status(ex, 401);
            return;
        }
        String route = method + " " + String.join("/", p).replaceAll("^api/(libraries|items|session|playlists)/[^/]+", "api/$1/*")
                .replaceAll("^api/me/(progress|item)/[^/]+", "api/me/$1/*").replaceAll("bookmark/[^/]+$", "bookmark/*").replaceAll("/(ebook|file)/[^/]+$", "/$1/*").replaceAll("^api/playlists/\\*/item/[^/]+$", "api/playlists/*/item/*");
        String id = p.length > 2 ? p[2] : null;
        JsonNode item = id == null ? null : catalogue.items.get(id);
        switch (route) {
            case "GET api/me" -> me(ex);
            case "GET api/libraries" -> {
                ArrayNode libraries = JSON.createArrayNode();
                for (JsonNode library : catalogue.root.get("libraries")) {
                    ObjectNode entry = libraries.addObject().put("id", library.get("id").asText()).put("name", library.get("name").asText())
                            .put("mediaType", library.get("mediaType").asText());
                    entry.putObject("settings").put("audiobooksOnly", library.get("audiobooksOnly").asBoolean());
                }
                json(ex, 200, JSON.createObjectNode().set("libraries", libraries));
            }
            case "GET api/libraries/*/items", "GET api/libraries/*/series", "GET api/libraries/*/collections", "GET api/libraries/*/playlists" -> {
                if (catalogue.find("libraries", id) == null) {
                    status(ex, 404);
                } else {
                    json(ex, 200, JSON.createObjectNode().set("results", library(id, p[3])));
                }
            }
            case "GET api/items/*" -> {
                if (item == null) {
                    status(ex, 404);
                    return;
                }
                ObjectNode media = JSON.createObjectNode();
                if (item.has("ebook")) {
                    media.putObject("ebookFile").put("ino", item.get("ebook").get("ino").asText());
                }
                json(ex, 200, JSON.createObjectNode().set("media", media));
            }
            case "GET api/items/*/cover" -> {
                // Every known item gets the same cover.png data, whereas Audiobookshelf serves
                // each item's own cover.
                if (item == null) status(ex, 404); else file(ex, "image/png", Catalogue.data("cover.png"));
            }
            case "GET api/items/*/ebook", "GET api/items/*/ebook/*" -> {
                JsonNode ebook = item == null ? null : item.get("ebook");
                if (ebook == null || p.length > 4 && !p[4].equals(ebook.get("ino").asText())) {
                    status(ex, 404);
                } else {
                    file(ex, mimeType(ebook.get("file").asText()), Catalogue.data(ebook.get("file").asText()));
                }
            }
            case "GET api/items/*/file/*" -> {
                for (JsonNode track : item == null ? JSON.createArrayNode() : item.path("tracks")) {
                    if (track.get("ino").asText().equals(p[4])) {
                        file(ex, mimeType(track.get("file").asText()), Catalogue.data(track.get("file").asText()));
                        return;
                    }
                }
                status(ex, 404);
            }
            case "POST api/items/*/play" -> play(ex, item);
            case "POST api/playlists", "POST api/playlists/*/item", "DELETE api/playlists/*/item/*" -> playlist(ex, method, p);
            case "POST api/session/*/sync", "POST api/session/*/close" -> {
                String itemId = p[3].equals("close") ? sessions.remove(id) : sessions.get(id);
                if (itemId == null) {
                    status(ex, 404);
                    return;
                }
                ObjectNode sent = jsonBody(ex);
                saveProgress(itemId, JSON.createObjectNode().put("currentTime", sent.path("currentTime").asDouble())
                        .put("duration", sent.path("duration").asDouble(Catalogue.duration(catalogue.items.get(itemId)))));
                status(ex, 200);
            }
            case "GET api/me/progress/*" -> {
                ObjectNode saved = progress.get(p[3]);
                if (saved == null) {
                    status(ex, 404);
                    return;
                }
                json(ex, 200, JSON.createObjectNode().put("ebookLocation", saved.path("ebookLocation").asText(""))
                        .put("ebookProgress", saved.path("ebookProgress").floatValue()).put("currentTime", saved.path("currentTime").asDouble())
                        .put("duration", saved.path("duration").asDouble()).put("lastUpdate", saved.get("lastUpdate").asLong()));
            }
            case "PATCH api/me/progress/*" -> {
                if (!catalogue.items.containsKey(p[3])) {
                    status(ex, 404);
                    return;
                }
                saveProgress(p[3], jsonBody(ex));
                status(ex, 200);
            }
            case "POST api/me/item/*/bookmark", "PATCH api/me/item/*/bookmark" -> bookmark(ex, method, p[3]);
            case "DELETE api/me/item/*/bookmark/*" -> {
                boolean removed = bookmarks.removeIf(b -> b.get("libraryItemId").asText().equals(p[3]) && b.get("time").asText().equals(p[5]));
                status(ex, removed ? 200 : 404);
            }
            default -> status(ex, 404);
        }
    }

    private void login(HttpExchange ex) throws IOException {
        ObjectNode sent = jsonBody(ex);
        if (!StandInServers.USER.equals(sent.path("username").asText()) || !StandInServers.PASSWORD.equals(sent.path("password").asText())) {
            send(ex, 401, "text/plain", "Unauthorized".getBytes());
            return;
        }
        ObjectNode answer = JSON.createObjectNode();
        // The user carries only id, username and token; Audiobookshelf's login answer also
        // includes the user's default library, server settings and more.
        answer.putObject("user").put("id", USER_ID).put("username", StandInServers.USER).put("token", newToken());
        json(ex, 200, answer);
    }

    private void me(HttpExchange ex) throws IOException {
        ObjectNode me = JSON.createObjectNode().put("id", USER_ID).put("username", StandInServers.USER);
        ArrayNode mediaProgress = me.putArray("mediaProgress");
        progress.forEach((itemId, saved) -> mediaProgress.addObject().put("libraryItemId", itemId).put("progress", saved.path("progress").floatValue())
                .put("ebookProgress", saved.path("ebookProgress").floatValue()).put("lastUpdate", saved.get("lastUpdate").asLong()));
        me.putArray("bookmarks").addAll(bookmarks);
        json(ex, 200, me);
    }

    /**
     * The playlist writes (the To Read list): POST api/playlists creates one from libraryId, name and
     * items; POST api/playlists/{id}/item adds a libraryItemId; DELETE api/playlists/{id}/item/{itemId}
     * removes one. The catalogue keeps them for later reads.
     */
    private void playlist(HttpExchange ex, String method, String[] p) throws IOException {
        if (p.length == 2) {
            ObjectNode sent = jsonBody(ex);
            ObjectNode created = JSON.createObjectNode().put("id", "pl-" + UUID.randomUUID()).put("libraryId", sent.path("libraryId").asText())
                    .put("name", sent.path("name").asText()).put("description", "");
            ArrayNode items = created.putArray("items");
            sent.path("items").forEach(entry -> items.add(entry.path("libraryItemId").asText()));
            ((ArrayNode) catalogue.root.get("playlists")).add(created);
            json(ex, 200, created);
            return;
        }
        JsonNode found = catalogue.find("playlists", p[2]);
        if (found == null) {
            status(ex, 404);
            return;
        }
        ArrayNode items = (ArrayNode) found.get("items");
        String itemId = method.equals("POST") ? jsonBody(ex).path("libraryItemId").asText() : p[4];
        // Adding an item that is already in the playlist moves it to the end with 200, and
        // removing an absent item still answers 200 while an emptied playlist stays;
        // Audiobookshelf rejects those two requests with errors and deletes a playlist once it has
        // no items.
        for (Iterator<JsonNode> entries = items.elements(); entries.hasNext(); ) {
            if (entries.next().asText().equals(itemId)) {
                entries.remove();
            }
        }
        if (method.equals("POST")) {
            items.add(itemId);
        }
        json(ex, 200, found);
    }

    /** The entries of one list of a library: items, series (with their books), collections or playlists. */
    private ArrayNode library(String libraryId, String list) {
        ArrayNode results = JSON.createArrayNode();
        switch (list) {
            case "items" -> catalogue.inLibrary("items", libraryId).forEach(item -> results.add(item(item)));
            case "series" -> {
                for (JsonNode series : catalogue.root.get("series")) {
                    ArrayNode books = JSON.createArrayNode();
                    for (JsonNode item : catalogue.inLibrary("items", libraryId)) {
                        if (item.path("series").asText().equals(series.get("id").asText())) {
                            books.add(item(item).put("sequence", item.path("sequence").asText()));
                        }
                    }
                    if (!books.isEmpty()) {
                        results.addObject().put("id", series.get("id").asText()).put("name", series.get("name").asText())
                                .put("description", series.path("description").asText()).set("books", books);
                    }
                }
            }
            default -> {
                for (JsonNode group : catalogue.inLibrary(list, libraryId)) {
                    ObjectNode entry = results.addObject().put("id", group.get("id").asText()).put("libraryId", libraryId)
                            .put("name", group.get("name").asText()).put("description", group.path("description").asText());
                    ArrayNode members = entry.putArray(list.equals("playlists") ? "items" : "books");
                    for (JsonNode itemId : group.get("items")) {
                        ObjectNode book = item(catalogue.items.get(itemId.asText()));
                        members.add(list.equals("playlists") ? JSON.createObjectNode().put("libraryItemId", itemId.asText()).set("libraryItem", book) : book);
                    }
                }
            }
        }
        return results;
    }

    /** A library item as lists show it: metadata, cover, ebook format and file, audio counts and the user's progress. */
    private ObjectNode item(JsonNode item) {
        String id = item.get("id").asText();
        ObjectNode entry = JSON.createObjectNode().put("id", id).put("libraryId", item.get("libraryId").asText()).put("addedAt", item.get("addedAt").asLong());
        ObjectNode media = entry.putObject("media");
        ObjectNode metadata = media.putObject("metadata");
        for (String key : METADATA) {
            if (item.has(key)) {
                metadata.set(key, item.get(key));
            }
        }
        JsonNode series = catalogue.find("series", item.path("series").asText());
        if (series != null) {
            metadata.put("seriesName", series.get("name").asText());
        }
        media.put("coverPath", "/metadata/items/" + id + "/cover.png");
        if (item.has("ebook")) {
            String file = item.get("ebook").get("file").asText();
            media.put("ebookFormat", file.substring(file.lastIndexOf('.') + 1));
            media.putObject("ebookFile").put("ino", item.get("ebook").get("ino").asText());
        }
        int tracks = item.path("tracks").size();
        media.put("numAudioFiles", tracks).put("numTracks", tracks).put("duration", Catalogue.duration(item));
        ObjectNode saved = progress.get(id);
        if (saved != null) {
            entry.putObject("progress").put("progress", saved.path("progress").floatValue()).put("ebookProgress", saved.path("ebookProgress").floatValue());
        }
        return entry;
    }

    private void play(HttpExchange ex, JsonNode item) throws IOException {
        if (item == null || item.path("tracks").isEmpty()) {
            status(ex, 404);
            return;
        }
        jsonBody(ex);
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, item.get("id").asText());
        ObjectNode saved = progress.get(item.get("id").asText());
        ObjectNode session = JSON.createObjectNode().put("id", sessionId).put("currentTime", saved == null ? 0 : saved.path("currentTime").asDouble())
                .put("duration", Catalogue.duration(item));
        ArrayNode tracks = session.putArray("audioTracks");
        ArrayNode chapters = session.putArray("chapters");
        double start = 0;
        for (JsonNode track : item.get("tracks")) {
            double duration = track.get("duration").asDouble();
            int index = tracks.size();
            tracks.addObject().put("index", index + 1).put("startOffset", start).put("duration", duration)
                    .put("contentUrl", "/api/items/" + item.get("id").asText() + "/file/" + track.get("ino").asText()).put("mimeType", mimeType(track.get("file").asText()));
            // One chapter per track, spanning that track's start and end offsets; Audiobookshelf's
            // play session takes its chapters from the book's own chapter list instead.
            chapters.addObject().put("id", index).put("start", start).put("end", Catalogue.round(start + duration)).put("title", track.get("title").asText());
            start = Catalogue.round(start + duration);
        }
        json(ex, 200, session);
    }

    /** Merges what the app sent into the item's progress; progress follows currentTime/duration unless sent. */
    private void saveProgress(String itemId, ObjectNode sent) {
        ObjectNode saved = progress.computeIfAbsent(itemId, k -> JSON.createObjectNode());
        synchronized (saved) {
            for (Iterator<String> keys = sent.fieldNames(); keys.hasNext(); ) {
                String key = keys.next();
                if (List.of("ebookLocation", "ebookProgress", "currentTime", "duration", "progress", "isFinished").contains(key)) {
                    saved.set(key, sent.get(key));
                }
            }
            if (!sent.has("progress") && sent.has("currentTime") && saved.path("duration").asDouble() > 0) {
                saved.put("progress", (float) Math.min(1, saved.get("currentTime").asDouble() / saved.get("duration").asDouble()));
            }
            saved.put("lastUpdate", System.currentTimeMillis());
        }
    }

    private void bookmark(HttpExchange ex, String method, String itemId) throws IOException {
        ObjectNode sent = jsonBody(ex);
        if (!catalogue.items.containsKey(itemId) || !sent.has("time")) {
            status(ex, !catalogue.items.containsKey(itemId) ? 404 : 400);
            return;
        }
        int time = sent.get("time").asInt();
        ObjectNode found = null;
        for (ObjectNode b : bookmarks) {
            if (b.get("libraryItemId").asText().equals(itemId) && b.get("time").asInt() == time) {
                found = b;
            }
        }
        if (found == null && method.equals("PATCH")) {
            status(ex, 404);
            return;
        }
        if (found == null) {
            found = JSON.createObjectNode().put("libraryItemId", itemId).put("time", time).put("createdAt", System.currentTimeMillis());
            bookmarks.add(found);
        }
        found.put("title", sent.path("title").asText(""));
        json(ex, 200, found);
    }
}
