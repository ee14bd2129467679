/*
 * Builds class types for the type model: create wraps a classifier, its type arguments,
 * nullability, annotations and an abbreviation in a ClassType that starts out not
 * definitely-not-null. ClassType is immutable, so withNullability and withDefinitelyNotNull each
 * return a fresh copy with one flag changed and every other field carried over. Equality and
 * hashing read only the classifier, the arguments and the two flags, so annotations and the
 * abbreviation never make two types differ.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Stands in for kotlin-reflect's shrunk type model: a type from its classifier and arguments
 * (kotlin.reflect.full's createType).
 */
public final class TypeFactory {
    private TypeFactory() {
    }

    /**
     * The lists are kept as the references passed in, not copied, so a caller that later changes
     * them also changes this type, including what equals and hashCode see.
     */
    public static KType create(ClassifierReference classifier, List arguments, boolean nullable, List annotations, KType abbreviation) {
        return new ClassType(classifier, arguments, nullable, annotations, abbreviation, false);
    }

    /** A type of a classifier with its arguments. */
    private static final class ClassType extends SimpleType {
        private final ClassifierReference classifier;
        private final List arguments;
        private final boolean nullable;
        private final List annotations;
        private final KType abbreviation;
        private final boolean definitelyNotNull;

        ClassType(ClassifierReference classifier, List arguments, boolean nullable, List annotations, KType abbreviation, boolean definitelyNotNull) {
            this.classifier = classifier;
            this.arguments = arguments;
            this.nullable = nullable;
            this.annotations = annotations;
            this.abbreviation = abbreviation;
            this.definitelyNotNull = definitelyNotNull;
        }

        @Override
        public ClassifierReference getClassifier() {
            return classifier;
        }

        @Override
        public List getArguments() {
            return arguments;
        }

        @Override
        public boolean isMarkedNullable() {
            return nullable;
        }

        @Override
        public List getAnnotations() {
            return annotations;
        }

        @Override
        public boolean isDefinitelyNotNull() {
            return definitelyNotNull;
        }

        @Override
        public SimpleType withNullability(boolean nullable) {
            // A new instance is returned even when the flag is unchanged, so callers must compare
            // results with equals, not identity.
            return new ClassType(classifier, arguments, nullable, annotations, abbreviation, definitelyNotNull);
        }

        @Override
        public SimpleType withDefinitelyNotNull(boolean definitelyNotNull) {
            return new ClassType(classifier, arguments, nullable, annotations, abbreviation, definitelyNotNull);
        }

        @Override
        public KType getAttributes() {
            // Returns the abbreviation given to create, which nothing checks, so it may be null.
            return abbreviation;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof ClassType)) {
                return false;
            }
            ClassType type = (ClassType) other;
            // Example: two types with the same classifier and arguments, both not nullable, one
            // with annotations and one without, are equal and hash alike.
            return nullable == type.nullable && definitelyNotNull == type.definitelyNotNull && Objects.equals(classifier, type.classifier) && Objects.equals(arguments, type.arguments);
        }

        @Override
        public int hashCode() {
            return Objects.hash(classifier, arguments, nullable, definitelyNotNull);
        }
    }
}
