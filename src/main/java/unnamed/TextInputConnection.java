package unnamed;

import android.view.inputmethod.InputConnection;

/** The editor's input connection that HandwritingDelegate hands gestures to. */
public interface TextInputConnection extends InputConnection {}
