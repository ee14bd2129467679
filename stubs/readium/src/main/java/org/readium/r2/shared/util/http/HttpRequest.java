package org.readium.r2.shared.util.http;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Readium's HTTP request (Readium is not served here): a URL and its headers, built by a Builder. */
public final class HttpRequest {
    public final String url;
    public final Map<String, String> headers;

    public HttpRequest(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public static final class Builder {
        public final String url;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Builder(String url) {
            this.url = url;
        }

        /** Asks for the bytes from start to the end (a Range header). */
        public Builder setRange(long start) {
            headers.put("Range", "bytes=" + start + "-");
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(url, new LinkedHashMap<>(headers));
        }
    }
}
