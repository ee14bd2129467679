package unnamed;

import androidx.compose.runtime.Composer;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The composer's slot-table writer (compose-runtime's SlotWriter, private to its composer) as
 * FlowUtils2 uses it: mark the current group, find a group's data index, read the slots. The
 * runtime's writer is reached by reflection.
 */
public final class SlotWriter {
    public final androidx.compose.runtime.SlotWriter writer;
    public final Object[] slots;

    SlotWriter(androidx.compose.runtime.SlotWriter writer) {
        this.writer = writer;
        // A missing field or method surfaces as IllegalStateException, not a checked exception.
        this.slots = (Object[]) read(androidx.compose.runtime.SlotWriter.class, "slots", writer);
    }

    public static SlotWriter of(Composer composer) {
        // The composer's own class must declare the field named writer.
        return new SlotWriter((androidx.compose.runtime.SlotWriter) read(composer.getClass(), "writer", composer));
    }

    public static void markGroup(SlotWriter writer) {
        // Marks the writer's current parent group.
        writer.writer.markGroup(writer.writer.getParent());
    }

    public int dataIndex(int index) {
        try {
            // dataIndex is not public, so it is looked up and made accessible on every call.
            Method method = androidx.compose.runtime.SlotWriter.class.getDeclaredMethod("dataIndex", int.class);
            method.setAccessible(true);
            return (Integer) method.invoke(writer, index);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(Class<?> type, String name, Object target) {
        try {
            // getDeclaredField sees only the given class's own fields, not inherited ones.
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
