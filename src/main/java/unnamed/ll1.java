package unnamed;

/** Stand-in for kotlin-reflect's DescriptorVisibilities under its shrunk name: e is PUBLIC. */
public final class ll1 {
    /**
     * One shared instance named "public", with isPublicAPI true.
     */
    public static final kl1 e = new kl1("public", true);

    private ll1() {
    }
}
