/*
 * Calls the stored action with a handle wrapping this node in G0, and with null in H0. The handle
 * is created once, in the constructor.
 */
package unnamed;

public final class CallbackAdapter2 extends AttachAwareNode {
    public oq action;
    public final bi actionHandle;

    @Override
    public final void G0() {
        this.action.invoke(this.actionHandle);
    }

    @Override
    public final void H0() {
        this.action.invoke(null);
    }

    public CallbackAdapter2(oq action) {
        this.action = action;
        this.actionHandle = new bi(7, this);
    }
}
