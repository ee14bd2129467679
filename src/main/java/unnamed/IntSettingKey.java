/*
 * Builds one shared INT32 setting descriptor at class load, passing 18000 to the factory.
 */
package unnamed;

public abstract class IntSettingKey {
    public static final SettingDescriptor key;

    static {
        key = SettingsFactory.create(SettingsScope.defaultInstance, null, 18000, ValueType.INT32, Integer.class);
    }
}
