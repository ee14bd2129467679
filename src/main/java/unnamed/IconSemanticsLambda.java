/*
 * A one-argument lambda used as a semantics block. invoke casts its argument to
 * SemanticsPropertyReceiver and writes the captured text according to kind. Only kind 28 is
 * handled.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Semantics over one captured text, chosen by kind. Kind 28 (kw2's icon) makes the text the
 * content description and the role Image; no other kind is known.
 */
public final class IconSemanticsLambda extends Lambda implements Function1 {
    public final String text;
    public final int kind;

    public IconSemanticsLambda(String text, int kind) {
        super(1);
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver store = (SemanticsPropertyReceiver) receiver;
        switch (this.kind) {
            case 28:
                ValueStores.setDescription(store, this.text);
                // Role.Image is 5.
                ValueStores.setType(store, 5);
                return Unit.INSTANCE;
            default:
                // An unhandled kind throws when the block runs, not when the lambda is built.
                throw new IllegalStateException("unknown semantics kind " + this.kind);
        }
    }
}
