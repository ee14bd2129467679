package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: an enum class's generated members (DescriptorFactory). */
public final class TaskFactory {
    private TaskFactory() {
    }

    /** values(). */
    public static Task primaryTask(Object owner) {
        // These three names are the members Kotlin generates for an enum class; toString shows
        // them as owner.values and so on.
        return new Task(owner, "values");
    }

    /** valueOf(String). */
    public static Task secondaryTask(Object owner) {
        return new Task(owner, "valueOf");
    }

    /** The entries property. */
    public static Task optionalTask(Object owner) {
        return new Task(owner, "entries");
    }
}
