package unnamed;

/** Renamed kotlin-reflect PrimitiveType: the primitive types of the built-ins. */
public enum mj5 {
    /**
     * Declaration order fixes ordinal(); reordering changes the ordinal of every constant.
     */
    BOOLEAN,
    CHAR,
    BYTE,
    SHORT,
    INT,
    FLOAT,
    LONG,
    DOUBLE
}
