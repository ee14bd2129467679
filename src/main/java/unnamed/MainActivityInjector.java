/*
 * Injects the activity's dependencies once, when its context first becomes available: the listener
 * reaches the activity component and stores the UI preferences it provides as the activity's theme
 * preferences.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tortemex.app.MainActivity;

/**
 * Hilt's injection step of the activity (the context-available listener of Hilt's generated
 * activity base) under the name HiltComponentActivity gives it, written from its caller: the first
 * time the activity has a context, the activity component injects it (Dagger's
 * injectMainActivity: the theme preferences, ProviderFactory's UiPreferences, index 84).
 */
public final class MainActivityInjector implements OnContextAvailableListener {
    public final MainActivity a;

    public MainActivityInjector(MainActivity a) {
        this.a = a;
    }

    @Override
    public void onContextAvailable(Context context) {
        MainActivity activity = this.a;
        // The flag is set before injecting, so later context callbacks skip this block and the
        // preferences are fetched only once per activity instance.
        if (!activity.injected) {
            activity.injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) activity.c();
            // The provider's value is cast to ThemePreferences, so the preferences it yields must
            // be of that type.
            activity.themePreferences = (ThemePreferences) component.a.uiPreferencesProvider.get();
        }
    }
}
