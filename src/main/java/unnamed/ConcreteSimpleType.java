package unnamed;

import java.util.List;

/**
 * Stands in for kotlin-reflect's type model: a simple type as the type checker reads it, with its
 * constructor, arguments and nullability.
 */
public abstract class ConcreteSimpleType extends SimpleType implements UnwrappedType, AbstractType, TypeArgumentListMarker {
    public abstract TypeConstructorMarker constructor();

    public abstract List<TypeArgumentMarker> arguments();
}
