package unnamed;

import androidx.compose.foundation.layout.LayoutWeightNode;
import androidx.compose.ui.node.DelegatingNode;

/**
 * The node of FlagScaleElement: the weight of a child in a Row or Column (fraction) and whether
 * the child fills the space that its weight gives it (enabled). Compose's own node for this,
 * LayoutWeightNode, is internal to Compose, so Kotlin code cannot name it: this node hands both
 * values on to one that it delegates to, which gives them to the Row or Column.
 */
public final class FlagScaleNode extends DelegatingNode {

    /**
     * Delegated at construction so that the delegate joins this node's chain. It starts with
     * weight 0 and fill on until the setters change them.
     */
    private final LayoutWeightNode weightNode = delegate(new LayoutWeightNode(0.0F, true));

    public float getFraction() {
        return weightNode.getWeight();
    }

    public void setFraction(float fraction) {
        weightNode.setWeight(fraction);
    }

    public boolean getEnabled() {
        return weightNode.getFill();
    }

    public void setEnabled(boolean enabled) {
        weightNode.setFill(enabled);
    }
}
