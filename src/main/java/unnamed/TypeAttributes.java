package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * kotlin-reflect's TypeAttributes (the attributes of a type: annotations and the like), written as
 * a model over the AnnotationSet stand-in: the attributes sit in an AttributeArray at their
 * class's id (TypeAttributesCompanion.idOf).
 */
public final class TypeAttributes implements Iterable {
    /**
     * One shared companion, so every attribute set numbers attribute classes the same way.
     */
    public static final TypeAttributesCompanion COMPANION = new TypeAttributesCompanion();
    public static final TypeAttributes EMPTY = new TypeAttributes(java.util.Collections.emptyList());

    public final AttributeArray attributes = new AttributeArray();

    public TypeAttributes(List list) {
        // Each attribute goes in at the id of its class name, so the same class lands in the same
        // place in every set.
        for (Object attribute : list) {
            attributes.set(COMPANION.idOf(attribute.getClass().getName()), attribute);
        }
    }

    public boolean isEmpty() {
        return attributes.size() == 0;
    }

    @Override
    public Iterator iterator() {
        return attributes.iterator();
    }
}
