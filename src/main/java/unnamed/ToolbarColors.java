package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** compose-ui's layout node factory (ComposeUiNode.Constructor) under the name ComposeSlotLambda declares. */
public interface ToolbarColors extends Shape {
}
