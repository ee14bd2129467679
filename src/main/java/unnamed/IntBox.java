package unnamed;

/** An int value as DispatchLambda3 case 5 hands it on. */
public final class IntBox {
    /**
     * Final, so a box never changes after it is made.
     */
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}
