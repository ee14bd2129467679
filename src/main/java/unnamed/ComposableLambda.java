/*
 * Puts Compose content and layout lambdas of two, three and four arguments into one class. An
 * instance built with a classId runs one fixed case of a switch in its three-argument invoke: a
 * layout that measures one child, a text label, an icon, a section title, an empty-state message
 * or a divider. An instance built around a block instead forwards every invoke to the
 * compose-runtime lambda it wraps. The composable cases decode the caller's changed bits first,
 * then either emit content or skip the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Each classId selects one of the composable content or layout lambdas below.
public final class ComposableLambda implements Function3, Function2, Function4 {
    /**
     * The first constructor sets this to pick a switch case. The block constructor sets -1, which
     * the switch never sees because runtime is then non-null.
     */
    public final int classId;

    /**
     * Leaves runtime null, so the three-argument invoke falls through to the switch on classId.
     */
    public ComposableLambda(int classId) {
        this.classId = classId;
        this.runtime = null;
    }

    /**
     * The other form the files build (classId -1): compose-runtime's composable lambda over a block,
     * with its tracking flag and key (ComposableLambdaImpl); every invoke hands on to it.
     */
    public final androidx.compose.runtime.internal.ComposableLambda runtime;

    /**
     * composableLambdaInstance takes key, tracked, block, which is not the order of this
     * constructor's parameters.
     */
    public ComposableLambda(Object block, boolean tracked, int key) {
        this.classId = -1;
        this.runtime = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /**
     * This invoke and the four-argument one cast runtime without a check, so they serve only the
     * block-built form. Every classId case is reached through the three-argument invoke.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ((Function2) runtime).invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object first, Object second, Object composer, Object changed) {
        return ((Function4) runtime).invoke(first, second, composer, changed);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A wrapped block takes priority, so classId is ignored for instances built by the second
        // constructor.
        if (this.runtime != null) {
            return ((Function3) this.runtime).invoke(obj, obj2, obj3);
        }
        // The empty map serves as the alignment-lines argument of the layout cases, and Unit is
        // the return value of every composable case.
        EmptyMap noAlignmentLines = EmptyMap.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // The 10 is converted by roundToPx on the measure scope. If that yields 20,
                // doublePadding is 40.
                int padding = ConstraintsKt.roundToPx(measureScope, 10.0f);
                long constraintsValue = ConstraintsKt.value(constraints);
                int doublePadding = padding * 2;
                // The child is measured against constraints offset horizontally by doublePadding,
                // and the reported width subtracts it again. With padding 20, a child 300 wide
                // reports a width of 260, and its height passes through unchanged.
                Placeable placeable = ConstraintsKt.measure(measurable, ConstraintsKt.offset(constraintsValue, doublePadding, 0));
                int height = placeable.getHeight();
                // PaddedPlacement receives the single padding, not the doubled one, together with
                // the int 1 that case 1 replaces with 0.
                return measureScope.layout(placeable.getWidth() - doublePadding, height, noAlignmentLines, new PaddedPlacement(padding, 1, placeable));
            // Vertical counterpart of case 0: the offset goes to the second offset argument and
            // the reported height shrinks by doublePadding, so a child 120 tall with padding 20
            // reports 80. The width is kept.
            case 1:
                MeasureScope measureScope2 = (MeasureScope) obj;
                Measurable measurable2 = (Measurable) obj2;
                Constraints constraints2 = (Constraints) obj3;
                int padding2 = ConstraintsKt.roundToPx(measureScope2, 10.0f);
                long constraintsValue2 = ConstraintsKt.value(constraints2);
                int doublePadding2 = padding2 * 2;
                Placeable placeable2 = ConstraintsKt.measure(measurable2, ConstraintsKt.offset(constraintsValue2, 0, doublePadding2));
                int height2 = placeable2.getHeight() - doublePadding2;
                return measureScope2.layout(placeable2.getWidth(), height2, noAlignmentLines, new PaddedPlacement(padding2, 0, placeable2));
            // Measures with the incoming constraints unchanged and reports the child's own size.
            // This layout call takes an extra MiscLambda(23) argument ahead of the PlacementLambda
            // built from placeable3 and 1.
            case 2:
                MeasureScope measureScope3 = (MeasureScope) obj;
                Placeable placeable3 = ConstraintsKt.measure((Measurable) obj2, ConstraintsKt.value((Constraints) obj3));
                return measureScope3.layout(placeable3.getWidth(), placeable3.getHeight(), noAlignmentLines, new MiscLambda(23), new PlacementLambda(placeable3, 1));
            case 3:
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Bit 0 of changed forces the body to run. Otherwise the body can be skipped only
                // when changed & 17 equals 16, that is bit 4 set and bit 0 clear: changed 16 may
                // skip, while 17 or 0 runs. shouldExecute makes the final decision, and the else
                // branch calls skipToGroupEnd so the composer moves past this group.
                if (composer.shouldExecute((changed & 17) != 16, 1 & changed)) {
                    // The literal label goes with changed value 6 and the trailing mask 262142,
                    // which has bits 1 through 17 set. The nulls and zeros fill the callee's
                    // remaining parameters.
                    TextComposables.text("Connect", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Same label pattern as case 3. Cases 5 to 7, 9, 10, 13 to 17, 19, 20 and 24 repeat it
            // with other literals, several of which share "Cancel", "Read" or "Listen".
            case 4:
                Composer composer2 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                if (composer2.shouldExecute((changed2 & 17) != 16, 1 & changed2)) {
                    TextComposables.text("Connect anyway", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer3 = (Composer) obj2;
                int changed3 = (Integer) obj3;
                if (composer3.shouldExecute((changed3 & 17) != 16, 1 & changed3)) {
                    TextComposables.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer4 = (Composer) obj2;
                int changed4 = (Integer) obj3;
                if (composer4.shouldExecute((changed4 & 17) != 16, changed4 & 1)) {
                    TextComposables.text("Save", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer5 = (Composer) obj2;
                int changed5 = (Integer) obj3;
                if (composer5.shouldExecute((changed5 & 17) != 16, 1 & changed5)) {
                    TextComposables.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 8:
                // The divider case is the first one that uses its first argument, so it also
                // tracks whether that scope changed.
                DividerScope dividerScope = (DividerScope) obj;
                Composer composer6 = (Composer) obj2;
                int changed6 = (Integer) obj3;
                // When the caller left the scope's two state bits (mask 6) at zero, the composer
                // is asked whether dividerScope changed, and 4 (changed) or 2 (same) is recorded.
                if ((changed6 & 6) == 0) {
                    changed6 |= composer6.changed(dividerScope) ? 4 : 2;
                }
                // The mask widens to 19 to cover those bits. With changed 16 and an unchanged
                // scope, 18 & 19 = 18 allows a skip. A changed scope gives 20 & 19 = 16, which
                // runs the body.
                if (composer6.shouldExecute((changed6 & 19) != 18, changed6 & 1)) {
                    // The modifier chain starts from ColorScheme.base. In order, it applies
                    // padding with 0 and DividerDimens.verticalPadding, full width, a height of
                    // DividerDimens.thickness, and a background in the scope's color and
                    // ScrollSearch.shape.
                    TopAppBar.render(FutureUtils.background(Dimensions.height(Dimensions.fillMaxWidth(Paddings.padding(ColorScheme.base, 0.0f, DividerDimens.verticalPadding, 1), 1.0f), DividerDimens.thickness), dividerScope.color, ScrollSearch.shape), composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer7 = (Composer) obj2;
                int changed7 = (Integer) obj3;
                if (composer7.shouldExecute((changed7 & 17) != 16, 1 & changed7)) {
                    TextComposables.text("Remove all", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer8 = (Composer) obj2;
                int changed8 = (Integer) obj3;
                if (composer8.shouldExecute((changed8 & 17) != 16, 1 & changed8)) {
                    TextComposables.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Cases 11 and 12 show an empty-state message instead of a text label, passing the
            // same changed value 6 as the literal labels.
            case 11:
                Composer composer9 = (Composer) obj2;
                int changed9 = (Integer) obj3;
                if (composer9.shouldExecute((changed9 & 17) != 16, changed9 & 1)) {
                    FontProviderLoader.emptyMessage("No downloaded books", composer9, 6);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer10 = (Composer) obj2;
                int changed10 = (Integer) obj3;
                if (composer10.shouldExecute((changed10 & 17) != 16, changed10 & 1)) {
                    FontProviderLoader.emptyMessage("No cached books", composer10, 6);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer11 = (Composer) obj2;
                int changed11 = (Integer) obj3;
                if (composer11.shouldExecute((changed11 & 17) != 16, 1 & changed11)) {
                    TextComposables.text("Reset to global defaults", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer12 = (Composer) obj2;
                int changed12 = (Integer) obj3;
                if (composer12.shouldExecute((changed12 & 17) != 16, 1 & changed12)) {
                    TextComposables.text("OK", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer13 = (Composer) obj2;
                int changed13 = (Integer) obj3;
                if (composer13.shouldExecute((changed13 & 17) != 16, changed13 & 1)) {
                    TextComposables.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer14 = (Composer) obj2;
                int changed14 = (Integer) obj3;
                if (composer14.shouldExecute((changed14 & 17) != 16, 1 & changed14)) {
                    TextComposables.text("Retry", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer15 = (Composer) obj2;
                int changed15 = (Integer) obj3;
                if (composer15.shouldExecute((changed15 & 17) != 16, 1 & changed15)) {
                    TextComposables.text("Read", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 18:
                NerdIconScope nerdIcon = (NerdIconScope) obj;
                Composer composer16 = (Composer) obj2;
                int changed16 = (Integer) obj3;
                // The icon cases 18, 21, 22 and 23 differ only in their glyph. When the value 8 is
                // set in changed, changedInstance is used instead of changed for the scope check,
                // and the result is stored as 4 or 2 as in case 8.
                if ((changed16 & 6) == 0) {
                    changed16 |= ((changed16 & 8) == 0 ? composer16.changed(nerdIcon) : composer16.changedInstance(nerdIcon)) ? 4 : 2;
                }
                if (composer16.shouldExecute((changed16 & 19) != 18, changed16 & 1)) {
                    // changed & 14 forwards the scope's state bits 1 to 3 to the icon call, with
                    // 0x30000000 OR-ed in on top.
                    NerdIcons.icon(nerdIcon, null, 0.0f, null, 0L, 0L, NerdGlyphs.readGlyph, composer16, changed16 & 14 | 0x30000000);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer17 = (Composer) obj2;
                int changed17 = (Integer) obj3;
                if (composer17.shouldExecute((changed17 & 17) != 16, 1 & changed17)) {
                    TextComposables.text("Listen", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer18 = (Composer) obj2;
                int changed18 = (Integer) obj3;
                if (composer18.shouldExecute((changed18 & 17) != 16, 1 & changed18)) {
                    TextComposables.text("Listen", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 21:
                NerdIconScope nerdIcon2 = (NerdIconScope) obj;
                Composer composer19 = (Composer) obj2;
                int changed19 = (Integer) obj3;
                if ((changed19 & 6) == 0) {
                    changed19 |= ((changed19 & 8) == 0 ? composer19.changed(nerdIcon2) : composer19.changedInstance(nerdIcon2)) ? 4 : 2;
                }
                if (composer19.shouldExecute((changed19 & 19) != 18, changed19 & 1)) {
                    NerdIcons.icon(nerdIcon2, null, 0.0f, null, 0L, 0L, NerdGlyphs.listenGlyph, composer19, changed19 & 14 | 0x30000000);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 22:
                NerdIconScope nerdIcon3 = (NerdIconScope) obj;
                Composer composer20 = (Composer) obj2;
                int changed20 = (Integer) obj3;
                if ((changed20 & 6) == 0) {
                    changed20 |= ((changed20 & 8) == 0 ? composer20.changed(nerdIcon3) : composer20.changedInstance(nerdIcon3)) ? 4 : 2;
                }
                if (composer20.shouldExecute((changed20 & 19) != 18, changed20 & 1)) {
                    NerdIcons.icon(nerdIcon3, null, 0.0f, null, 0L, 0L, NerdGlyphs.downloadGlyph, composer20, changed20 & 14 | 0x30000000);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 23:
                NerdIconScope nerdIcon4 = (NerdIconScope) obj;
                Composer composer21 = (Composer) obj2;
                int changed21 = (Integer) obj3;
                if ((changed21 & 6) == 0) {
                    changed21 |= ((changed21 & 8) == 0 ? composer21.changed(nerdIcon4) : composer21.changedInstance(nerdIcon4)) ? 4 : 2;
                }
                if (composer21.shouldExecute((changed21 & 19) != 18, changed21 & 1)) {
                    NerdIcons.icon(nerdIcon4, null, 0.0f, null, 0L, 0L, NerdGlyphs.doneGlyph, composer21, changed21 & 14 | 0x30000000);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer22 = (Composer) obj2;
                int changed22 = (Integer) obj3;
                if (composer22.shouldExecute((changed22 & 17) != 16, changed22 & 1)) {
                    TextComposables.text("Read", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer23 = (Composer) obj2;
                int changed23 = (Integer) obj3;
                if (composer23.shouldExecute((changed23 & 17) != 16, changed23 & 1)) {
                    // A literal section title, so changed 6 is passed, as for the literal text
                    // labels.
                    LibraryComposablesKt.SectionTitle("Series", composer23, 6);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer24 = (Composer) obj2;
                int changed24 = (Integer) obj3;
                if (composer24.shouldExecute((changed24 & 17) != 16, changed24 & 1)) {
                    // Unlike the other labels, this one passes a style read from the
                    // TypographyStyleLocal composition local, and its last mask is 131070 (bit 17
                    // clear) instead of 262142.
                    TextComposables.text("Downloaded", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) composer24.consume(TypographyStyleLocal.a)).l, composer24, 6, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer25 = (Composer) obj2;
                int changed25 = (Integer) obj3;
                if (composer25.shouldExecute((changed25 & 17) != 16, changed25 & 1)) {
                    // Shelf titles come from LibraryShelf.label() calls, so 0 is passed where
                    // literal titles pass 6.
                    LibraryComposablesKt.SectionTitle(LibraryShelf.IN_PROGRESS.label(), composer25, 0);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer26 = (Composer) obj2;
                int changed26 = (Integer) obj3;
                if (composer26.shouldExecute((changed26 & 17) != 16, changed26 & 1)) {
                    LibraryComposablesKt.SectionTitle(LibraryShelf.CONTINUE_SERIES.label(), composer26, 0);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            // Any classId outside 0 to 28 lands here and shows the RECENTLY_ADDED shelf title.
            default:
                Composer composer27 = (Composer) obj2;
                int changed27 = (Integer) obj3;
                if (composer27.shouldExecute((changed27 & 17) != 16, changed27 & 1)) {
                    LibraryComposablesKt.SectionTitle(LibraryShelf.RECENTLY_ADDED.label(), composer27, 0);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
        }
    }
}
