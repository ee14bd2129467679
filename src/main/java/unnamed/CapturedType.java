package unnamed;

/** Stands in for kotlin-reflect's type model: a captured type (NewCapturedType), its constructor, status and lower type. */
public final class CapturedType implements CapturedTypeMarker {
    public final CapturedConstructorMarker constructor;
    public final CaptureStatus captureStatus;
    public final TypeMarker lowerType;
    public final boolean projectionNotNull;

    public CapturedType(CapturedConstructorMarker constructor, CaptureStatus captureStatus, TypeMarker lowerType, boolean projectionNotNull) {
        this.constructor = constructor;
        this.captureStatus = captureStatus;
        this.lowerType = lowerType;
        this.projectionNotNull = projectionNotNull;
    }
}
