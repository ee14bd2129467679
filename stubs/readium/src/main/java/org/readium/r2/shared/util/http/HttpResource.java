package org.readium.r2.shared.util.http;

import kotlin.Unit;

/**
 * Stand-in for Readium's HTTP resource (Readium is not served here): only the lambda that
 * DispatchLambda3 case 28 runs, the request of a read from an offset.
 */
public final class HttpResource {
    private HttpResource() {
    }

    public static Unit a(Long from, HttpRequest.Builder builder) {
        if (from != null) {
            builder.setRange(from);
        }
        return Unit.INSTANCE;
    }
}
