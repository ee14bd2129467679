package unnamed;

/** Stand-in for one part of a StyleSpec; StyleOverrides only compares it with equals. */
public interface ShadingSpec {}
