/*
 * Collects a flow of Unit signals and, for each one, shows a short Toast saying reading progress
 * could not be synced. Both variant branches do the same thing and return Unit without suspending.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReadingSyncToaster implements FlowCollector {
    public final int variant;
    public final Context context;

    public ReadingSyncToaster(Context context, int i) {
        this.variant = i;
        this.context = context;
    }
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Unit unit2 = (Unit) obj;
                // Casting the item to Unit makes a non-Unit emission fail with ClassCastException.
                // Toast.makeText needs a thread with a Looper, so the flow must be collected on
                // one, such as the main thread; 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.context, "Could not sync reading progress", 0).show();
                return unit;
            default:
                Unit unit3 = (Unit) obj;
                Toast.makeText(this.context, "Could not sync reading progress", 0).show();
                return unit;
        }
    }
}
