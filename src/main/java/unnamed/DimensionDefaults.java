/*
 * Exposes one default elevation, taken from ComposeUtils.baseDimension when the class loads.
 */
package unnamed;

public abstract class DimensionDefaults {
   public static final float DEFAULT_ELEVATION = ComposeUtils.baseDimension;
}
