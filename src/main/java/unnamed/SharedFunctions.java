/*
 * Each button wrapper turns the caller's Runnable into a Kotlin click lambda, settles the enabled
 * flag from the caller's defaults mask, and hands material3 a reworked mask; the other methods
 * forward their argument and return the library's result.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.CharsKt;

/**
 * Library steps under the names ReadaloudUtils calls: Kotlin's checkRadix, compose-ui-graphics'
 * Color(long), and material3's Button, OutlinedButton and TextButton (the caller's callback run as
 * the click; modifier, enabled, shape, colours, elevation, border and padding at material3's
 * defaults where the $default bits say so).
 */
public final class SharedFunctions {
    private SharedFunctions() {
    }

    /**
     * Returns radix unchanged when it lies in 2 to 36; Kotlin's checkRadix throws
     * IllegalArgumentException otherwise.
     */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static long color(long argb) {
        return ColorKt.Color(argb);
    }

    /**
     * The lambda captures onClick, so each call makes a new instance that runs it and returns
     * Unit.
     */
    private static Function0 click(Runnable onClick) {
        return () -> {
            onClick.run();
            return Unit.INSTANCE;
        };
    }

    public static void FilledButton(Runnable onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues padding, Function3 content, Composer composer, int changed,
            int defaults) {
        // Bit 2 of defaults means enabled was not given, so true is passed whatever the boolean
        // holds: defaults 4 with enabled false still gives true. The mask keeps the caller's bits
        // 1 to 8, clears bit 0 because onClick is always supplied, and sets bit 8 for the null
        // interaction source: defaults 0x7 becomes 0x106.
        ButtonKt.Button(click(onClick), modifier, (defaults & 4) != 0 || enabled, shape, colors, elevation, border, padding,
                (MutableInteractionSource) null, content, composer, changed, defaults & 0x1fe | 0x100);
    }

    public static void OutlinedButton(Runnable onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        // Here bits 7 and 8 are set (0x180), matching the null padding and interaction source.
        ButtonKt.OutlinedButton(click(onClick), modifier, (defaults & 4) != 0 || enabled, shape, colors, elevation, border,
                (PaddingValues) null, (MutableInteractionSource) null, content, composer, changed, defaults & 0x1fe | 0x180);
    }

    public static void TextButton(Runnable onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        // Bits 6, 7 and 8 are set (0x1c0) for the null border, padding and interaction source.
        ButtonKt.TextButton(click(onClick), modifier, (defaults & 4) != 0 || enabled, shape, colors, elevation,
                (BorderStroke) null, (PaddingValues) null, (MutableInteractionSource) null, content, composer,
                changed, defaults & 0x1fe | 0x1c0);
    }

    /** kotlin-reflect's computeJvmSignature (name and JVM descriptor), or null. */
    public static String jvmSignature(kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor function) {
        return kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt.computeJvmSignature(function);
    }
}
