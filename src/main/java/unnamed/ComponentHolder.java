/*
 * Creates a shared default colors spec and spacing spec once, when the class loads.
 */
package unnamed;

public abstract class ComponentHolder {
    public static final DefaultColorsSpec defaultColors;
    public static final DefaultSpacingSpec defaultSpacing;

    static {
        defaultColors = new DefaultColorsSpec(new MiscLambda(27));
        defaultSpacing = new DefaultSpacingSpec();
    }
}
