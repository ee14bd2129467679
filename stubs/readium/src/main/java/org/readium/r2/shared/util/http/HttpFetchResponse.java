package org.readium.r2.shared.util.http;

/**
 * Stand-in for Readium's HTTP fetch response (Readium is not served here): the body that a fetch
 * read.
 */
public final class HttpFetchResponse {
    public final byte[] body;

    public HttpFetchResponse(byte[] body) {
        this.body = body;
    }
}
