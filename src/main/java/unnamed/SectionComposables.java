/*
 * Draws a collapsible section's content only while expanded. Once its group ends, it registers a
 * ComposeLambda with the same arguments so Compose can re-run section by itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

/** A collapsible section's body: its content is drawn only while the section is expanded. */
public final class SectionComposables {
    private SectionComposables() {
    }

    public static void section(boolean expanded, Function2 content, Composer composer, int changed) {
        composer = composer.startRestartGroup(1437513064);
        // Bits 4 or 2 record whether expanded changed, and bits 32 or 16 whether content did.
        // (dirty & 0x13) == 18 means both are unchanged and the force bit is clear, so the body
        // may skip.
        int dirty = changed | (composer.changed(expanded) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startReplaceGroup(expanded ? 1 : 0);
            if (expanded) {
                content.invoke(composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(expanded, content, 2));
        }
    }
}
