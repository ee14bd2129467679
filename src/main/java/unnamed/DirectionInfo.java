package unnamed;

/** Stand-in for the layout-direction argument of the layer ContentRenderer draws (DrawLayerCallback carries it); no file reads a member of it. */
public interface DirectionInfo {
}
