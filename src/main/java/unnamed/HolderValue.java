package unnamed;

/** The value a ReferenceHolder keeps (a ContextHolder for a composition context). */
public interface HolderValue {
}
