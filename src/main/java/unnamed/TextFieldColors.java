package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** compose-ui's Modifier.semantics(mergeDescendants, properties) under the name ComposableLambdaSwitch calls (its "Aa" label). */
public final class TextFieldColors {
    private TextFieldColors() {
    }

    /** The layout node that a focus node sits in (compose-ui's requireLayoutNode; ActionReference's focus walk). */
    public static LayoutNode getMask(FocusNode focusNode) {
        // Returns the field as the node holds it; no attachment check is made here.
        return focusNode.layoutNode;
    }

    public static Modifier modifier(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return ModifierSemantics.apply(modifier, mergeDescendants, properties);
    }

    /** The same semantics modifier under the name SnackbarComposable's clock number calls. */
    public static Modifier applyOption(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        // Delegates to modifier, so both names always build the same semantics modifier.
        return modifier(modifier, mergeDescendants, properties);
    }
}
