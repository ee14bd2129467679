package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.reflect.KProperty;

/**
 * Compose's semantics setters' delegated-property table (SemanticsPropertiesKt's, read through
 * ValueStores), which the files' inlined semantics setters read before they set a key.
 */
public final class Defaults {
    private Defaults() {}

    /**
     * This refers to the same array as ValueStores.PROPERTIES, so writing an element here changes
     * it there too.
     */
    public static final KProperty[] sources = ValueStores.PROPERTIES;

    /** The label that a screen reader reads for the element (its content description). */
    public static void setLabel(SemanticsPropertyReceiver receiver, String label) {
        // This sets a one-entry description list, so a later call replaces the label instead of
        // adding to it.
        SemanticsPropertiesKt.setContentDescription(receiver, label);
    }

    /** The same content description, under the name LambdaDispatcher case 12 calls. */
    public static void setDescription(SemanticsPropertyReceiver receiver, String description) {
        SemanticsPropertiesKt.setContentDescription(receiver, description);
    }

    /** The element's live-region mode: 0 polite, 1 assertive (changes are read out as they come). */
    public static void setMode(SemanticsPropertyReceiver receiver, int mode) {
        SemanticsSetters.setLiveRegion(receiver, mode);
    }

    /** Marks the element as a heading, so that a screen reader can move between headings. */
    public static void markItem(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.heading(receiver);
    }

    /** DispatchFunction2 kind 22's semantics setter: the Unit marker under Keys.SOURCES, as kind 23 sets it. */
    public static void initialize(SemanticsPropertyReceiver receiver) {
        // Setting Unit under the key marks the element; the key's presence is the information.
        receiver.set(Keys.SOURCES, Unit.INSTANCE);
    }

    /** The element's role (SwitchLambda case 23 passes 6, a drop-down list). */
    public static void configure(SemanticsPropertyReceiver receiver, int role) {
        // The role is passed through as given; 6 selects a drop-down list.
        SemanticsSetters.setRole(receiver, role);
    }

    /** The element's click action (SwitchLambda case 23). */
    public static void register(SemanticsPropertyReceiver receiver, ActionWrapper action) {
        SemanticsSetters.setOnClick(receiver, action);
    }
}
