package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/** The table of contents' text styles as a composition local computed from material3's typography: titles titleMedium, deeper rows bodyMedium. */
public final class LocalTextStyles {
    private LocalTextStyles() {
    }

    /**
     * Computed rather than static: each read resolves against the typography provided at that
     * point, so a nested theme changes these styles without anyone providing this local.
     */
    public static final CompositionLocal<TextStyles> local = CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope -> {
        Typography typography = (Typography) scope.getCurrentValue(TypographyKt.getLocalTypography());
        // The first slot keeps TextStyles.DEFAULT's body. Only the title and row slots follow the
        // theme.
        return new TextStyles(TextStyles.DEFAULT.body, new ShapeHolder(typography.getTitleMedium()), new ShapeHolder(typography.getBodyMedium()));
    });

    /** The typography's styles with titleLarge, titleSmall and bodySmall too (the connect form and the reader's headers). */
    public static final CompositionLocal<TextStyles> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope ->
            new TextStyles((Typography) scope.getCurrentValue(TypographyKt.getLocalTypography())));

    /** The same local under the name NowPlayingContent reads. */
    public static final CompositionLocal<TextStyles> current = local;

    /** The same local under the name ComposableLambdaSwitch reads. */
    public static final CompositionLocal<TextStyles> key = local;

    /** The same local under ReadAloudUi's name. */
    public static final CompositionLocal<TextStyles> LOCAL = local;
}
