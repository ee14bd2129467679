package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The readaloud link screen's button labels (the compiler's singleton composable lambdas, in no
 * file): the texts are chosen here from what each button does.
 */
public final class ComposableSingletons {
    /**
     * Built once when the class loads, and shared by all readers.
     */
    public static final Function3 rowPrimaryButtonContent = label("Link");
    public static final Function3 rowSecondaryButtonContent = label("Link & close");
    public static final Function3 readaloudCardButtonContent = label("Match");
    public static final Function3 cardButtonContent = label("Done");
    public static final Function3 unmatchedRowButtonContent = label("Match");

    private ComposableSingletons() {
    }

    private static Function3 label(String text) {
        // The text's hashCode is the key, so labels with the same text, such as the two Match
        // buttons, get equal keys.
        return new ComposableInstance(new TextLambda(text, 5), false, text.hashCode());
    }
}
