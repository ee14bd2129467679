package unnamed;

/** Stand-in for the density argument of the layer ContentRenderer draws (DrawLayerCallback carries it); no file reads a member of it. */
public interface DensityInfo {
}
