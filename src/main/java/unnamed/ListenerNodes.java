package unnamed;

import java.util.ArrayList;

/** The nodes registered with a ListenerSource: b adds one, k removes it. */
public final class ListenerNodes {
    public final ArrayList nodes = new ArrayList();

    public void b(Object node) {
        // Duplicates are kept; nothing checks for a node already added.
        nodes.add(node);
    }

    public void k(Object node) {
        // Removes only the first equal node, so a node added twice stays registered once.
        nodes.remove(node);
    }
}
