package unnamed;

/** Stand-in for the scope that ScopedLayoutNode passes to BaseLayoutNode. */
public interface NodeScope {}
