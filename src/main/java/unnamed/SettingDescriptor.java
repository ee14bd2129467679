package unnamed;

/**
 * Stand-in written from its one caller (IntSettingKey, a copy of a protobuf-lite extension
 * descriptor): the scope's default instance it extends, its default value, wire type and Java type.
 */
public final class SettingDescriptor {
    public final Object scope;
    public final Object owner;
    public final Object defaultValue;
    public final ValueType type;
    public final Class valueClass;

    /**
     * Every argument is stored as given and none is checked for null, so the caller supplies the
     * scope, value type and Java class together.
     */
    public SettingDescriptor(Object scope, Object owner, Object defaultValue, ValueType type, Class valueClass) {
        this.scope = scope;
        this.owner = owner;
        this.defaultValue = defaultValue;
        this.type = type;
        this.valueClass = valueClass;
    }
}
