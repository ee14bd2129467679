package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.AppendedSemanticsElement;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public abstract class SemanticsModifiers {
    /**
     * A shared counter for the whole process that starts at 0.
     */
    public static final AtomicInteger counter = new AtomicInteger(0);

    /**
     * Passes the transform and the flag to then() on the receiver and returns the resulting value.
     */
    public static final Modifier applyOption(Modifier $this$applyOption,
                                        boolean condition,
                                        Function1 transform) {
        return $this$applyOption.then(new AppendedSemanticsElement(condition, transform));
    }

    /**
     * Same as applyOption with the condition fixed to false.
     */
    public static Modifier applyDefault(Modifier modifier, Function1 transform) {
        return applyOption(modifier, false, transform);
    }

    /** semantics(mergeDescendants, properties) under the files' name (the reader's ready state). */
    public static Modifier a(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
