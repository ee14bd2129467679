package unnamed;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Boxing of foundation's GridItemSpan value class (a packed long) into the object a grid's span
 * lambda returns (ActionDispatcher kinds 1 and 3). GridItemSpan.box-impl carries a hyphen, so it is
 * reached through a method handle.
 */
public final class ItemSpan {
    private static final MethodHandle BOX;

    static {
        try {
            // A method missing here fails class initialization with ExceptionInInitializerError,
            // and later uses of the class throw NoClassDefFoundError.
            BOX = MethodHandles.publicLookup().findStatic(GridItemSpan.class, "box-impl",
                    MethodType.methodType(GridItemSpan.class, long.class));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ItemSpan() {
    }

    public static GridItemSpan box(final long span) {
        try {
            // invokeExact needs the exact type (long) to GridItemSpan, so the cast and the long
            // parameter must stay as they are or WrongMethodTypeException is thrown.
            return (GridItemSpan) BOX.invokeExact(span);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            // Checked throwables from the handle are wrapped, because box declares none.
            throw new IllegalStateException(t);
        }
    }
}
