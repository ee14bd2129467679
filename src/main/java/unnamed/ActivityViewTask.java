package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The theme's side effect on the activity window, in no file: written from its one caller
 * (MainActivityComposable, kind 1, run as a SideEffect keyed on the activity, its view and the dark
 * flag). It is the usual step of a Compose theme: light system-bar icons on a dark theme, dark
 * icons on a light one.
 */
public final class ActivityViewTask implements Function0 {
    public final int kind;
    public final Activity activity;
    public final View view;
    public final boolean dark;

    public ActivityViewTask(int kind, Activity activity, View view, boolean dark) {
        this.kind = kind;
        this.activity = activity;
        this.view = view;
        this.dark = dark;
    }

    @Override
    public Object invoke() {
        // The controller is fetched on each run; nothing is kept between runs.
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), view);
        // Light bar appearance means dark icons, so a dark theme passes false to get light icons.
        controller.setAppearanceLightStatusBars(!dark);
        controller.setAppearanceLightNavigationBars(!dark);
        return Unit.INSTANCE;
    }
}
