/*
 * Eight constants whose ordinals follow the declaration order, from BOOLEAN at 0 to DOUBLE at 7.
 */
package unnamed;

/** Renamed kotlin-reflect PrimitiveType: the primitive types of the built-ins. */
public enum BuiltInPrimitive {
    BOOLEAN,
    CHAR,
    BYTE,
    SHORT,
    INT,
    FLOAT,
    LONG,
    DOUBLE
}
