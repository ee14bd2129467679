package unnamed;

/** Stand-in for the loaded typeface that LoadedFontFamily holds; compared by identity only. */
public interface TypefaceHandle {}
