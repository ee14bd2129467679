/*
 * A no-argument action bound to one Compose MutableState, where kind decides what invoke does: set
 * a fixed value, toggle a boolean, clear the state to null, or read the stored value and return it
 * or wrap it. Cases that write return Unit; cases that read return the value, a wrapper, or the
 * result of calling a stored function.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateSetterAction implements Function0 {
    /**
     * Chooses the switch branch on every call; any number above 28 toggles, as 27 and 28 do.
     */
    public final int kind;
    public final MutableState state;

    public StateSetterAction(MutableState stateFlow, int i) {
        this.kind = i;
        this.state = stateFlow;
    }

    @Override // unnamed.Flow
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        MutableState stateFlow = this.state;
        switch (i) {
            case 0:
                // Kinds 0, 14, 16 and 20 set the value to true; kinds 1, 12, 13, 15, 17 and 21 to
                // 23 set it to false.
                stateFlow.setValue(Boolean.TRUE);
                return unit;
            case 1:
                stateFlow.setValue(Boolean.FALSE);
                return unit;
            case 2:
                // Kinds 2 and 9 require a non-null LayoutInfo. On null they report the message and
                // call NullChecks.fail, and they return null only if that call returns.
                LayoutInfo value = (LayoutInfo) stateFlow.getValue();
                if (value != null) {
                    return value;
                }
                ErrorReporter.report("Required value was null.");
                NullChecks.fail();
                return null;
            case 3:
                // Kinds 3 and 4 set the stored SidebarTab to Chapters and to Bookmarks.
                stateFlow.setValue(SidebarTab.Chapters);
                return unit;
            case 4:
                stateFlow.setValue(SidebarTab.Bookmarks);
                return unit;
            case 5:
                // Kinds 5 to 8 all clear the state to null.
                stateFlow.setValue(null);
                return unit;
            case 6:
                stateFlow.setValue(null);
                return unit;
            case 7:
                stateFlow.setValue(null);
                return unit;
            case 8:
                stateFlow.setValue(null);
                return unit;
            case 9:
                LayoutInfo value2 = (LayoutInfo) stateFlow.getValue();
                if (value2 != null) {
                    return value2;
                }
                ErrorReporter.report("Required value was null.");
                NullChecks.fail();
                return null;
            case 10:
                // Only kind 10 tolerates a null state; every other kind dereferences the state
                // directly.
                if (stateFlow != null) {
                    return (List) stateFlow.getValue();
                }
                return null;
            case 11:
                // Unboxing throws NullPointerException when the stored Boolean is null.
                Boolean bool = (Boolean) stateFlow.getValue();
                bool.booleanValue();
                return bool;
            case 12:
                stateFlow.setValue(Boolean.FALSE);
                return unit;
            case 13:
                stateFlow.setValue(Boolean.FALSE);
                return unit;
            case 14:
                stateFlow.setValue(Boolean.TRUE);
                return unit;
            case 15:
                stateFlow.setValue(Boolean.FALSE);
                return unit;
            case 16:
                stateFlow.setValue(Boolean.TRUE);
                return unit;
            case 17:
                stateFlow.setValue(Boolean.FALSE);
                return unit;
            case 18:
                stateFlow.setValue(unit);
                return unit;
            // The current SearchState must be non-null; it is then replaced by a new default
            // instance rather than changed in place.
            case 19:
                ((SearchState) stateFlow.getValue()).getClass();
                stateFlow.setValue(new SearchState());
                return unit;
            case 20:
                stateFlow.setValue(Boolean.TRUE);
                return unit;
            case 21:
                stateFlow.setValue(Boolean.FALSE);
                return unit;
            case 22:
                stateFlow.setValue(Boolean.FALSE);
                return unit;
            case 23:
                stateFlow.setValue(Boolean.FALSE);
                return unit;
            case 24:
                // Kinds 24 and 26 wrap the stored function without calling it, while kind 25 calls
                // the stored Function0 at once and returns its result.
                return new LazyValue((Function1) stateFlow.getValue());
            case 25:
                return (ContentState) ((Function0) stateFlow.getValue()).invoke();
            case 26:
                return new ContentWrapper((Function1) stateFlow.getValue());
            case 27:
                // Toggling reads and then writes, so a null stored value throws
                // NullPointerException before anything is set. For example, true becomes false.
                stateFlow.setValue(Boolean.valueOf(!((Boolean) stateFlow.getValue()).booleanValue()));
                return unit;
            case 28:
                stateFlow.setValue(Boolean.valueOf(!((Boolean) stateFlow.getValue()).booleanValue()));
                return unit;
            default:
                stateFlow.setValue(Boolean.valueOf(!((Boolean) stateFlow.getValue()).booleanValue()));
                return unit;
        }
    }
}
