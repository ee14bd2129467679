package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two unrelated parts under one name. The playback-speed selector (written from its caller,
 * ComposeHelpers.playbackControls): a tonal button showing [label] that opens a dialog with the
 * speed control (SpeedSliderContent: the slider and the preset chips, tagged with the caller's
 * prefix), every change handed to onSpeedChange. And kotlin-reflect's builtIns of a type (its
 * constructor's built-ins).
 */
public final class UiKit {
    private UiKit() {
    }

    public static void speedSelector(float speed, Function1 onSpeedChange, String testTagPrefix, Modifier modifier,
            Function2 label, Composer composer, int changed) {
        composer.startReplaceGroup(-1741259211);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState open = (MutableState) remembered;
        Function0 show = () -> {
            open.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        Function0 hide = () -> {
            open.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        Buttons.tonalButton(show, modifier == null ? Modifier.Companion : modifier, true, Shapes.pill(), null, null,
                null, (scope, c, f) -> {
                    label.invoke(c, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0x1F0);
        if ((Boolean) open.getValue()) {
            composer.startReplaceGroup(-1741259212);
            PlayerDialogs.alertDialog(hide, PlayerDialogs.buttonSlot(hide, "Done"), null,
                    PlayerDialogs.textSlot("Playback speed"), new SpeedSliderContent(speed, 0, onSpeedChange,
                            testTagPrefix),
                    composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1741259213);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    /** The speed as the speed button shows it: "1.25×". */
    public static String speedText(float speed) {
        return PlaybackSpeeds.formatSpeed(speed);
    }

    public static BuiltIns builtInsOf(KotlinType type) {
        return type.getConstructor().getBuiltIns();
    }
}
