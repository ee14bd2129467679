package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Stands in for kotlin-reflect's type model: a list of type arguments. */
public final class TypeArgumentList extends ArrayList<TypeArgumentMarker> implements TypeArgumentListMarker {
    /**
     * The arguments are copied now, so later changes to the passed collection do not show here.
     */
    public TypeArgumentList(Collection<? extends TypeArgumentMarker> arguments) {
        super(arguments);
    }
}
