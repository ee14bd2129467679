/*
 * Reads the built-ins of a checked function through one static call and returns them unchanged.
 */
package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a declaration's built-ins (DescriptorUtils' builtIns), under the shrinker's name. */
public final class DescriptorBuiltIns {
    private DescriptorBuiltIns() {
    }

    public static BuiltIns e(CheckedFunction descriptor) {
        return descriptor.getBuiltIns();
    }
}
