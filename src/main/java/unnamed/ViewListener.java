package unnamed;

import android.view.View;

/** Stand-in written from its caller (SwitchLambda case 24): listens to a view's attach state for its callback until disposed. */
public final class ViewListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final ViewCallback callback;

    public ViewListener(View view, ViewCallback callback) {
        this.view = view;
        this.callback = callback;
        // Registers at construction, so the view holds this listener and its callback until
        // dispose is called.
        view.addOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        callback.onAttachChanged(v, true);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        callback.onAttachChanged(v, false);
    }

    public void dispose() {
        // Unregisters, after which no further attach or detach is reported.
        view.removeOnAttachStateChangeListener(this);
    }
}
