package org.readium.r2.shared.util.http;

import kotlin.Unit;

/**
 * Stand-in for the lambdas of Readium's HttpClient.kt (Readium is not served here), as
 * TypeSwitchFunction cases 1 to 3 run them: a gives the body of a fetched response; b and c are
 * request-building steps that set nothing (Readium's defaults of its fetch helpers).
 */
public final class HttpClientKt {
    private HttpClientKt() {
    }

    public static byte[] a(HttpFetchResponse response) {
        return response.body;
    }

    public static Unit b(HttpRequest.Builder builder) {
        return Unit.INSTANCE;
    }

    public static Unit c(HttpRequest.Builder builder) {
        return Unit.INSTANCE;
    }
}
