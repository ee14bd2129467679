package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** compose-ui's layout node factory (ComposeUiNode.Constructor) under the type name its callers declare. */
public interface NodeConstructor extends Shape {
}
