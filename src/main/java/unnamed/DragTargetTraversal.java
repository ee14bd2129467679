package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

public final class DragTargetTraversal extends CompiledLambda implements OneArgLambda {
    public final int kind;
    public final Flag state;

    public DragTargetTraversal(DragAndDropEvent scope, DropTargetNode target, Flag flag) {
        super(1);
        this.kind = 0;
        this.state = flag;
    }

    public DragTargetTraversal(Flag flag) {
        super(1);
        this.kind = 1;
        this.state = flag;
    }

    @Override
    public final Object invoke(Object p0) {
        TraverseDescendantsAction status = TraverseDescendantsAction.ContinueTraversal;
        switch (this.kind) {
            case 0: {
                DropTargetNode current = (DropTargetNode) p0;
                // Nodes with A unset are skipped along with their whole subtree.
                if (!current.A) {
                    return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                }

                boolean isNull = current.C == null;
                if (!isNull) {
                    ComposePreconditions.b("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }

                // C is cleared whether or not it was already null.
                current.C = null;
                this.state.value = this.state.value;
                return status;
            }
            default: {
                // The first dirty PopupNode clears n and stops the whole traversal. If no node is
                // dirty, n is left untouched.
                if (((PopupNode) p0).isDirty) {
                    this.state.value = false;
                    return TraverseDescendantsAction.CancelTraversal;
                }
                return status;
            }
        }
    }
}
