package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's Arrangement.Start under the name its callers give it. */
public final class Arrangements {
    private Arrangements() {}

    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
}
