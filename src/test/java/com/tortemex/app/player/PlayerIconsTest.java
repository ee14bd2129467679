package com.tortemex.app.player;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import unnamed.PlayPauseIconRenderer;
import unnamed.PlayerSurfaceState;
import unnamed.SleepTimerOff;
import unnamed.SpeedSliderContent;

/**
 * The player screen's icons compose: the rewind and skip icons with their seconds (kinds 0 and 1)
 * and the play/pause icon (kind 2), playing and paused; the speed control with its slider, range
 * labels and preset chips.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerIconsTest {
    private static PlayerSurfaceState state(boolean playing) {
        return new PlayerSurfaceState("Night Train", "A. Writer", null, "token", playing, 1f, 0.0, 100.0, "Departure",
                Collections.singletonList(0.0), new ArrayList<>(), false, true, null, null, SleepTimerOff.INSTANCE, 30, 15);
    }

    /** The test tags of the semantics tree under node, depth first. */
    private static void tags(SemanticsNode node, List<String> out) {
        String tag = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null);
        if (tag != null) {
            out.add(tag);
        }
        for (SemanticsNode child : node.getChildren()) {
            tags(child, out);
        }
    }

    @Test
    public void iconsCompose() {
        List<String> drawn = new ArrayList<>();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            for (boolean playing : new boolean[] {false, true}) {
                for (int kind = 0; kind < 3; kind++) {
                    new PlayPauseIconRenderer(state(playing), kind).invoke(composer, 0);
                    drawn.add(kind + (playing ? "p" : ""));
                }
            }
            new SpeedSliderContent(1.5f, 0, speed -> Unit.INSTANCE, "player").invoke(composer, 0);
            drawn.add("speed");
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, content);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("0", "1", "2", "0p", "1p", "2p", "speed"), drawn);

        // The speed control's slider and one chip per preset speed carry their tags.
        ViewGroup composeView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<String> tags = new ArrayList<>();
        tags(((RootForTest) composeView.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), tags);
        assertEquals(List.of("player_speed_slider", "player_speed_0.75×", "player_speed_1×", "player_speed_1.25×", "player_speed_1.5×", "player_speed_2×"), tags);
    }
}
