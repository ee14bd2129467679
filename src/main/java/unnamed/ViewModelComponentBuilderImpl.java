/*
 * Collects a saved-state handle and a lifecycle through its setters; both setters must run before
 * build. For kind 9 only, build checks both were set, casts a and b to the application and
 * retained components, and makes a ViewModelComponentImpl.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * A merged class of the component's builders, switching on kind, written from its one caller:
 * kind 9 is Dagger's ViewModelCBuilder (a the application's component, b the retained
 * component), which Hilt's view-model factory fills with the view model's saved-state handle and
 * lifecycle and builds into the view-model component.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final int kind;
    public final Object a;
    public final Object b;
    public SavedStateHandle c;
    public ViewModelLifecycle d;

    public ViewModelComponentBuilderImpl(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle is rejected here, by checkNotNull's NullPointerException, rather than
        // later in build.
        this.c = (SavedStateHandle) Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.d = (ViewModelLifecycle) Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        switch (this.kind) {
            case 9:
                // A setter that was never called leaves its field null, and
                // checkBuilderRequirement then throws IllegalStateException naming the missing
                // type.
                Preconditions.checkBuilderRequirement(this.c, SavedStateHandle.class);
                Preconditions.checkBuilderRequirement(this.d, ViewModelLifecycle.class);
                return new ViewModelComponentImpl((AppComponent) this.a, (RetainedComponent) this.b, this.c, this.d);
            default:
                // Any other kind fails with the kind as the message; for example, kind 3 throws
                // AssertionError("3").
                throw new AssertionError(this.kind);
        }
    }
}
