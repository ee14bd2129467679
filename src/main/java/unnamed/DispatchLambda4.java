/*
 * One Function1 serving five unrelated callbacks, chosen by kind and working on two captured
 * objects. Depending on kind it forwards an event to a two-argument function, toggles a page id in
 * a page set, or maps a list index to an item through a mapper or dispatch function. The remaining
 * two kinds handle key events for scrolling, and record a worker's stop reason before cancelling a
 * future.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.work.impl.WorkerStoppedException;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda4 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchLambda4(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            // Calls the captured two-argument function with the captured target first and the
            // incoming event second.
            case 0:
                Event event = (Event) obj;
                ((TwoArgFunction) this.first).invoke((EventTarget) this.second, event);
                return unit;
            // Toggles membership: if the page set already holds the request id, a set without it
            // is stored, otherwise one with it added. The boxed Boolean argument is only
            // null-checked via getClass.
            case 1:
                ((Boolean) obj).getClass();
                PageStateHolder pageStateHolder = (PageStateHolder) this.first;
                String pageId = ((PageRequest) this.second).id;
                pageId.getClass();
                LinkedHashSet pageSet = pageStateHolder.getPageSet().contains(pageId) ? SetUtils.remove(pageStateHolder.getPageSet(), pageId) : SetUtils.add(pageStateHolder.getPageSet(), pageId);
                pageStateHolder.pageSet.setValue(pageSet);
                return unit;
            // Fetches the element at the index given as a Number; an index outside the list throws
            // from List.get.
            case 2:
                return ((ItemMapper) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            case 3:
                return ((DispatchFunction) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            case 4:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                ScrollHandler scrollHandler = (ScrollHandler) this.first;
                InputDevice device = keyEvent.getDevice();
                boolean handled = false;
                // Acts only when the event has a device that supports source 513, the device is
                // non-virtual or the event source equals 33554433, keyEventType returns 2, and the
                // source is not 257. Otherwise it returns false.
                if (device != null && device.supportsSource(513)
                        && (!device.isVirtual() || keyEvent.getSource() == 33554433) && UiFunctions.keyEventType(keyEvent) == 2
                        && keyEvent.getSource() != 257) {
                    // Key codes 19 to 22 call move with 5, 6, 3 and 4; the result of move is
                    // returned.
                    if (KeyMatcher.matches(19, keyEvent)) {
                        handled = ((DefaultScrollHandler) scrollHandler).move(5, true);
                    } else if (KeyMatcher.matches(20, keyEvent)) {
                        handled = ((DefaultScrollHandler) scrollHandler).move(6, true);
                    } else if (KeyMatcher.matches(21, keyEvent)) {
                        handled = ((DefaultScrollHandler) scrollHandler).move(3, true);
                    } else if (KeyMatcher.matches(22, keyEvent)) {
                        handled = ((DefaultScrollHandler) scrollHandler).move(4, true);
                    } else if (KeyMatcher.matches(23, keyEvent)) {
                        InputController controller = ((SourceHolder) this.second).controller;
                        if (controller != null) {
                            ((DefaultInputController) controller).show();
                        }
                        // Key 23 counts as handled even when there is no controller to show.
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
            default:
                Throwable th = (Throwable) obj;
                // The reason is stored only if the field still holds -256, so the first stop
                // reason recorded wins. Every throwable, stop or not, then cancels the future with
                // false.
                if (th instanceof WorkerStoppedException) {
                    WorkerDelegate workerDelegate = (WorkerDelegate) this.first;
                    int stopReason = ((WorkerStoppedException) th).getReason();
                    workerDelegate.reason.compareAndSet(-256, stopReason);
                }
                ((FutureSource) this.second).cancel(false);
                return unit;
        }
    }
}
