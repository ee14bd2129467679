package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** compose-foundation's Spacer(modifier) under the name its callers use (composer first). */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        // The last argument 0 marks no parameter as known stable or unchanged, so Spacer compares
        // the modifier itself.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** The same, under the name ReadaloudUtils calls it by. */
    public static void Spacer(Composer composer, Modifier modifier) {
        // Every Spacer name goes through spacer, so the call to Compose is kept in one place.
        spacer(composer, modifier);
    }

    /** Modifier.shadow(elevation dp, shape), under the name the player's cover calls. */
    public static Modifier shadow(Modifier modifier, float elevation, Shape shape) {
        return ShapeModifiers.shadow(modifier, elevation, shape);
    }

    /** Spacer under the shrunk name (the connect form's address row). */
    public static void b(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }
}
