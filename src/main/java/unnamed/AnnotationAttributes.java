package unnamed;

/** The annotations attribute of a TypeAttributes (kotlin-reflect's TypeAttributes.annotationsAttribute and .annotations). */
public final class AnnotationAttributes {
    public static final Object[] PROPERTIES = {"annotationsAttribute"};
    public static final Accessor ATTRIBUTE = new Accessor();

    private AnnotationAttributes() {
    }

    public static AnnotationSet annotationsOf(TypeAttributes attributes) {
        AnnotationsAttribute attribute = (AnnotationsAttribute) ATTRIBUTE.getValue(attributes, PROPERTIES[0]);
        return attribute == null ? null : attribute.annotations;
    }

    /** Reads the annotations attribute from its slot. */
    public static final class Accessor {
        public Object getValue(TypeAttributes attributes, Object property) {
            // The slot is found by the attribute class's name; a type without it gives null, which
            // annotationsOf passes on.
            return attributes.attributes.get(TypeAttributes.COMPANION.idOf(AnnotationsAttribute.class.getName()));
        }
    }
}
