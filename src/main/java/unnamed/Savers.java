package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.unit.TextUnit;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/**
 * Compose's text savers (ui-text's Savers.kt, internal to Compose) under the names that
 * LambdaDispatcher's restore lambdas read: each entry's restore hands on to the saver's own.
 * The annotation range list saver is private to Compose and is reached through its accessor.
 */
public final class Savers {

    /** A saver as LambdaDispatcher calls it: its restore function. */
    public static final class Entry {
        public final Function1<Object, Object> restore;

        Entry(final Saver<?, Object> saver) {
            // Hands the saved value to the saver's own restore, unchanged.
            this.restore = value -> saver.restore(value);
        }
    }

    /** SpanStyle's saver. */
    public static final Entry styleEntrySaver = new Entry(SaversKt.getSpanStyleSaver());
    /** The saver of an AnnotatedString's annotation ranges. */
    public static final Entry spanListSaver = new Entry(annotationRangeListSaver());
    /** TextUnit's saver. */
    public static final Entry sizeUnitSaver = new Entry(SaversKt.getSaver(TextUnit.Companion));
    /** Offset's saver. */
    public static final Entry durationValueSaver = new Entry(SaversKt.getSaver(Offset.Companion));
    /** TextLinkStyles' saver. */
    public static final Entry spanDataSaver = new Entry(SaversKt.getTextLinkStylesSaver());

    private Savers() {
    }

    /**
     * Runs once, while spanListSaver is initialized. If the accessor cannot be found, Savers fails
     * to initialize and every saver in it becomes unavailable.
     */
    @SuppressWarnings("unchecked")
    private static Saver<?, Object> annotationRangeListSaver() {
        try {
            // publicLookup sees only public members. The Kotlin-generated access$ accessor is
            // public static and returns the private saver.
            return (Saver<?, Object>) MethodHandles.publicLookup()
                    .findStatic(SaversKt.class, "access$getAnnotationRangeListSaver$p", MethodType.methodType(Saver.class))
                    .invoke();
        } catch (final RuntimeException | Error e) {
            // Unchecked throwables pass through as they are.
            throw e;
        } catch (final Throwable t) {
            // Checked throwables from invoke are wrapped, because this method declares none.
            throw new IllegalStateException(t);
        }
    }
}
