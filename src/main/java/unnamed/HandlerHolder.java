/*
 * Pairs an Android Handler with a ResultListener in two mutable fields.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public Handler handler;
    public ResultListener callbacks;
}
