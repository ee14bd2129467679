package unnamed;

/**
 * Start and end values, plus variants that resolve against a Direction.
 */
public interface Modifier2 {
    float endValue();

    float valueAt(Direction direction);

    float valueAtEnd(Direction direction);

    float startValue();
}
