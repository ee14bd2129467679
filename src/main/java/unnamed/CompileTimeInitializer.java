package unnamed;

/** Stand-in for a property's compile-time initializer (kotlin-reflect's ConstantValue); no file calls a member of it. */
public interface CompileTimeInitializer {
}
