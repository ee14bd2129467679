package unnamed;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import kotlin.jvm.functions.Function2;

/**
 * Written from DispatchLambda3 case 3: a modifier node whose handler gets each event with the
 * current value of LocalValues.primary at the node.
 */
public abstract class EventNode extends ModifierNode implements CompositionLocalConsumerModifierNode {
    /**
     * A raw Function2: its argument and result types are not checked at compile time.
     */
    public Function2 handler;
}
