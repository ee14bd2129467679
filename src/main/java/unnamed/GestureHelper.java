/*
 * Two setups share these Object-typed fields. Built from a Context alone, it keeps a
 * ResultCache(20) and a string resource id as state. Built with callbacks, it wraps a
 * GestureDetector whose listener points back here, with state 0.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

import com.tortemex.app.R;

public final class GestureHelper {
    public boolean enabled;
    public final Object owner;
    public final Object detector;
    public int state;

    public GestureHelper(Context context) {
        this.owner = context;
        this.detector = new ResultCache(20);
        HolderEntry holderEntry = ResultHolders.h;
        this.state = R.string.default_notification_channel_name;
    }

    public GestureHelper(Context context, Callbacks callbacks) {
        this.owner = callbacks;
        this.state = 0;
        this.detector = new GestureDetector(context, new GestureListenerImpl(this));
    }
}
