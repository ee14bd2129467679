package org.readium.r2.shared.util.resource;

import org.readium.r2.shared.util.data.ReadError;

/**
 * Stand-in for Readium's fallback resource (Readium is not served here): only the lambda that
 * DispatchLambda3 case 25 runs, which gives the fallback whatever the error.
 */
public final class FallbackResourceKt {
    private FallbackResourceKt() {
    }

    public static Resource a(Resource fallback, ReadError error) {
        return fallback;
    }
}
