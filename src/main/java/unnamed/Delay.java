package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * kotlinx-serialization's Json(builderAction) under the files' name `Delay.create`: the builder
 * lambda switches flags on a {@link FlagHolder} (the files' JsonBuilder), which are then set on the
 * library's builder; `enabled` is ignoreUnknownKeys.
 */
public final class Delay {
    private Delay() {
    }

    public static Json create(Function1 builderAction) {
        FlagHolder flags = new FlagHolder();
        builderAction.invoke(flags);
        // The lambda has already run on the flag holder; only its enabled flag is copied, onto a
        // builder that starts from Json.Default's settings.
        return JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(flags.enabled);
            return Unit.INSTANCE;
        });
    }

    /** The value of a descriptor's primary part (ComposeSlotLambda's first body). */
    public static PrimaryValue fromPrimary(PrimaryInfo primary) {
        return new PrimaryValue(primary.value);
    }

    /**
     * The binding of a descriptor's secondary part: its class, found by the resolver or else the
     * class loader (null when neither has it), reported to the adapter when there is one.
     */
    public static Binding fromSecondary(SecondaryInfo secondary, ClassLoader classLoader, ClassResolver resolver, FlowAdapter adapter) {
        // The resolver is asked first; the class loader is tried only when it returns null.
        Class<?> type = resolver.resolve(secondary.className);
        if (type == null) {
            try {
                // initialize is false, so the class is loaded without running its static
                // initializers.
                type = Class.forName(secondary.className, false, classLoader);
            } catch (ClassNotFoundException e) {
                // A class neither source has gives null; other loading errors still propagate.
                type = null;
            }
        }
        // The adapter hears the result even when it is null.
        if (adapter != null) {
            adapter.report(type);
        }
        return new Binding(type, adapter);
    }

    /**
     * foundation's LazyColumn as ScreenLambda2 calls it (the readaloud matches, the table of
     * contents): the given list state, or a remembered one when none is given, and the content.
     */
    public static void run(int key, int defaults, Object contentPadding, Object arrangement, Object alignment, Object fling,
            kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, Object state,
            androidx.compose.ui.Modifier modifier, Object overscroll, boolean reverseLayout) {
        // A LayoutState supplies its own list state; anything else, null included, falls back to
        // one remembered here, so it survives recomposition.
        androidx.compose.foundation.lazy.LazyListState listState = state instanceof LayoutState
                ? ((LayoutState) state).listState() : LazyStates.rememberState(composer);
        BookmarkCache.Display(new LazyItems(listState), modifier, null, null, null, null, null, reverseLayout, null, content, composer, 0);
    }

    /** A bundle made ready to read with media-compat's class loader (MediaSessionCompat.unparcelWithClassLoader). */
    public static android.os.Bundle prepareBundle(android.os.Bundle bundle) {
        return android.support.v4.media.session.MediaSessionCompat.unparcelWithClassLoader(bundle);
    }
}
