/*
 * Reacts only to the audio-becoming-noisy broadcast by posting a HandlerTask with code 5 to
 * syncScope instead of doing work inside onReceive; the task gets this receiver and so can reach
 * its controller and handler.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AudioBecomingNoisyReceiver extends BroadcastReceiver {
    public final AudioNoisyManager controller;
    public final SyncScope syncScope;
    public final Handler handler;

    public AudioBecomingNoisyReceiver(AudioNoisyManager diskLruCacheEditor, SyncScope syncScope, Handler handler) {
        this.controller = diskLruCacheEditor;
        this.syncScope = syncScope;
        this.handler = handler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calling equals on the constant means an intent with a null action is ignored instead of
        // throwing.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            this.syncScope.post(new HandlerTask(5, this));
        }
    }
}
