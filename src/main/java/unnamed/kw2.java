/*
 * Draws a tinted icon: a turns an ImageVector into a painter with rememberVectorPainter and hands
 * it to b, which paints it inside a Box. Both use the restartable-group calls of the Compose
 * composer. They fold the caller's change flags and composer.changed results into a dirty mask,
 * and skip the body when every checked argument reads unchanged. They fill in the default Modifier
 * and tint when the defaults mask asks, and register an IconRestartLambda so the call can be
 * replayed. b keeps the tint's ColorFilter and the semantics lambda in remembered slots.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function1;

public abstract class kw2 {

    /**
     * Fallback size modifier that b applies when the painter's intrinsic size is not usable; built
     * once when the class loads.
     */
    public static final Modifier a = IconValues.size(Modifier.Companion, IconValues.iconSize);

    /**
     * changed and dirty use one three-bit group per argument: 6, 48, 384 and 3072 mask
     * imageVector, str, alignment and tint. In defaults, bit 4 means no alignment was passed and
     * bit 8 means no tint.
     */
    public static final void a(ImageVector imageVector, String str, Modifier alignment, long tint, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-126890956);
        // When those bits are clear the state is unknown, so the composer is asked: 4 means
        // changed, 2 unchanged. Example: changed = 0, a new vector, the same str, no alignment and
        // the same tint give 4|16|384|1024 = 1428, and 1428 & 1171 = 1168, so the body runs. With
        // the same vector the mask is 1426, which gives 1170.
        int dirty = (changed & 6) == 0 ? (composer.changed(imageVector) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        // 384 sets both bits of the alignment group, so an omitted alignment never counts as a
        // change.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(alignment) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // A defaulted tint is recorded as unchanged (1024) without calling composer.changed on
            // the placeholder the caller passed.
            dirty |= (defaults & 8) == 0 && composer.changed(tint) ? 2048 : 1024;
        }
        // 1170 means every checked group reads "unchanged"; only then may shouldExecute skip the body.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composer.startDefaults();
            // Defaults are filled only on a first run or when getDefaultsInvalid is true; otherwise the old values
            // stand and the tint bits are cleared.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((defaults & 4) != 0) {
                    alignment = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    tint = IconValues.colorValue((Color) composer.consume(ContentColorKt.getLocalContentColor()));
                    // Clearing the tint group marks it unknown, so b checks the filled-in colour
                    // with composer.changed instead of relying on the 1024 set above.
                    dirty &= ~7168;
                }
            } else {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~7168;
                }
            }
            composer.endDefaults();
            // Only the str and alignment groups (1008) and the tint group (7168) carry over. The
            // painter group is set to 8 instead of these flags, and defaults 0 goes to b because
            // alignment and tint are already resolved.
            b(VectorPainterKt.rememberVectorPainter(imageVector, composer, 0), str, alignment, tint, composer, (dirty & 1008) | 8 | (dirty & 7168), 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved arguments with the original flags and last argument 0; b
            // registers the same class with 1.
            scope.updateScope(new IconRestartLambda(imageVector, str, alignment, tint, changed, defaults, 0));
        }
    }

    /**
     * Same flag layout as a, with the painter in the first group; a calls it with defaults 0, but
     * it accepts the same defaults bits when called directly.
     */
    public static final void b(Painter painter, String str, Modifier alignment, long tint, Composer composer, int changed, int defaults) {
        boolean tintChanged;
        composer.startRestartGroup(-2142239481);
        // changedInstance checks whether the painter is a different instance, where a uses changed
        // for the vector.
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(painter) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(alignment) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= (defaults & 8) == 0 && composer.changed(tint) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((defaults & 4) != 0) {
                    alignment = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    tint = IconValues.colorValue((Color) composer.consume(ContentColorKt.getLocalContentColor()));
                    dirty &= ~7168;
                }
            } else {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~7168;
                }
            }
            composer.endDefaults();
            // The filter is rebuilt when the tint is known to have changed, or when it is
            // uncertain and changed reports a change.
            if ((((dirty & 7168) ^ 3072) <= 2048 || !composer.changed(tint)) && (dirty & 3072) != 2048) {
                tintChanged = false;
            } else {
                tintChanged = true;
            }
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The filter is rebuilt when the tint changed or on the first run, while the slot
            // still holds the empty marker; otherwise the stored filter, even a stored null, is
            // reused.
            if (tintChanged || remembered == empty) {
                // A tint equal to Color.Unspecified yields no colour filter at all, so the painter draws its
                // own colours.
                if (IconValues.colorsEqual(tint, IconValues.unspecifiedColor)) {
                    remembered = null;
                } else {
                    remembered = IconValues.tintFilter(tint, 5);
                }
                composer.updateRememberedValue(remembered);
            }
            ColorFilter tintFilter = (ColorFilter) remembered;
            Modifier semanticsModifier = Modifier.Companion;
            if (str != null) {
                // The two branches open replace groups with different keys, so switching str
                // between null and text replaces the group instead of reusing its slots.
                composer.startReplaceGroup(-536990979);
                // A value of 32 in bits 112 means str changed, so the semantics lambda is rebuilt
                // only for a new description or on the first run.
                boolean strChanged = (dirty & 112) == 32;
                Object rememberedSemantics = composer.rememberedValue();
                if (strChanged || rememberedSemantics == empty) {
                    rememberedSemantics = new IconSemanticsLambda(str, 28);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                semanticsModifier = SemanticsModifiers.applyOption(semanticsModifier, false, (Function1) rememberedSemantics);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-536832197);
                composer.endReplaceGroup();
            }
            // Fall back to the default size when the intrinsic size is unspecified or infinite in both dimensions
            Modifier sizeModifier = Modifier.Companion;
            // The constant is compared by sizesEqual against the painter's intrinsic size before that
            // size is read.
            if (!IconValues.sizesEqual(IconValues.intrinsicSize(painter), 9205357640488583168L)) {
                long intrinsicSize = IconValues.intrinsicSize(painter);
                // The packed long is split into its upper and lower 32 bits, each read as a float.
                // The fallback size is used only when both are infinite; otherwise the painter
                // keeps its intrinsic size.
                if (Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize >> 32))) && Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)))) {
                    sizeModifier = kw2.a;
                }
            } else {
                sizeModifier = kw2.a;
            }
            // The caller's Modifier in alignment comes first, then the size. The painter is drawn
            // centred with sizeToIntrinsics true, ContentScale.Fit, full alpha and the cached
            // filter, and the semantics modifier is appended last.
            BoxKt.Box(PainterModifierKt.paint(alignment.then(sizeModifier), painter, true, Alignment.Companion.getCenter(), ContentScale.Companion.getFit(), 1.0f, tintFilter).then(semanticsModifier), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconRestartLambda(painter, str, alignment, tint, changed, defaults, 1));
        }
    }
}
