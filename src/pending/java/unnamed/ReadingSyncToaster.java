package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Collector that shows the same short toast for each value; both variants behave alike.
 */
public final class ReadingSyncToaster implements pd2 {
    public final int variant;
    public final Context context;

    public ReadingSyncToaster(Context context, int i) {
        this.variant = i;
        this.context = context;
    }
    @Override
    public final Object emit(Object obj, n31 continuation) {
        int i = this.variant;
        ek7 unit = ek7.a;
        switch (i) {
            case 0:
                ek7 unit2 = (ek7) obj;
                // The last argument 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.context, "Could not sync reading progress", 0).show();
                return unit;
            default:
                ek7 unit3 = (ek7) obj;
                Toast.makeText(this.context, "Could not sync reading progress", 0).show();
                return unit;
        }
    }
}
