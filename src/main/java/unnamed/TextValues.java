package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.unit.TextUnit;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

/**
 * The Compose text values that LambdaDispatcher's restore lambdas (Compose's text savers) build
 * from saved ints and longs. Their constructors are internal to Compose: TextDecoration's and
 * AnnotatedString's are called as Java sees them, the value classes are boxed through their
 * box-impl (a hyphenated name) by method handles, as ItemSpan does.
 */
public final class TextValues {
    /**
     * All handles are resolved at class load; one missing box-impl makes the whole class fail to
     * initialise.
     */
    private static final MethodHandle ALIGN = box(TextAlign.class, int.class);
    private static final MethodHandle DIRECTION = box(TextDirection.class, int.class);
    private static final MethodHandle LINE_BREAK = box(LineBreak.class, int.class);
    private static final MethodHandle RANGE = box(TextRange.class, long.class);
    private static final MethodHandle UNIT = box(TextUnit.class, long.class);
    /**
     * findVirtual, so the handle takes the TextUnit as its receiver and returns its packed long.
     */
    private static final MethodHandle UNIT_PACKED = unbox(TextUnit.class, long.class);

    private TextValues() {
    }

    public static TextDecoration decoration(final int mask) {
        return new TextDecoration(mask);
    }

    public static TextAlign align(final int value) {
        // The int is boxed into Object here; invoke, not invokeExact, adapts it back to the
        // handle's int parameter.
        return (TextAlign) invoke(ALIGN, value);
    }

    public static TextDirection direction(final int value) {
        return (TextDirection) invoke(DIRECTION, value);
    }

    public static LineBreak lineBreak(final int mask) {
        return (LineBreak) invoke(LINE_BREAK, mask);
    }

    /** A TextRange from its start (high half) and end (low half) packed in one long. */
    public static TextRange range(final long packed) {
        // The start sits in the high 32 bits and the end in the low 32, the layout that pack below
        // produces.
        return (TextRange) invoke(RANGE, packed);
    }

    /** Packs a range's start and end as TextRange holds them. */
    public static long pack(final int start, final int end) {
        // Masking end stops a negative end from sign-extending over start; e.g. pack(2, 5) gives
        // 0x0000000200000005.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static TextUnit textUnit(final long packed) {
        return (TextUnit) invoke(UNIT, packed);
    }

    public static long packed(final TextUnit unit) {
        // The handle's long comes back boxed as a Long; the cast unboxes it.
        return (long) invoke(UNIT_PACKED, unit);
    }

    /** An AnnotatedString from its annotations (or null) and text. */
    @SuppressWarnings("unchecked")
    public static AnnotatedString styledText(final List<?> annotations, final String text) {
        // The raw List cast lets a wildcard list reach the constructor; element types are not
        // checked here.
        return new AnnotatedString((List) annotations, text);
    }

    private static MethodHandle box(final Class<?> type, final Class<?> packed) {
        try {
            return MethodHandles.publicLookup().findStatic(type, "box-impl", MethodType.methodType(type, packed));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static MethodHandle unbox(final Class<?> type, final Class<?> packed) {
        try {
            return MethodHandles.publicLookup().findVirtual(type, "unbox-impl", MethodType.methodType(packed));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * invoke, not invokeExact, because the argument arrives as Object and its return is read as
     * Object.
     */
    private static Object invoke(final MethodHandle handle, final Object value) {
        try {
            return handle.invoke(value);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
