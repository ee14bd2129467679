/*
 * Declares the questions a type checker asks of types through marker interfaces only, so each
 * implementation casts the markers back to its own type classes. The methods fall into groups:
 * reading flexible bounds and nullability, handling captured types, reading type arguments and
 * constructor parameters by index, classifying constructors (Any, Nothing, class, type parameter,
 * intersection, integer literal), and building or validating types. Several take or return a raw
 * ArrayList or Collection, so element types are not checked at compile time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * kotlin-reflect's type system context (ClassicTypeSystemContext) as TypedHolder implements it:
 * what a type checker asks about types, their constructors and arguments.
 */
public interface TypeSystemOperations {
    CaptureStatus captureStatusOf(CapturedTypeMarker type);
    CapturedConstructorMarker capturedConstructorOf(CapturedTypeMarker type);
    /**
     * Unlike its neighbour, asCapturedType takes a concrete SimpleType rather than a marker.
     */
    CapturedTypeMarker asCapturedType(SimpleType type);
    CapturedTypeMarker asCapturedTypeOf(SimpleTypeMarker type);
    Collection possibleIntegerTypesOf(SimpleTypeMarker type);
    Collection supertypesOf(TypeConstructorMarker constructor);
    SimpleTypeMarker asNullable(SimpleTypeMarker type);
    /**
     * lowerBoundType, lowerBound and their upper counterparts all take a FlexibleTypeMarker, so a
     * caller needs a flexible type first, such as one from asFlexibleType; the IfFlexible variants
     * accept any TypeMarker instead.
     */
    SimpleTypeMarker lowerBoundType(FlexibleTypeMarker type);
    SimpleTypeMarker simpleTypeOf(AbstractType type);
    SimpleTypeMarker upperBoundType(FlexibleTypeMarker type);
    FlexibleTypeMarker asFlexibleType(TypeMarker type);
    SimpleTypeMarker asNotNullable(SimpleTypeMarker type);
    SimpleTypeMarker asSimpleType(TypeMarker type);
    SimpleTypeMarker lowerBound(FlexibleTypeMarker type);
    SimpleTypeMarker lowerBoundIfFlexible(TypeMarker type);
    SimpleTypeMarker originalIfDefinitelyNotNull(SimpleTypeMarker type);
    SimpleTypeMarker upperBound(FlexibleTypeMarker type);
    SimpleTypeMarker upperBoundIfFlexible(TypeMarker type);
    SupertypesPolicy substitutionPolicy(SimpleTypeMarker type);
    /**
     * argumentAt and argumentListSize both take the TypeArgumentListMarker that argumentsOf
     * returns, so an index given to argumentAt is bounded by argumentListSize on that same marker.
     */
    TypeArgumentListMarker argumentsOf(SimpleTypeMarker type);
    TypeArgumentMarker argumentAt(TypeArgumentListMarker arguments, int index);
    TypeArgumentMarker argumentOrNull(SimpleTypeMarker type, int index);
    TypeArgumentMarker asTypeArgumentOf(TypeMarker type);
    TypeArgumentMarker getArgument(TypeMarker type, int index);
    TypeArgumentMarker projectionOf(CapturedConstructorMarker constructor);
    TypeBuilder newBuilder();
    TypeConstructorMarker constructorOf(SimpleTypeMarker type);
    TypeConstructorMarker typeConstructorOf(TypeMarker type);
    TypeMarker argumentType(TypeArgumentMarker argument);
    TypeMarker capturedLowerType(CapturedTypeMarker type);
    /**
     * The list is a raw ArrayList, so an element that is not a type marker fails only when an
     * implementation casts it.
     */
    TypeMarker intersectTypes(ArrayList types);
    TypeMarker makeDefinitelyNotNull(TypeMarker type);
    TypeMarker prepareType(TypeMarker type);
    TypeParameterMarker parameterAt(TypeConstructorMarker constructor, int index);
    TypeVariance argumentVariance(TypeArgumentMarker argument);
    TypeVariance parameterVariance(TypeParameterMarker parameter);
    /**
     * Takes concrete SimpleType bounds, not markers, yet returns a plain TypeMarker.
     */
    TypeMarker createFlexibleType(SimpleType lowerBound, SimpleType upperBound);
    boolean areEqualConstructors(TypeConstructorMarker constructor, TypeConstructorMarker otherConstructor);
    boolean hasCapturedType(SimpleTypeMarker type);
    boolean hasDefinitelyNotNullPart(TypeMarker type);
    boolean hasDistinctBoundConstructors(TypeMarker type);
    boolean hasFlexibleNullability(TypeMarker type);
    boolean hasRecursiveBounds(TypeParameterMarker parameter, TypeConstructorMarker constructor);
    boolean haveIdenticalArguments(SimpleTypeMarker type, SimpleTypeMarker otherType);
    boolean isAnyConstructor(TypeConstructorMarker constructor);
    boolean isCapturedTypeImpl(CapturedTypeMarker type);
    boolean isClassConstructor(TypeConstructorMarker constructor);
    boolean isDefinitelyNotNullType(SimpleTypeMarker type);
    boolean isDenotable(TypeConstructorMarker constructor);
    boolean isDenotableType(SimpleTypeMarker type);
    boolean isDynamicType(TypeMarker type);
    boolean isIntegerLiteralConstructor(TypeConstructorMarker constructor);
    boolean isIntegerLiteralType(SimpleTypeMarker type);
    boolean isIntersectionConstructor(TypeConstructorMarker constructor);
    boolean isMarkedNullableType(TypeMarker type);
    boolean isNothingConstructor(TypeConstructorMarker constructor);
    boolean isNothingType(SimpleTypeMarker type);
    boolean isProjectionNotNull(CapturedTypeMarker type);
    boolean isStarProjection(TypeArgumentMarker argument);
    boolean isStubType(TypeMarker type);
    boolean isTypeParameterConstructor(TypeConstructorMarker constructor);
    int argumentCountOf(TypeMarker type);
    int argumentListSize(TypeArgumentListMarker arguments);
    int parameterCountOf(TypeConstructorMarker constructor);
    /**
     * These four return nothing, so an implementation can signal a bad type only by throwing or by
     * a side effect.
     */
    void inspectFlexibleType(TypeMarker type);
    void onConstructorResolved(SimpleTypeMarker type, TypeConstructorMarker constructor);
    void validateSimpleType(SimpleTypeMarker type);
    void validateType(SimpleTypeMarker type);
}
