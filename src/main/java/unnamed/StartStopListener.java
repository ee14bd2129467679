/*
 * Interface with two callbacks, onStart and onStop, which take no arguments and return nothing.
 */
package unnamed;

public interface StartStopListener {
    void onStart();

    void onStop();
}
