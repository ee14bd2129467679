package unnamed;

/**
 * Stand-in for ConstraintLayout's solver variable (whose row bookkeeping is package-private in
 * constraintlayout-core), for LinkedVariableArray: its id, the count of rows that use it, and
 * attach/detach to a row's owner.
 */
public abstract class RowVariable {
    public int id;
    /**
     * Counts the rows that use this variable.
     */
    public int usageCount;

    /**
     * Called when a row of owner starts using this variable; detach is called when the row stops.
     */
    public abstract void attach(LinearSystemOwner owner);

    public abstract void detach(LinearSystemOwner owner);
}
