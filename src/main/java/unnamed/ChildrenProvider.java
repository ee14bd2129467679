package unnamed;

import java.util.ArrayList;

/**
 * Stand-in written from ScrollAnimator.collectAnnotations (kind 3): a type's parts are its
 * arguments' types, each with the same default qualifiers; a star projection has none.
 */
public final class ChildrenProvider {
    public final int kind;
    public final ScrollAnimator owner;

    public ChildrenProvider(int kind, ScrollAnimator owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public Object invoke(Object node) {
        AnnotationCollector collector = (AnnotationCollector) node;
        ArrayList children = new ArrayList();
        for (Object argument : collector.type.arguments()) {
            TypeRef type = ((TypeArg) argument).type();
            // A star projection has no type, so it adds no child. Each child carries the parent's
            // qualifiers on, not new ones.
            if (type != null) {
                children.add(new AnnotationCollector(type, collector.qualifiers, null));
            }
        }
        return children;
    }
}
