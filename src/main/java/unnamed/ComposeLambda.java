/*
 * Packs several small Compose lambdas into one Function2, with caseIndex choosing the body,
 * expanded holding the single captured object and flag the captured boolean. The first constructor
 * always selects the default branch, and the second always selects case 0; the other two take the
 * case from their caller. invoke casts expanded and both arguments to the types its case expects.
 * Cases 0 to 2 call one composable again with that object and the flag, cases 3 and 4 emit content
 * only when the composer says to, and the default case draws a circle.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    // selects which of the merged lambda bodies runs
    public final int caseIndex;
    /**
     * Its type depends on caseIndex: SyncWorker for 0, ToggleHandler for 1, Function2 for 2,
     * String for 3, ReadableState for 4, and ToggleColors otherwise. A mismatch makes the cast in
     * invoke throw ClassCastException.
     */
    public final Object expanded;
    public final boolean flag;

    public ComposeLambda(ToggleColors colors, boolean flag) {
        this.caseIndex = 5;
        this.expanded = colors;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int caseIndex = this.caseIndex;
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object expanded = this.expanded;
        switch (caseIndex) {
            case 0:
                {
                    SyncWorker worker = (SyncWorker) expanded;
                    Composer composer = (Composer) first;
                    // Cases 0 to 2 ignore second and pass the changed value produced by
                    // ProgressFlow.updateChangedFlags(1).
                    HashFunction.draw(worker, flag, composer, ProgressFlow.updateChangedFlags(1));
                    return unit;
                }
            case 1:
                {
                    ToggleHandler handler = (ToggleHandler) expanded;
                    Composer composer = (Composer) first;
                    ToggleComposables.toggleButton(flag, handler, composer, ProgressFlow.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    Function2 content = (Function2) expanded;
                    Composer composer = (Composer) first;
                    SectionComposables.section(flag, content, composer, ProgressFlow.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    String text = (String) expanded;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The first argument is true unless the low two bits of changed equal 2. For
                    // example, changed 3 gives 3 & 3 = 3, so it is true, while changed 2 gives
                    // false and leaves the decision to the composer.
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        TextStyle style = ((Typography) composer.consume(TypographyLocals.CURRENT)).getLabelLarge();
                        // A true flag gives the STRONG font weight, and false gives REGULAR.
                        FontFamily2 weight = flag ? FontFamily2.STRONG : FontFamily2.REGULAR;
                        Text.show(text, GridComposables.padding(ColorScheme.INSTANCE, 10.0F, 6.0F), 0L, 0L, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null,
                                style, composer, 48, 0, 131004);
                    } else {
                        // Skipping keeps what this group emitted last time.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ReadableState rotation = (ReadableState) expanded;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // A true flag labels the icon "Collapse", and false labels it "Expand".
                        // The rotation is read from the state on each run.
                        ToolbarButtons.icon(FlowUtils2.chevronIcon(), flag ? "Collapse" : "Expand", ModifierUtils.rotate(((Number) rotation.getValue()).floatValue()), 0L,
                                composer, 0, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ToggleColors colors = (ToggleColors) expanded;
                    CanvasScope canvas = (CanvasScope) first;
                    DurationValue center = (DurationValue) second;
                    ToggleDefaults defaults = ToggleDefaults.INSTANCE;
                    // The circle's color comes from colors.color with the flag and true.
                    long color = colors.color(flag, true);
                    float size = ToggleDefaults.INDICATOR_SIZE;
                    long offset = center.value;
                    // The radius is half of INDICATOR_SIZE in pixels, so a size that converts to
                    // 20 px gives a radius of 10, drawn at the offset carried by center.
                    CanvasScope.drawCircle(canvas, color, canvas.toPx(size) / 2.0F, offset, 0, 120);
                    return unit;
                }
        }
    }

    /**
     * The int argument is unused, and the case is always 0.
     */
    public ComposeLambda(SyncWorker worker, boolean flag, int ignored) {
        this.caseIndex = 0;
        this.expanded = worker;
        this.flag = flag;
    }

    /**
     * The caller must pass a target whose type matches the chosen case.
     */
    public ComposeLambda(boolean flag, Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.expanded = target;
    }

    public ComposeLambda(boolean flag, Object target, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.expanded = target;
    }
}
