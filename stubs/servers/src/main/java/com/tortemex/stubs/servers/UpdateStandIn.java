package com.tortemex.stubs.servers;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.function.Supplier;

/**
 * Stand-in for the update server (a GitHub-like release API), for the app's tests and start; not
 * that server's code. It offers one release, newer than the app (servers.properties), whose asset
 * is an .apk placeholder from the data folder.
 */
final class UpdateStandIn extends StandIn {
    private static final String REPO = "repos/example-user/tortemex";
    private final Supplier<String> baseUrl;
    private final String tag = StandInServers.CONFIG.getProperty("update.tag");
    private final String apk = "tortemex-" + tag.replaceFirst("^v", "") + ".apk";

    UpdateStandIn(Supplier<String> baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    void route(HttpExchange ex, String method, String[] p) throws IOException {
        String path = String.join("/", p);
        String download = "example-user/tortemex/releases/download/" + tag + "/" + apk;
        if (method.equals("GET") && path.equals(REPO + "/releases/latest")) {
            // Unlike GitHub, this sends few fields and serves the download from its own host.
            ObjectNode release = JSON.createObjectNode().put("tag_name", tag).put("body", StandInServers.CONFIG.getProperty("update.notes"));
            release.putArray("assets").addObject().put("name", apk).put("size", Catalogue.data(apk).length)
                    .put("browser_download_url", baseUrl.get() + "/" + download);
            json(ex, 200, release);
        } else if (method.equals("GET") && path.equals(download)) {
            file(ex, mimeType(apk), Catalogue.data(apk));
        } else {
            status(ex, 404);
        }
    }
}
