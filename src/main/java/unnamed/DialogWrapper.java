/*
 * Shows composed dialog content in its own window. The constructor makes a DialogLayout the whole
 * content view, gives it the calling compose view's view-model store owner, and sends back presses
 * and cancels to the dismiss callback. Back and cancel read the current fields, so
 * updateParameters must be called whenever the callback, options or layout direction change.
 * disposeComposition releases the layout's composition.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedCallback;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import java.util.UUID;

/**
 * The dialog window of FlowUtils2.Dialog (compose-ui's DialogWrapper, a private class there): an
 * androidx ComponentDialog whose content view is the {@code layout} that hosts the composable
 * content. Back and a touch outside ask {@code onDismissRequest} as the options allow.
 */
public final class DialogWrapper extends ComponentDialog {
    public final DialogLayout layout;
    public final UUID dialogId;
    private NoArgFunction onDismissRequest;
    private DialogOptions options;

    public DialogWrapper(NoArgFunction onDismissRequest, DialogOptions options, View composeView,
            LayoutDirection layoutDirection, Density density, UUID dialogId) {
        super(composeView.getContext());
        this.onDismissRequest = onDismissRequest;
        this.options = options;
        this.dialogId = dialogId;
        Window window = getWindow();
        if (window != null) {
            // A transparent background, so only the composed content is visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        layout = new DialogLayout(getContext());
        // Compose keys saveable state by this tag, so "Dialog:" plus the UUID keeps each dialog's
        // saved state apart.
        layout.setTag(androidx.compose.ui.R.id.compose_view_saveable_id_tag, "Dialog:" + dialogId);
        // The layout sits in another window, outside the compose view's tree, so view models
        // inside the dialog need this owner copied over.
        ViewTreeViewModelStoreOwner.set(layout, ViewTreeViewModelStoreOwner.get(composeView));
        setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The callback stays enabled and reads the fields at press time, so a later
        // updateParameters applies without re-registering. When back dismissal is off, the press
        // is consumed and the dialog stays open.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (DialogWrapper.this.options.dismissOnBackPress) {
                    DialogWrapper.this.onDismissRequest.invoke();
                }
            }
        });
        updateParameters(onDismissRequest, options, layoutDirection);
    }

    public void updateParameters(NoArgFunction onDismissRequest, DialogOptions options, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.options = options;
        setCanceledOnTouchOutside(options.dismissOnClickOutside);
        layout.setLayoutDirection(layoutDirection == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    /**
     * A touch outside ends here; the dialog never closes itself, it only asks onDismissRequest,
     * and only when outside dismissal is allowed.
     */
    @Override
    public void cancel() {
        if (options.dismissOnClickOutside) {
            onDismissRequest.invoke();
        }
    }

    public void disposeComposition() {
        layout.disposeComposition();
    }
}
