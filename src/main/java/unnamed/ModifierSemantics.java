/*
 * Hands a modifier, the merge flag and the properties block on to compose-ui's semantics extension
 * and returns the chained modifier it builds.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** compose-ui's Modifier.semantics(mergeDescendants, properties) under the name NowPlayingContent calls. */
public final class ModifierSemantics {
    private ModifierSemantics() {
    }

    /**
     * A true mergeDescendants folds the children's semantics into this node.
     */
    public static Modifier apply(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
