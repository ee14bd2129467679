package unnamed;

/** kotlin-reflect's DescriptorKindFilter: which kinds of descriptors a scope query wants (all). */
public final class DescriptorKindFilter {
    /**
     * A mask of -1 has every bit set, so every descriptor kind passes.
     */
    public static final DescriptorKindFilter all = new DescriptorKindFilter(-1);

    public final int kindMask;

    public DescriptorKindFilter(int kindMask) {
        this.kindMask = kindMask;
    }
}
