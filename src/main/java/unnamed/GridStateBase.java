package unnamed;

/** Stand-in for the base that AbstractGridState extends; no member of it is called. */
public abstract class GridStateBase {}
