package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a constant of an annotation argument (ConstantValue). */
public abstract class ConstantValue {
    public abstract Object getValue();

    /** The constant's type in a module (its built-in type there). */
    public KotlinType getType(ModuleDescriptor module) {
        // Nothing is cached: each call asks the module's built-ins again.
        return module.builtIns().typeOf(this);
    }
}
