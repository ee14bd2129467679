package unnamed;

/** Stand-in for the font family base that LoadedFontFamily extends; no member of it is called. */
public abstract class FontFamilyBase {}
