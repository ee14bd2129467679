/*
 * Turns a one-argument callback into a no-argument function. Each call passes the callback one
 * value picked by the fixed classId and returns Unit. Ids 1 to 5 pass the integers 0 to 4, ids 6
 * to 8 and 10 pass enum constants, and any id outside 0 to 10 passes MediaKind.AUDIO. Id 9, which
 * the one-argument constructor sets, instead returns a new DrawerState that starts closed and
 * holds the callback.
 */
package unnamed;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function0 {
    @Override
    public final Object invoke() {
        // Each classId sends a fixed value to callback; case 9 instead builds a drawer state in the
        // closed state around callback, which confirms its value changes.
        switch (this.classId) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(0);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(1);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(2);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(3);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(4);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(BookFilter.FINISHED);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(BookFilter.RECENTLY_ADDED);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(BookFilter.IN_PROGRESS);
                return Unit.INSTANCE;
            case 9:
                // A new DrawerState is built on every invoke, so repeated calls return distinct
                // objects.
                DrawerState adapterImpl3 = new DrawerState(DrawerValue.Closed, this.callback);
                return adapterImpl3;
            case 10:
                this.callback.invoke(MediaKind.EBOOK);
                return Unit.INSTANCE;
            // Every classId not matched above, including 11 and negative values, ends up here.
            default:
                this.callback.invoke(MediaKind.AUDIO);
                return Unit.INSTANCE;
        }
    }
    public final int classId;
    public final Function1 callback;

    /**
     * Fixes classId to 9, so invoke builds a DrawerState rather than calling the callback.
     */
    public CallbackAdapter(Function1 onSuccessCallback) {
        this.callback = onSuccessCallback;
        this.classId = 9;
    }

    public CallbackAdapter(int classId, Function1 callback) {
        this.classId = classId;
        this.callback = callback;
    }
}
