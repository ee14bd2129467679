package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** compose-ui's layout-node factory under the type name the screens declare it by (AppHelpers, ScreenLambda2). */
public interface Shape extends Function0<ComposeUiNode> {
}
