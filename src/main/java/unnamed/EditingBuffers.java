/*
 * Reads an EditingBuffer's composing range by calling its compiled getter through a method handle
 * that is looked up once, when the class loads.
 */
package unnamed;

import androidx.compose.ui.text.input.EditingBuffer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * compose-ui-text's EditingBuffer composition (the composing range, or null), whose Java name
 * carries a hyphen (value-class mangling), reached through a method handle.
 */
public final class EditingBuffers {
    /**
     * A failed lookup fails class initialization, so every later use of this class errors too.
     */
    private static final MethodHandle COMPOSITION = find();

    private EditingBuffers() {
    }

    public static Object composition(EditingBuffer buffer) {
        try {
            return (Object) COMPOSITION.invoke(buffer);
        } catch (final RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged; checked ones are wrapped, since invoke
            // declares Throwable.
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static MethodHandle find() {
        try {
            // publicLookup finds only public members, and the name must match the compiled one
            // exactly.
            return MethodHandles.publicLookup().findVirtual(EditingBuffer.class,
                    "getComposition-MzsxiRA$ui_text_release",
                    MethodType.methodType(androidx.compose.ui.text.TextRange.class));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
