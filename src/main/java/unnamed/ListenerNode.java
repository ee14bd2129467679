/*
 * Modifier node that on attach calls k and then b on its source's a, passing itself, and on detach
 * calls only k; with a null source both steps do nothing. It reports that it is not retained.
 */
package unnamed;

public final class ListenerNode extends ModifierNode {
    public ListenerSource source;

    @Override
    public final boolean isRetained() {
        return false;
    }

    @Override
    public final void onAttach() {
        ListenerSource listenerSource = this.source;
        if (listenerSource != null) {
            listenerSource.a.k(this);
        }
        ListenerSource listenerSource2 = listenerSource;
        if (listenerSource2 != null) {
            listenerSource2.a.b(this);
        }
        this.source = listenerSource2;
    }

    @Override
    public final void onDetach() {
        ListenerSource listenerSource = this.source;
        if (listenerSource != null) {
            listenerSource.a.k(this);
        }
    }
}
