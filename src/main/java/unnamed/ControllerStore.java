package unnamed;

import androidx.media3.session.MediaController;

/** A notification controller's buttons (NotificationController.store): the media button preferences of a connected controller. */
public final class ControllerStore {
    public final MediaController controller;

    public ControllerStore(MediaController controller) {
        this.controller = controller;
    }

    /**
     * False for a null controller and for one that is not connected.
     */
    public boolean hasItems() {
        return controller != null && controller.isConnected();
    }

    /**
     * Call this only after hasItems returns true; a null controller throws here.
     */
    public ItemListWrapper getItems() {
        return ItemListWrapper.copyOf(controller.getMediaButtonPreferences());
    }
}
