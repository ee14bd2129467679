package unnamed;

import android.view.DragEvent;

/** A drag-and-drop event (compose-ui's DragAndDropEvent) as FlowUtils2 reads it: the platform's DragEvent. */
public final class DragEventHolder {
    /**
     * Typed Object, though the constructor takes only a DragEvent; readers cast it back.
     */
    public final Object event;

    public DragEventHolder(DragEvent event) {
        this.event = event;
    }
}
