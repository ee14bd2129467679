package unnamed;

import android.os.Handler;
import android.os.RemoteException;

import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;

/**
 * One class serving two roles; first and second change meaning with the entry point, so each
 * method casts them to its own types.
 */
public final class MediaNotificationCallback implements SessionCommandTask, NotificationResolver {
    public final Object first;
    public final Object second;
    public final boolean flag;

    public MediaNotificationCallback(Object obj, Object obj2, boolean z) {
        this.first = obj;
        this.second = obj2;
        this.flag = z;
    }

    @Override // unnamed.ControllerCallback
    public void call(MediaSessionInterface mediaSessionInterface, int i) throws RemoteException {
        ControllerHost controllerInfo = (ControllerHost) this.first;
        mediaSessionInterface.update(controllerInfo.sourceId, i, ((RequestInfo) this.second).getArguments(), this.flag);
    }

    @Override // unnamed.Action
    public Object resolve(CompleterHandle completionCallback) {
        TaskHost taskHost = (TaskHost) this.first;
        MediaSessionService mediaSessionService = taskHost.service;
        MediaSession mediaRequest = (MediaSession) this.second;
        // The notification is rebuilt only while the service accepts the request and the host
        // still treats it as active; otherwise it is removed.
        if (mediaSessionService.isSessionAdded(mediaRequest) && taskHost.isActive(mediaRequest)) {
            // Bumping the counter before posting lets a later task tell that this one was
            // superseded.
            taskHost.counter++;
            NotificationController orCreate = taskHost.getOrCreate(mediaRequest);
            orCreate.getClass();
            orCreate.ensureInitialized();
            ItemListWrapper items;
            if (orCreate.store.hasItems()) {
                items = orCreate.store.getItems();
            } else {
                ItemListCursor cursor = ItemListWrapper.EMPTY_CURSOR;
                // With no stored items an empty list is used so the notification task always gets
                // a non-null list.
                items = ItemLists.EMPTY;
            }
            NotifyTask notifyTask = new NotifyTask(taskHost, taskHost.counter, mediaRequest, 3);
            // Posted on the request context's looper so the update runs on that thread.
            NotificationUtils.post(new Handler(mediaRequest.getPlayer().getApplicationLooper()), new NotificationUpdate(taskHost, mediaRequest, items, notifyTask, this.flag, completionCallback));
            return "notificationUpdated";
        }
        String tag = NotificationUtils.TAG;
        mediaSessionService.stopForeground(1);
        // Cancel and counter bump happen only if a notification was shown, so repeated removals
        // are harmless.
        if (taskHost.notification != null) {
            taskHost.notificationManager.cancel(1001);
            taskHost.counter++;
            taskHost.notification = null;
        }
        completionCallback.complete(null);
        return "notificationRemoved";
    }
}
