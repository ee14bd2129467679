package unnamed;

/**
 * App class written from MiscLambda (cases 0 and 20 switch its flags on): a holder of two flags
 * that a configuring lambda sets.
 */
public class FlagHolder {
    public boolean primaryFlag;
    public boolean secondaryFlag;

    /** The kind that CompositionLocals' companion builds its two instances with (1 and 2). */
    public int kind;

    public FlagHolder() {
    }

    public FlagHolder(int kind) {
        this.kind = kind;
    }
}
