package unnamed;

/** Stands in for kotlin-reflect's type model (types.model): a captured type. */
public interface CapturedTypeMarker extends SimpleTypeMarker {
}
