package com.tortemex.app;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import unnamed.HiltComponentActivity;
import unnamed.MainActivityComposable;
import unnamed.ObservableFlow;
import unnamed.ThemeMode;
import unnamed.ThemePreferences;

/**
 * The app's one activity, in no first-commit file: written from its callers. HiltComponentActivity
 * is its generated base (it injects the activity through the component before onCreate, and hands
 * the screens' view models out of the component's factory), MainActivityComposable its content
 * (it reads appTheme and STABILITY), and the manifest names it as the launcher.
 */
public final class MainActivity extends HiltComponentActivity {
    /** Compose's stability flags of the class (unstable), which its composables read. */
    public static final int STABILITY = 8;

    /** The theme that the user chose (light, dark or the system's), read by the content. */
    public ObservableFlow appTheme;

    /** Injected by the component before onCreate. */
    public ThemePreferences themePreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must come first. The base injects themePreferences during its onCreate, so reading
        // it earlier would find null.
        super.onCreate(savedInstanceState);
        // Eagerly starts collecting at once in the lifecycle scope, which is cancelled when the
        // activity is destroyed. The content sees ThemeMode.System until the first stored value
        // arrives.
        appTheme = new ObservableFlow(FlowKt.stateIn(themePreferences.getThemeFlow(), LifecycleOwnerKt.getLifecycleScope(this),
                SharingStarted.Companion.getEagerly(), ThemeMode.System));
        // Mode 1 wraps the layout (mode 0) in the app theme.
        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(-1105543713, true, new MainActivityComposable(this, 1)));
    }
}
