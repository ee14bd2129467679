package unnamed;

import java.util.List;

/**
 * Stands in for kotlin-reflect's type model: a simple type as the type checker reads it, with its
 * constructor, arguments and nullability.
 */
public abstract class ConcreteSimpleType extends SimpleType implements UnwrappedType, AbstractType, TypeArgumentListMarker {
    /** The type's constructor, as the stand-in model gives it. */
    public TypeConstructorMarker constructor() {
        // Plain delegation, so a subclass that overrides getConstructor changes this too.
        return getConstructor();
    }

    /** The type's arguments, as the stand-in model gives them. */
    public List<TypeArgumentMarker> arguments() {
        // Same for getArguments: the list comes back as the getter gives it.
        return getArguments();
    }
}
