package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A chapter row's trailing label, written from its caller (ListItemContent case 3, kind 5): where the chapter starts (m:ss or h:mm:ss). */
public final class ChapterLabel implements Function2 {
    private final int kind;
    private final ChapterEntity chapter;

    public ChapterLabel(int kind, ChapterEntity chapter) {
        this.kind = kind;
        this.chapter = chapter;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only kind 5 has a body; other kinds throw when invoked, not when built.
        if (kind != 5) {
            throw new IllegalArgumentException("No ChapterLabel body for kind " + kind);
        }
        // The changed flags are neither read nor passed on.
        SelectableRowKt.text(AudiobookPlayerState.formatTime(chapter.start), (Composer) composer);
        return Unit.INSTANCE;
    }
}
