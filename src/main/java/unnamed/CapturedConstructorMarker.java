package unnamed;

/** Stands in for kotlin-reflect's type model (types.model): a captured type's constructor. */
public interface CapturedConstructorMarker extends TypeConstructorMarker {
    /** The projection that was captured. */
    TypeArgumentMarker getProjection();
}
