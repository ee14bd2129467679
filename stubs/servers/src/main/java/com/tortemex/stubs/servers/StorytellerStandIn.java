/*
 * POST api/token is the only request answered without a token; it reads the account as JSON or as
 * a form and returns a bearer token. Every other path must start with api, and an optional v2
 * after it changes which switch cases match, so positions are reachable only under api/v2, while
 * synced files and covers are reachable only without it. A position sent without a timestamp is
 * stamped with the current time before the merge.
 */
package com.tortemex.stubs.servers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for a Storyteller server, for the app's tests and start; not Storyteller's code. It
 * serves its copies of the catalogue's books (those with a readaloud bundle count as synced) and
 * keeps in memory the reading positions that the app sends.
 */
final class StorytellerStandIn extends StandIn {
    private final Catalogue catalogue;
    /** Book id to the last position sent: locator and timestamp. */
    private final Map<String, ObjectNode> positions = new ConcurrentHashMap<>();

    StorytellerStandIn(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    @Override
    void route(HttpExchange ex, String method, String[] p) throws IOException {
        if (method.equals("POST") && String.join("/", p).equals("api/token")) {
            signIn(ex);
            return;
        }
        if (!signedIn(ex)) {
            status(ex, 401);
            return;
        }
        if (!p[0].equals("api")) {
            status(ex, 404);
            return;
        }
        boolean v2 = p.length > 1 && p[1].equals("v2");
        String[] rest = Arrays.copyOfRange(p, v2 ? 2 : 1, p.length);
        if (rest.length == 1 && rest[0].equals("books") && method.equals("GET")) {
            boolean syncedOnly = "true".equals(query(ex).get("synced"));
            ArrayNode books = JSON.createArrayNode();
            for (JsonNode book : catalogue.root.get("storyteller")) {
                if (!syncedOnly || book.has("synced")) {
                    books.add(book(book));
                }
            }
            json(ex, 200, books);
            return;
        }
        JsonNode book = rest.length == 3 && rest[0].equals("books") ? catalogue.find("storyteller", rest[1]) : null;
        if (book == null) {
            status(ex, 404);
            return;
        }
        String id = rest[1];
        switch ((v2 ? "v2 " : "") + method + " " + rest[2]) {
            case "GET synced" -> {
                if (book.has("synced")) file(ex, "application/epub+zip", Catalogue.data(book.get("synced").asText())); else status(ex, 404);
            }
            case "GET cover" -> file(ex, "image/png", Catalogue.data("cover.png"));
            case "v2 GET positions" -> {
                ObjectNode saved = positions.get(id);
                if (saved == null) status(ex, 404); else json(ex, 200, saved);
            }
            case "v2 PATCH positions", "v2 PUT positions" -> {
                ObjectNode sent = jsonBody(ex);
                if (!sent.has("locator")) {
                    status(ex, 400);
                    return;
                }
                ObjectNode position = JSON.createObjectNode().set("locator", sent.get("locator"));
                position.put("timestamp", sent.path("timestamp").asLong(System.currentTimeMillis()));
                // An older position than the one kept is refused, so the newest one wins.
                ObjectNode kept = positions.merge(id, position, (old, now) -> old.get("timestamp").asLong() > now.get("timestamp").asLong() ? old : now);
                status(ex, kept == position ? 204 : 409);
            }
            default -> status(ex, 404);
        }
    }

    private void signIn(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String user;
        String password;
        if (type.startsWith("application/json")) {
            ObjectNode sent = jsonBody(ex);
            user = sent.path("username").asText();
            password = sent.path("password").asText();
        } else {
            Map<String, String> sent = form(body(ex));
            user = sent.get("username");
            password = sent.get("password");
        }
        if (!StandInServers.USER.equals(user) || !StandInServers.PASSWORD.equals(password)) {
            json(ex, 401, JSON.createObjectNode().put("detail", "Incorrect username or password"));
            return;
        }
        json(ex, 200, JSON.createObjectNode().put("access_token", newToken()).put("token_type", "bearer"));
    }

    /** A book as the list shows it: id, title, authors, and the isbn and asin of the catalogue's item. */
    private ObjectNode book(JsonNode book) {
        JsonNode item = catalogue.items.get(book.get("item").asText());
        ObjectNode entry = JSON.createObjectNode().put("id", book.get("id").asLong()).put("title", item.get("title").asText());
        String author = item.get("authorName").asText();
        int space = author.lastIndexOf(' ');
        entry.putArray("authors").addObject().put("name", author)
                .put("file_as", space < 0 ? author : author.substring(space + 1) + ", " + author.substring(0, space)).put("role", "aut");
        for (String key : new String[] {"isbn", "asin"}) {
            if (item.has(key)) {
                entry.put(key, item.get(key).asText());
            }
        }
        return entry;
    }
}
