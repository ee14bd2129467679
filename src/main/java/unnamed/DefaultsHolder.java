/*
 * Exposes AppDispatchers.B as the constant DEFAULT.
 */
package unnamed;

public interface DefaultsHolder {

    public static final AppDispatchers DEFAULT = AppDispatchers.B;
}
