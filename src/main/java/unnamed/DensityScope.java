package unnamed;

/** Stand-in for the density that parent data is built in; BrushNodeOwner does not read it. */
public interface DensityScope {}
