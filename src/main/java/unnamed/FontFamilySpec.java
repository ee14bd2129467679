package unnamed;

/** Stand-in written from its caller (SwitchLambda case 26): a font family (Compose's FontFamily). */
public abstract class FontFamilySpec {
}
