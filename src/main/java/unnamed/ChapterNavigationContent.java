/*
 * Supplies the body of a two-argument composable lambda: invoke receives the Composer and the
 * changed-flags Integer that Compose passes, and it always returns Unit. In variant 0 it emits one
 * layout node, measured by the policy from RowMeasurePolicies.a. The node's children are a
 * progress indicator fed by a remembered progress lambda, a spacer and a chapter label. The other
 * variants hand progress and isNextChapter to another composable with fixed flags. The fields are
 * final and are read once at the top of invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Three constructors share one class and pick the body of invoke through variant: 0 draws the
 * indicator and label inline, 1 delegates to ChapterChangePill.e and 2 to ReaderUiHelpers.x.
 */
public final class ChapterNavigationContent implements Function2 {
    /**
     * Chooses the label in variant 0, where true gives "Next chapter", and is passed through
     * unchanged in variants 1 and 2.
     */
    public final boolean isNextChapter;

    /**
     * Fraction read by the indicator in variant 0 through a remembered lambda, and forwarded as
     * the first argument in variants 1 and 2.
     */
    public final float progress;
    public final int variant;

    /**
     * Fixes variant at 0, the inline layout.
     */
    public ChapterNavigationContent(float progress, boolean isNextChapter) {
        int i = 0;
        this.variant = i;
        this.progress = progress;
        this.isNextChapter = isNextChapter;
    }


    /**
     * Float first with a trailing int gives variant 2; the int argument is not stored and only
     * selects this overload.
     */
    public ChapterNavigationContent(float progress, boolean isNextChapter, int i) {
        int i2 = 2;
        this.variant = i2;
        this.progress = progress;
        this.isNextChapter = isNextChapter;
    }

    /**
     * Boolean first with a trailing int gives variant 1; as in the other three-argument form, the
     * int is ignored.
     */
    public ChapterNavigationContent(boolean isNextChapter, float progress, int i) {
        int i2 = 1;
        this.variant = i2;
        this.isNextChapter = isNextChapter;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = KotlinUnit.a;
        boolean z = this.isNextChapter;
        float progress = this.progress;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs when the low two bits of the flags are not 2, or when the composer
                // declines to skip; otherwise skipToGroupEnd keeps what the previous composition
                // emitted. For flags 0 or 1 the first argument is true and the body runs, while
                // for flags 2 a skip is allowed.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    BlankModifier colorScheme = BlankModifier.a;
                    Modifier sized = ot.h0(colorScheme, 14.0f, 8.0f);
                    Alignment.Vertical dispatcher = xq5.A;
                    RowMeasurePolicyWrapper invoke = RowMeasurePolicies.a(vw.a, dispatcher, composer, 48);
                    // The compound key hash, the current CompositionLocalMap and the modifier from
                    // yx7.L are gathered before the node is opened, then passed to cy4 with lx0
                    // keys right after the node is created or reused.
                    int hash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                    Modifier merge = yx7.L(composer, sized);
                    ComposeUiNodes.c.getClass();
                    LayoutNodeFactory hof2 = lx0.b;
                    // startReusableNode opens the node, createNode builds it only while inserting
                    // on the first composition of this group, and useNode reuses the existing one
                    // on recomposition; everything emitted before endNode becomes its children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(hof2);
                    } else {
                        composer.useNode();
                    }
                    cy4.u(lx0.f, composer, invoke);
                    cy4.u(lx0.e, composer, density);
                    Integer hof3 = hash;
                    cy4.u(lx0.g, composer, hof3);
                    cy4.t(composer, lx0.h);
                    cy4.u(lx0.d, composer, merge);
                    Modifier indicatorSize = cl6.j(colorScheme, 14.0f);
                    ProvidableCompositionLocal localContentAlpha = PackedColorsLocal.a;
                    // The same scheme color v is read twice: once as is for the indicator, and
                    // once passed with 0.3 through PackedColor.b to give indicatorColor.
                    long fullyReadProgress = ((PackedSchemeColors) composer.consume(localContentAlpha)).v;
                    long indicatorColor = PackedColor.b(0.3f, ((PackedSchemeColors) composer.consume(localContentAlpha)).v);
                    boolean booleanValue = composer.changed(progress);
                    Object remembered = composer.rememberedValue();
                    // The lambda is rebuilt only when progress changed since the last composition
                    // or the slot is still empty on the first pass. With progress 0.4 twice in a
                    // row the stored lambda is reused; with 0.4 then 0.5 a new one is stored.
                    if (booleanValue || remembered == EmptySlotMarker.a) {
                        remembered = (Function0) () -> Float.valueOf(progress);
                        composer.updateRememberedValue(remembered);
                    }
                    ProgressBars.b((Function0) remembered, indicatorSize, fullyReadProgress, 2.0f, indicatorColor, 0, 0.0f, composer, 3120, 96);
                    SpacersAndRanges.b(composer, cl6.n(colorScheme, 8.0f));
                    String text = z ? "Next chapter" : "Previous chapter";
                    s37.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((TypographyStyles) composer.consume(TypographyStyleLocal.a)).n, composer, 0, 0, 131070);
                    // Closes the node opened by startReusableNode; without it the composer's node
                    // stack would stay unbalanced.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are unboxed but not forwarded. RecomposeFlags.r(1) is passed
                // instead, with progress first and isNextChapter last.
                ChapterChangePill.e(progress, RecomposeFlags.r(1), composer2, z);
                return unit;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same call shape as variant 1 but targeting ReaderUiHelpers.x; any variant other
                // than 0 or 1 lands here.
                ReaderUiHelpers.x(progress, RecomposeFlags.r(1), composer3, z);
                return unit;
            }
        }
    }
}
