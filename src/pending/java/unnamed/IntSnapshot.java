package unnamed;

public final class IntSnapshot extends StateRecord {
    public int value;

    public IntSnapshot(long snapshotId_, int value) {
        super(snapshotId_);
        this.value = value;
    }

    /**
     * Copies the value from another record of the same type; any other record type fails the cast.
     */
    @Override
    public final void a(StateRecord value) {
        this.value = ((IntSnapshot) value).value;
    }

    @Override
    public final StateRecord b(long newSnapshotId) {
        return new IntSnapshot(newSnapshotId, value);
    }
}
