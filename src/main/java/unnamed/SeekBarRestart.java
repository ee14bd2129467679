/*
 * Captures the arguments of one ComposeHelpers.seekBar call so Compose can run that call again
 * when its recompose scope is invalidated. invoke replays the captured values with the composer it
 * is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeHelpers.seekBar with the arguments it last had. */
public final class SeekBarRestart implements Function2 {
    private final double position;
    private final double duration;
    private final List chapterMarks;
    private final ArrayList bookmarkMarks;
    private final Function1 onSeek;
    private final UiModifier modifier;
    /**
     * The changed flags of the captured call, adjusted before they are passed on.
     */
    private final int changed;

    public SeekBarRestart(double position, double duration, List chapterMarks, ArrayList bookmarkMarks,
            Function1 onSeek, UiModifier modifier, int changed) {
        this.position = position;
        this.duration = duration;
        this.chapterMarks = chapterMarks;
        this.bookmarkMarks = bookmarkMarks;
        this.onSeek = onSeek;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets the lowest bit of the captured flags, as Compose's restart lambdas do, and lets
        // updateChangedFlags adjust them for the new call.
        ComposeHelpers.seekBar(position, duration, chapterMarks, bookmarkMarks, onSeek, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
