package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a constant of an annotation argument (ConstantValue). */
public abstract class ConstantValue {
    public abstract Object getValue();
}
