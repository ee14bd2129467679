package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3's Icon for a vector image under the player screen's name (handed on to kw2.a). */
public final class Icons {
    private Icons() {
    }

    public static void icon(ImageVector image, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        // Arguments pass through unchanged, so the caller's changed and defaults bits keep their
        // meaning for kw2.a.
        kw2.a(image, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** The button contents of NavContentLambda's disabled connect prompts (kinds 2 and 6). */
    public static final ComposableLambda connectIcon =
            ComposableLambdaKt.composableLambdaInstance(-1407291466, false, new ButtonLabel("Connect to stream audio"));
    /**
     * Each lambda has its own key. The runtime identifies a lambda's group by that key, so no key
     * may repeat.
     */
    public static final ComposableLambda downloadIcon =
            ComposableLambdaKt.composableLambdaInstance(-1407291467, false,
                    new ButtonLabel("Connect to download audiobook"));

    /** NavContentLambda's cached home icon, built on first use. */
    public static VectorIcon homeIcon;

    /** The sleep timer's icon contents: its cancel button and its close tile (ScreenLambda2 kind 9). */
    public static final ComposableLambda back =
            ComposableLambdaKt.composableLambdaInstance(-1407291468, false, new TextGlyph("Cancel"));
    /**
     * The keys continue the sequence; a reused key would give two lambdas the same group identity.
     */
    public static final ComposableLambda close =
            ComposableLambdaKt.composableLambdaInstance(-1407291469, false, new TextGlyph("Close"));
}
