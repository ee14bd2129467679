package unnamed;

/**
 * A constant value of the reflection metadata (DoubleValue, ...): boxValue returns the constant as
 * its boxed object.
 */
public abstract class NumberValue {
    /**
     * Each subclass picks the box type, so callers get an Object and must cast it.
     */
    public abstract Object boxValue();
}
