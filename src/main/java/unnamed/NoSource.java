package unnamed;

/** Stand-in for the class of kotlin-reflect's SourceElement.NO_SOURCE (DescriptorSource.i). */
public final class NoSource implements DescriptorSource {
}
