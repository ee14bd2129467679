package unnamed;

/** The node base that BrushNodeOwner extends: a Compose Modifier.Node. */
public abstract class NodeBase extends ModifierNode {}
