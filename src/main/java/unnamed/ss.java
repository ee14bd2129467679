package unnamed;

/**
 * The animation-vector base that FloatPair extends (Compose's AnimationVector, which is sealed,
 * under its renamed members): a(i) reads component i, b() is the size, c() a new zeroed vector of
 * the same size, d() resets every component, e(value, i) writes component i.
 */
public abstract class ss {
    public abstract float a(int index);

    public abstract int b();

    /**
     * Must return a vector of size b() with every component zero.
     */
    public abstract ss c();

    public abstract void d();

    /**
     * index runs from 0 to b() - 1.
     */
    public abstract void e(float value, int index);
}
