/*
 * An IntConsumer that forwards each value to the owner's RendererMessenger as j1(1, 19, value),
 * and does nothing while that messenger's f0 is true.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class SelectionListener implements IntConsumer {
    public final PlayerRef owner;

    public SelectionListener(PlayerRef owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(int value) {
        RendererMessenger target = this.owner.c;
        if (target.f0) {
            return;
        }
        target.j1(1, 19, value);
    }
}
