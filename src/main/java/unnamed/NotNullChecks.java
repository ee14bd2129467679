package unnamed;

/** The generated report of a null where a non-null value was required (kotlin-reflect's TypeCheckingProcedure), by its index. */
public final class NotNullChecks {
    private NotNullChecks() {
    }

    public static void fail(int index) {
        // Index 3 names getConstructor; every other index names getSupertypes.
        throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null",
                "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure", index == 3 ? "getConstructor" : "getSupertypes"));
    }
}
