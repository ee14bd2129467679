/*
 * A single lookup: t maps a BuiltInPrimitive to its DescriptorType.
 */
package unnamed;

/** Stand-in for kotlin-reflect's built-ins as LongLiteralExpression reads them: t gives the type of a primitive. */
public interface PrimitiveBuiltIns {
    DescriptorType t(BuiltInPrimitive primitive);
}
