/*
 * Serves as the per-node callback of a descendant traversal, returning a TraverseDescendantsAction
 * for each node and recording an outcome in a shared Flag. Kind 0 is built with a drag-and-drop
 * event. It starts a session on each drop target node and sets the flag if any node returns a
 * non-null target. Kind 1 sets the flag to false and stops the traversal at the first dirty
 * PopupNode.
 */
package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

public final class DragTargetTraversal extends CompiledLambda implements OneArgLambda {
    public final int kind;
    public final Flag state;
    public final DragAndDropEvent event;

    public DragTargetTraversal(DragAndDropEvent scope, DropTargetNode target, Flag flag) {
        super(1);
        this.kind = 0;
        this.state = flag;
        this.event = scope;
    }

    public DragTargetTraversal(Flag flag) {
        super(1);
        this.kind = 1;
        this.state = flag;
        this.event = null;
    }

    @Override
    public final Object invoke(Object p0) {
        TraverseDescendantsAction status = TraverseDescendantsAction.ContinueTraversal;
        switch (this.kind) {
            case 0: {
                DropTargetNode current = (DropTargetNode) p0;
                // A node whose A is false is passed over together with its whole subtree.
                if (!current.A) {
                    return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                }

                // C must be null here, since this step stores the node's new target in it; a
                // leftover value makes ComposePreconditions.b run with the message.
                boolean isNull = current.C == null;
                if (!isNull) {
                    ComposePreconditions.b("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }

                // C takes the target that the node gives for this session; one target sets the flag.
                current.C = current.onDragAndDropStart(this.event);
                // The OR keeps the flag true once any node has returned a non-null target, so a
                // later node that returns null cannot clear it.
                this.state.value = this.state.value || current.C != null;
                return status;
            }
            default: {
                // The first dirty node sets the flag to false and cancels the rest of the
                // traversal; if no node is dirty, the flag keeps whatever value it had.
                if (((PopupNode) p0).isDirty) {
                    this.state.value = false;
                    return TraverseDescendantsAction.CancelTraversal;
                }
                return status;
            }
        }
    }
}
