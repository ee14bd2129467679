package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.reflect.KProperty;

/**
 * Compose's semantics setters' delegated-property table (SemanticsPropertiesKt's, read through
 * ValueStores), which the files' inlined semantics setters read before they set a key.
 */
public final class Defaults {
    private Defaults() {}

    public static final KProperty[] sources = ValueStores.PROPERTIES;

    /** DispatchFunction2 kind 22's semantics setter: the Unit marker under Keys.SOURCES, as kind 23 sets it. */
    public static void initialize(SemanticsPropertyReceiver receiver) {
        receiver.set(Keys.SOURCES, Unit.INSTANCE);
    }
}
