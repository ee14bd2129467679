package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/*
 * ScreenLambda's composable parts, written from its cases in the compiled form the files use
 * (composer and changed bits): the connect form's scrolling container (case 0), a titled section
 * of rows (case 2), the reader's top bar (case 6) and its chapters and bookmarks lists (case 7).
 */

/** A scrolling container (case 0): the content in a box that scrolls with the state. */
final class ModalSheets {
    private ModalSheets() {
    }

    static void f(BottomSheetState state, Modifier modifier, Function2 content, Composer composer, int changed) {
        // A null fling behaviour means the default fling; false means scrolling is not reversed.
        // The scroll is applied before Box, so all the content scrolls as one.
        Modifier scrolling = ScrollKt.verticalScroll(modifier, state.scroll, true, null, false);
        // The mask 6 marks Box's alignment and propagateMinConstraints as defaulted, so the null
        // and false passed are not used.
        BoxKt.Box(scrolling, null, false, (Function3) (scope, c, ch) -> content.invoke(c, 0), composer, 0, 6);
    }
}

/**
 * The rows a section's builder collects (case 2): the builder lambda adds row contents to a, then
 * the section draws its title and the rows below it.
 */
final class ItemBuilder {
    /**
     * Rows are drawn in insertion order; an empty list draws only the title. A row that adds to
     * this list while drawing makes the loop throw ConcurrentModificationException.
     */
    final List<Function2> a = new java.util.ArrayList<>();

    void a(HeaderSection header, Composer composer, int changed) {
        // Mask 7: modifier, arrangement and alignment take Column's defaults.
        ColumnKt.Column(Modifier.Companion, null, null, (Function3) (scope, c, ch) -> {
            // Mask 0x3FFFE treats every Text parameter after the text as defaulted.
            Text.render(header.title, Modifier.Companion, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, 0, 0, null, null, (Composer) c, 0, 0, 0x3FFFE);
            for (Function2 row : a) {
                row.invoke(c, 0);
            }
            return Unit.INSTANCE;
        }, composer, 0, 7);
    }
}

/** material3's top app bar (case 6): title, back button, no actions, the given colours. */
final class Surface2 {
    private Surface2() {
    }

    /** TopAppBar's Java name carries a hyphen (value-class mangling of its height), so it is reached through a method handle. */
    private static final java.lang.invoke.MethodHandle TOP_APP_BAR = find();

    /**
     * If the library's mangled suffix changes, this throws during class initialisation, and the
     * first use of Surface2 fails.
     */
    private static java.lang.invoke.MethodHandle find() {
        try {
            return java.lang.invoke.MethodHandles.publicLookup().findStatic(AppBarKt.class, "TopAppBar-GHTll3U",
                    java.lang.invoke.MethodType.methodType(void.class, Function2.class, Modifier.class, Function2.class, Function3.class, float.class,
                            androidx.compose.foundation.layout.WindowInsets.class, TopAppBarColors.class,
                            androidx.compose.material3.TopAppBarScrollBehavior.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void b(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight, Object windowInsets,
            TopAppBarColors colors, Composer composer, int changed, int defaults) {
        // Defaults: modifier, actions, expanded height, window insets and scroll behaviour.
        try {
            // invoke, unlike invokeExact, adapts the call's argument types, including the null
            // literals, to the handle's type.
            TOP_APP_BAR.invoke(title, null, navigationIcon, null, 0f, null, colors, null, composer, 0, 186);
        } catch (Throwable e) {
            // Any Throwable, including one thrown inside the top bar's own composition, arrives
            // wrapped.
            throw new IllegalStateException(e);
        }
    }
}

/** The reader's sheet lists (case 7): each entry a text button that chooses it and closes the sheet. */
final class Renderers {
    private Renderers() {
    }

    static void c(ChapterItem item, Function0 onDismiss, Composer composer, int changed) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (Section section : item.chapters) {
            titles.add(section.getTitle());
        }
        // The index maps back into item.chapters, so titles must stay in chapter order.
        entries(titles, i -> item.onSelect.invoke(item.chapters.get(i)), onDismiss, composer);
    }

    static void b(BookmarkItem item, Function0 onDismiss, Composer composer, int changed) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (kotlin.Pair<String, String> bookmark : item.bookmarks) {
            titles.add(bookmark.getFirst());
        }
        // The bookmark's first value is shown; its second is what onSelect receives.
        entries(titles, i -> item.onSelect.invoke(item.bookmarks.get(i).getSecond()), onDismiss, composer);
    }

    private static void entries(List<String> titles, java.util.function.IntConsumer choose, Function0 onDismiss, Composer composer) {
        ColumnKt.Column(Modifier.Companion, null, null, (Function3) (scope, c, ch) -> {
            for (int i = 0; i < titles.size(); i++) {
                // A copy per iteration, so each button's click keeps its own index.
                final int index = i;
                final String title = titles.get(i);
                // The choice runs before the sheet is dismissed.
                Function0 onClick = () -> {
                    choose.accept(index);
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                };
                // Mask 510 defaults everything but onClick and content; true is TextButton's own
                // default for enabled.
                ButtonKt.TextButton(onClick, null, true, null, null, null, null, null, null, (Function3) (row, c2, ch2) -> {
                    Text.render(title, Modifier.Companion, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, 0, 0, null, null, (Composer) c2, 0, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }, (Composer) c, 0, 510);
            }
            return Unit.INSTANCE;
        }, composer, 0, 7);
    }
}
