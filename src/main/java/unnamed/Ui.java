package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two unrelated steps under one name: material3's IconButton (handed on to IconButtons) and
 * kotlin-reflect's lowerIfFlexible/upperIfFlexible (a flexible type's bounds; any other type is
 * its own bound).
 */
public final class Ui {
    private Ui() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        // Colors and interaction source are passed as null. 24 is 8 + 16, which sets bits 3 and 4,
        // the positions of those two arguments.
        IconButtons.iconButton(onClick, modifier, enabled, null, null, content, composer, changed, defaults | 24);
    }

    public static KotlinType lowerIfFlexible(KotlinType type) {
        Object unwrapped = type.unwrap();
        // A type that is not flexible is returned as given, not its unwrapped form.
        return unwrapped instanceof FlexibleType ? ((FlexibleType) unwrapped).lowerBound() : type;
    }

    public static KotlinType upperIfFlexible(KotlinType type) {
        Object unwrapped = type.unwrap();
        // As in lowerIfFlexible, a type that is not flexible comes back as given.
        return unwrapped instanceof FlexibleType ? ((FlexibleType) unwrapped).upperBound() : type;
    }
}
