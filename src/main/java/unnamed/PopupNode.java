/*
 * Pointer-driven modifier node that applies a PointerIcon through applyState. On the Main pass,
 * the first change whose type matches the subclass key decides the action: event type 4 marks the
 * node dirty and propagates, and event type 5 refreshes. Detach and reset also refresh. Resolution
 * finds a related node through Dispatcher4 and applies that node's owner, or this node's own owner
 * if none is found.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.node.DpTouchBoundsExpansion;
import java.util.List;

public abstract class PopupNode extends ModifierNode implements ValueSupplier, PointerEventHandler, LocalReader {

    public PointerIcon owner;
    public DpTouchBoundsExpansion parentState;
    public boolean isDirty;

    public abstract boolean matchesKey(int keyCode);

    public abstract void applyState(PointerIcon managePopupExpandState);

    public PopupNode(PointerIcon owner, DpTouchBoundsExpansion parentState) {
        this.parentState = parentState;
        this.owner = owner;
    }

    @Override
    public final void onDetach() {
        this.refreshIfDirty();
    }

    @Override
    public final void onReset() {
        this.refreshIfDirty();
    }

    public final void resolveParentAndApply() {
        PointerIcon nearestNode = null;

        MutableRef view = new MutableRef();
        // A found node with a null owner also falls back to this.owner.
        Dispatcher4.findNode(this, new OwnerFinder(view));
        PopupNode matching = (PopupNode) view.value;

        if (matching != null) {
            nearestNode = matching.owner;
        }

        if (nearestNode == null) {
            nearestNode = this.owner;
        }

        applyState(nearestNode);
    }

    public final void propagateChange() {
        // The flag starts true and the traversal may clear it; this node resolves and applies only
        // if the flag stays true.
        Flag hasParentWithState = new Flag();
        hasParentWithState.value = true;
        Dispatcher4.visitNodes(this, new DragTargetTraversal(hasParentWithState));

        if (hasParentWithState.value) {
            resolveParentAndApply();
        }
    }

    public final void refreshIfDirty() {
        PointerIcon node = null;

        if (this.isDirty) {
            // The flag is cleared before any work, so repeated calls do nothing until the next
            // type-4 event. The refresh is skipped entirely when the node is detached.
            this.isDirty = false;

            if (isAttached) {
                MutableRef view = new MutableRef();
                Dispatcher4.findNode(this, new CaseVisitor(1, view));
                PopupNode matching = (PopupNode) view.value;

                if (matching != null) {
                    matching.resolveParentAndApply();
                } else {
                    // With no matching node, the state is applied with null.
                    applyState(node);
                }
            }
        }
    }

    @Override
    public final long getPadding() {
        long value;

        // With parentState set, 10 and 40 are converted to pixels through the owner's density and
        // packed as 10, 40, 10, 40.
        if (this.parentState != null) {
            float top = 10.0F;
            float bottom = 40.0F;
            ScreenDensity density = BookmarkCache.ownerOf(this).density;
            value = BoundsPacking.pack(density.toPixels(top), density.toPixels(bottom), density.toPixels(top), density.toPixels(bottom));
        } else {
            value = BoundsDefaults.EMPTY;
        }

        return value;
    }

    @Override
    public final void onPointerEvent(HoverEvent pointer, PointerEventPass pass, long bounds) {
        if (pass == PointerEventPass.Main) {
            List changes = pointer.changes;
            int size = changes.size();

            for (int i = 0; i < size; i++) {
                if (matchesKey(((ItemSnapshot) changes.get(i)).type)) {
                    int type = pointer.type;
                    if (type == 4) {
                        this.isDirty = true;
                        propagateChange();
                    } else if (type == 5) {
                        refreshIfDirty();
                    }

                    // Returns after the first matching change, so later changes are ignored; types
                    // other than 4 and 5 do nothing.
                    return;
                }
            }
        }
    }

}
