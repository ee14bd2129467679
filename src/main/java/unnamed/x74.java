package unnamed;

/** Stand-in for the handler store that ItemHandler creates with 13; no compiled file calls a member of it. */
public class x74 {
    public final int kind;

    public x74(int kind) {
        // kind is stored as given, with no range check.
        this.kind = kind;
    }
}
