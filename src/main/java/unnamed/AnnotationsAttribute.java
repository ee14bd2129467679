/*
 * Equality and hashing go by the wrapped annotation set alone, through Objects.equals and
 * Objects.hashCode, so a null set is allowed and two attributes over equal sets act as the same
 * map key.
 */
package unnamed;

import java.util.Objects;

/** kotlin-reflect's AnnotationsTypeAttribute: a type's annotations as one of its attributes. */
public final class AnnotationsAttribute {
    public final AnnotationSet annotations;

    public AnnotationsAttribute(AnnotationSet annotations) {
        this.annotations = annotations;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotationsAttribute && Objects.equals(((AnnotationsAttribute) other).annotations, annotations);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(annotations);
    }
}
