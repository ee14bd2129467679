/*
 * One accessor returning PrimitiveBuiltIns; each implementation decides where those come from.
 */
package unnamed;

/** Stand-in for kotlin-reflect's module descriptor as LongLiteralExpression reads it: c gives its built-ins. */
public interface DescriptorModule {
    PrimitiveBuiltIns c();
}
