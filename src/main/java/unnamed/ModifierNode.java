package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's Modifier.Node under the name that the Java copies extend. */
public abstract class ModifierNode extends Modifier.Node {}
