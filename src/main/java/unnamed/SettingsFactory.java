package unnamed;

/** Stand-in written from IntSettingKey: builds a setting's descriptor (GeneratedMessageLite.newSingularGeneratedExtension's part that it passes). */
public final class SettingsFactory {
    private SettingsFactory() {
    }

    /**
     * Passes the arguments unchanged, in the same order, to SettingDescriptor's constructor.
     */
    public static SettingDescriptor create(Object scope, Object owner, Object defaultValue, ValueType type, Class valueClass) {
        return new SettingDescriptor(scope, owner, defaultValue, type, valueClass);
    }
}
