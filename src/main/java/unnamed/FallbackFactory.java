package unnamed;

/** Stand-in written from its caller (SwitchLambda case 26): the typeface used when a font cannot be loaded. */
public interface FallbackFactory {
    Object invoke(TypefaceRequest request);
}
