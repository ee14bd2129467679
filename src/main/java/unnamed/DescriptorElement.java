package unnamed;

/** Stand-in for the descriptor element type (kotlin-reflect's descriptors) that Signed extends; DeclarationChecker reads its annotations and attributes. */
public interface DescriptorElement {

    /** The element's annotations by name (none unless the element says). */
    default java.util.Map getAnnotationTable() {
        // Empty by default, so getAttributes finds nothing unless an element overrides this.
        return java.util.Collections.emptyMap();
    }

    /** The element's attribute under the key, held (its value null when it has none). */
    default Holder getAttributes(Object key) {
        // A new Holder on each call. With no entry for the key, it holds null rather than being
        // null.
        return new Holder(getAnnotationTable().get(key));
    }
}
