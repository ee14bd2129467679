package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Stand-in written from its caller (OffsetUpdater, the placing step of an animated-content layout):
 * the layout whose spec holds the content alignment every child is aligned by. The alignment hands
 * on to Compose's Alignment.align, whose Java name carries a hyphen (value-class mangling) and so is
 * reached through a method handle.
 */
public final class AlignedLayout {
    public final Spec spec;

    public AlignedLayout(final Alignment alignment) {
        this.spec = new Spec(new ContentAlignment(alignment));
    }

    /** The layout's spec: its content alignment. */
    public static final class Spec {
        public ContentAlignment alignment;

        public Spec(final ContentAlignment alignment) {
            this.alignment = alignment;
        }
    }

    /** A Compose Alignment, aligning packed IntSize values. */
    public static final class ContentAlignment {
        private static final MethodHandle ALIGN;

        static {
            try {
                // Looked up by its mangled name. If the name changes, class initialisation fails
                // with ExceptionInInitializerError.
                ALIGN = MethodHandles.publicLookup().findVirtual(Alignment.class, "align-KFBX0sM",
                        MethodType.methodType(long.class, long.class, long.class, LayoutDirection.class));
            } catch (final ReflectiveOperationException e) {
                throw new ExceptionInInitializerError(e);
            }
        }

        public final Alignment alignment;

        public ContentAlignment(final Alignment alignment) {
            this.alignment = alignment;
        }

        /** The packed IntOffset at which content of the packed size sits in the packed space. */
        public long align(final long size, final long space, final LayoutDirection layoutDirection) {
            try {
                // invokeExact needs the exact types: the long cast and the arguments must match
                // the looked-up type, or WrongMethodTypeException is thrown.
                return (long) ALIGN.invokeExact(this.alignment, size, space, layoutDirection);
            } catch (final RuntimeException | Error e) {
                // Unchecked throwables pass through unchanged; only checked ones are wrapped.
                throw e;
            } catch (final Throwable t) {
                throw new IllegalStateException(t);
            }
        }
    }
}
