/*
 * Shares one NoSource instance as an interface constant, created when the interface initialises.
 */
package unnamed;

/** Stand-in for kotlin-reflect's SourceElement; i is NO_SOURCE. */
public interface DescriptorSource {
    NoSource i = new NoSource();
}
