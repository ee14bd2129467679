/*
 * Wraps an Android KeyEvent so that equality and hashing follow the wrapped event. Two wrappers
 * are equal when Objects2.areEqual holds for their events. Both fields hold the same reference.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;
    /** The same event under the name DispatchLambda4 reads. */
    public final KeyEvent event;

    public boolean equals(Object obj) {
        if (obj instanceof KeyEventWrapper) {
            KeyEvent nativeKeyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
            KeyEvent keyEvent = this.nativeKeyEvent;
            // A non-wrapper argument, or a different event, falls through to false.
            if (Objects2.areEqual(keyEvent, nativeKeyEvent)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Throws NullPointerException when the wrapped event is null.
        return this.nativeKeyEvent.hashCode();
    }

    public String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
    }

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
        this.event = nativeKeyEvent;
    }
}
