package unnamed;

import java.util.function.IntConsumer;

public final class SelectionListener implements IntConsumer {
    public final y62 owner;

    public SelectionListener(y62 owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(int value) {
        z62 target = this.owner.c;
        // Values are dropped while target.f0 is set.
        if (target.f0) {
            return;
        }
        target.j1(1, 19, value);
    }
}
