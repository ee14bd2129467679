package org.readium.r2.shared.util.data;

import java.io.IOException;

/**
 * Stand-in for the lambda of Readium's InputStream.kt (Readium is not served here), as
 * TypeSwitchFunction case 5 runs it: a read error as the IOException that a stream throws.
 */
public final class InputStreamKt {
    private InputStreamKt() {
    }

    public static IOException a(ReadError error) {
        return new IOException(error.getMessage(), error.getCause());
    }
}
