package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import java.util.List;

public final class ScrollSearch {
    /** compose-runtime's DisposableEffect(key, effect), as ScopedContentLambda calls it. */
    public static void disposeEffect(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    /** The plain rectangle shape (compose-ui's RectangleShape) under the name ComposableLambda reads. */
    public static final androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    private ScrollSearch() {
    }

    /**
     * The id of the search result at index: the prefix followed by the index ("search_0",
     * "search_1", ...).
     */
    public static String search(int index, String prefix) {
        // The prefix must carry its own separator: search(3, "search_") gives "search_3".
        return prefix + index;
    }

    /** Kotlin's List.last(): the last element, NoSuchElementException when the list is empty (PathBuilder's cues). */
    public static Object last(List list) {
        // An empty list throws NoSuchElementException rather than returning null.
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** Guava's Lists.transform, function first, under the name SwitchAdapter calls. */
    public static List transform(Function function, List list) {
        // Guava returns a live view: the function runs on every get, and changes to the list show
        // through.
        return Lists.transform(list, function);
    }

    /** NowPlayingContent's cached now-playing icon (Filled.GraphicEq), built on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;

    /** NavContentLambda's cached menu icon, built on first use. */
    public static VectorIcon menuIcon;

    /** foundation's Modifier.clickable (enabled, no label, no role, as the defaults mask says) around a click callback. */
    public static androidx.compose.ui.Modifier clickable(androidx.compose.ui.Modifier modifier, boolean enabled, Object onClickLabel, Flow onClick, int defaults) {
        // The callback's result is dropped, and Unit is returned.
        return ClickableModifiers.clickable(modifier, () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** compose-runtime's LaunchedEffect on two keys. */
    public static void launchEffect(Object key1, Object key2, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** compose-runtime's LaunchedEffect on a text and its selection (ScreenLambda2's selection overlay). */
    public static void launch(AnnotatedText text, SelectionRange range, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        // A change in the text or the range cancels the running block and starts it again.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(text, range, block, composer, 0);
    }

    /** compose-runtime's DisposableEffect on several keys (ScreenLambda2's lazy host). */
    public static void Provide(Object[] keys, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        // Any key that changes disposes the previous effect and runs it again.
        androidx.compose.runtime.EffectsKt.DisposableEffect(keys, effect, composer, 0);
    }
}
