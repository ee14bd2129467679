package com.tortemex.stubs.servers;

import com.fasterxml.jackson.databind.JsonNode;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in servers for the app's tests and start, not a server's code: the books of
 * the data folder (data/catalogue.json names libraries, items with their files, series,
 * collections, playlists and the Storyteller copies).
 */
final class Catalogue {
    final JsonNode root;
    final Map<String, JsonNode> items = new LinkedHashMap<>();

    Catalogue() {
        try {
            root = StandIn.JSON.readTree(data("catalogue.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonNode item : root.get("items")) {
            items.put(item.get("id").asText(), item);
        }
    }

    /** A file of the data folder. */
    static byte[] data(String name) {
        try (InputStream in = Catalogue.class.getResourceAsStream("/data/" + name)) {
            if (in == null) {
                throw new IllegalStateException("No data file " + name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The entry of a list of the catalogue ("libraries", "series", ...) with this id, or null. */
    JsonNode find(String list, String id) {
        for (JsonNode entry : root.get(list)) {
            if (entry.get("id").asText().equals(id)) {
                return entry;
            }
        }
        return null;
    }

    List<JsonNode> inLibrary(String list, String libraryId) {
        List<JsonNode> found = new ArrayList<>();
        for (JsonNode entry : root.get(list)) {
            if (entry.path("libraryId").asText().equals(libraryId)) {
                found.add(entry);
            }
        }
        return found;
    }

    static double duration(JsonNode item) {
        double total = 0;
        for (JsonNode track : item.path("tracks")) {
            total += track.get("duration").asDouble();
        }
        return round(total);
    }

    /** Seconds to the millisecond, so that sums of track durations print as written. */
    static double round(double seconds) {
        return Math.round(seconds * 1000) / 1000.0;
    }
}
