/*
 * Composable content lambda that renders CollectionItemList from the list, enabled flag, label,
 * map and two callbacks captured at construction. It expects a Composer and a boxed Integer. All
 * three switch branches make the same call, with the index from ProgressFlow.toIndex(1), so
 * variant does not change the output.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CollectionAction implements Function2 {
    /**
     * Taken from the constructor's last argument; any value other than 0 or 1 falls to the default
     * branch.
     */
    public final int variant;
    public final List items;
    public final boolean enabled;
    public final String label;
    public final Map values;
    public final Function1 callback;
    public final Function1 secondCallback;

    public CollectionAction(List list, boolean z, String str, Map map, Function1 function1, Function1 function12, int i, int i1) {
        this.variant = i1;
        this.items = list;
        this.enabled = z;
        this.label = str;
        this.values = map;
        this.callback = function1;
        this.secondCallback = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The first argument must be a Composer, and it is passed on to the composable.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int index = ProgressFlow.toIndex(1);
                LibraryComposablesKt.CollectionItemList(this.items, this.enabled, this.label, this.values, this.callback, this.secondCallback, composer, index);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int index2 = ProgressFlow.toIndex(1);
                LibraryComposablesKt.CollectionItemList(this.items, this.enabled, this.label, this.values, this.callback, this.secondCallback, composer2, index2);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int index3 = ProgressFlow.toIndex(1);
                LibraryComposablesKt.CollectionItemList(this.items, this.enabled, this.label, this.values, this.callback, this.secondCallback, composer3, index3);
                return unit;
        }
    }
}
