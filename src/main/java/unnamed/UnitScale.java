package unnamed;

/** Stand-in for a text unit type (the entries of TextUnitSupport.UNIT_SCALES); none of it is read. */
public final class UnitScale {}
