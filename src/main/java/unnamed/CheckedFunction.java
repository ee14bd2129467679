/*
 * An abstract function type whose return type is kept in the mutable field t; the built-ins of its
 * module come from getBuiltIns.
 */
package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: the function an operator check is run on (FunctionDescriptor); t its return type. */
public abstract class CheckedFunction {
    public KotlinType t;

    /** The built-ins of the function's module. */
    public abstract BuiltIns getBuiltIns();
}
