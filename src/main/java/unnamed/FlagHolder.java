package unnamed;

/**
 * App class written from MiscLambda (cases 0 and 20 switch its flags on): a holder of two flags
 * that a configuring lambda sets.
 */
public class FlagHolder {
    /**
     * Both flags start false until a configuring lambda sets them.
     */
    public boolean primaryFlag;
    public boolean secondaryFlag;

    /** The flag that TextFormatLambda case 8 switches on (LazyConstants' Json: unknown keys ignored). */
    public boolean enabled;

    /** The flag that ConstantLambda case 28 switches on. */
    public boolean flag;

    /** The kind that CompositionLocals' companion builds its two instances with (1 and 2). */
    public int kind;

    /**
     * Every flag false and kind 0.
     */
    public FlagHolder() {
    }

    /** The selection overlay's holder (ScreenLambda2 kind 10): flagged as the local flag says. */
    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    /**
     * Only kind is set; every flag stays false.
     */
    public FlagHolder(int kind) {
        this.kind = kind;
    }
}
