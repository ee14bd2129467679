package unnamed;

/** Whether a custom command's action name can be sent though the session does not list it: any non-empty name (a guess from WorkStartTask kind 10). */
public final class CommandNames {
    private CommandNames() {}

    public static boolean isValid(String name) {
        // Null and the empty string are rejected, and a whitespace-only name passes.
        return name != null && !name.isEmpty();
    }
}
