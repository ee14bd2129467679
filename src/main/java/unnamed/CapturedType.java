/*
 * A captured-type value whose fields never change: each change of nullability yields a new
 * instance. The type-argument, annotation, attribute and classifier queries return fixed empty or
 * null answers. Instances built from the same four public values differ only in nullability.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for kotlin-reflect's type model: a captured type (NewCapturedType), a simple type with
 * its captured constructor, why it was captured, its lower type and whether its projection is not
 * null.
 */
public final class CapturedType extends ConcreteSimpleType implements CapturedTypeMarker {
    public final CapturedConstructorMarker constructor;
    public final CaptureStatus captureStatus;
    public final TypeMarker lowerType;
    public final boolean projectionNotNull;
    /**
     * Set only through the private constructor, so a type from the public constructor starts not
     * nullable, and withNullability is how a nullable one is made.
     */
    private final boolean nullable;

    public CapturedType(CapturedConstructorMarker constructor, CaptureStatus captureStatus, TypeMarker lowerType, boolean projectionNotNull) {
        this(constructor, captureStatus, lowerType, projectionNotNull, false);
    }

    private CapturedType(CapturedConstructorMarker constructor, CaptureStatus captureStatus, TypeMarker lowerType, boolean projectionNotNull,
            boolean nullable) {
        this.constructor = constructor;
        this.captureStatus = captureStatus;
        this.lowerType = lowerType;
        this.projectionNotNull = projectionNotNull;
        this.nullable = nullable;
    }

    @Override
    public TypeConstructorMarker constructor() {
        return constructor;
    }

    @Override
    public List<TypeArgumentMarker> arguments() {
        return Collections.emptyList();
    }

    @Override
    public boolean isDefinitelyNotNull() {
        return false;
    }

    @Override
    public CapturedType withNullability(boolean nullable) {
        // Copies the four public fields into a new instance; the receiver keeps its own
        // nullability.
        return new CapturedType(constructor, captureStatus, lowerType, projectionNotNull, nullable);
    }

    @Override
    public SimpleType withDefinitelyNotNull(boolean definitelyNotNull) {
        // Returns the receiver whatever the argument, so isDefinitelyNotNull stays false.
        return this;
    }

    /**
     * Callers receive null here and from getClassifier, so they must handle it.
     */
    @Override
    public KType getAttributes() {
        return null;
    }

    @Override
    public ClassifierReference getClassifier() {
        return null;
    }

    @Override
    public List getArguments() {
        return Collections.emptyList();
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public List getAnnotations() {
        return Collections.emptyList();
    }
}
