package unnamed;

/** Stand-in for the brush that BrushNodeOwner puts into its child's parent data. */
public interface BrushSpec {}
