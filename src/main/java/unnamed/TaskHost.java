package unnamed;

/** Stand-in for the host that a TaskBase is built with; its callers name no member of it. */
public interface TaskHost {
}
