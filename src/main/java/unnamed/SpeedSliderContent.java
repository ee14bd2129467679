/*
 * Composable body of a playback-speed picker, built as one column. The column holds a bold heading
 * with the formatted current speed, a full-width slider limited to 0.5–3.0, a row of range labels
 * and a row of preset chips. Each layout node follows the same emit pattern: start or reuse the
 * node, apply the measure policy, locals, key hash and modifier, emit the children, then end the
 * node. The callbacks for the slider and for each chip are remembered in composer slots and
 * rebuilt only when their inputs change. Picking a chip or moving the slider reports the new speed
 * through the stored onValueChange function.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import java.util.Iterator;
import java.util.List;

public final class SpeedSliderContent implements Function2 {
    public final Function1 $onValueChange;
    public final float $sliderValue;
    public final String $testTagPrefix;
    /**
     * Passed straight through to the slider call.
     */
    public final int $marker;

    public SpeedSliderContent(float sliderValue, int marker, Function1 onValueChange, String testTagPrefix) {
        this.$sliderValue = sliderValue;
        this.$testTagPrefix = testTagPrefix;
        this.$onValueChange = onValueChange;
        this.$marker = marker;
    }

    // Column with the current speed, the slider, the range labels and a row of preset chips.
    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        int flags2 = (Integer) flags;
        VerticalAlignment rowAlignment = Alignments.CENTER_VERTICALLY;
        HorizontalAlignment columnAlignment = Alignments.CENTER_HORIZONTALLY;
        // When this group has no pending work, all emission is skipped and the composer jumps to
        // the group's end.
        if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier paddedModifier = Paddings.padding(companion, 16.0F, 14.0F);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, columnAlignment, composer2, 48);
            int keyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer2, paddedModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory constructor = ComposeUiNodeCompanion.CONSTRUCTOR;
            // A new node is created while the composer is inserting; otherwise the existing node
            // at this position is reused and then updated.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SET_MEASURE_POLICY;
            // The setter handles are kept in locals so the labels row below can reuse them.
            Updater.set(setMeasurePolicy, composer2, columnPolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.SET_COMPOSITION_LOCALS;
            Updater.set(setLocals, composer2, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            Updater.set(setKeyHash, composer2, keyHashValue);
            NodeUpdate applyKeyHash = ComposeUiNodeCompanion.APPLY_COMPOSITE_KEY_HASH;
            Updater.update(composer2, applyKeyHash);
            NodeSetter setModifier = ComposeUiNodeCompanion.SET_MODIFIER;
            Updater.set(setModifier, composer2, materialized);
            float sliderValue = this.$sliderValue;
            // The heading uses the raw slider value, so an out-of-range value still shows as
            // given, even though the slider below displays it clamped.
            final String valueLabel = PlaybackSpeeds.formatSpeed(sliderValue);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer2, 6).getTitleMedium();
            FontWeight bold = FontWeight.Companion.getBold();
            s37.b(valueLabel, null, ColorRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer2, 6)), 0L, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer2,
                    1572864, 0, 131002);
            SpacerKt.Spacer(Sizes.height(companion, 8.0F), composer2, 0);
            // The value is clamped to the slider's own range: 4.0 shows as 3.0 and 0.25 as 0.5.
            float clampedValue = RangesKt.coerceIn(sliderValue, 0.5F, 3.0F);
            FloatRange valueRange = new FloatRange(0.5F, 3.0F);
            Modifier fullWidth = Sizes.fillMaxWidth(companion, 1.0F);
            String testTagPrefix = this.$testTagPrefix;
            Modifier sliderModifier = TestTags.testTag(fullWidth, testTagPrefix.concat("_speed_slider"));
            Function1 onValueChange = this.$onValueChange;
            boolean changed = composer2.changed(onValueChange);
            Object remembered = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The wrapper around onValueChange is rebuilt when that function changes or on first
            // composition; otherwise the remembered instance is reused, so the slider sees the
            // same callback.
            if (changed || remembered == empty) {
                remembered = new FunctionAdapter(5, onValueChange);
                composer2.updateRememberedValue(remembered);
            }
            Sliders.slider(clampedValue, (Function1) remembered, sliderModifier, false, valueRange, $marker, null, null, composer2, 0);
            Modifier labelsModifier = Sizes.fillMaxWidth(companion, 1.0F);
            // Range labels are spread across the full width with space between them, so the first
            // and last labels sit at the edges.
            RowMeasurePolicy labelsPolicy = Rows.measurePolicy(Arrangements.SPACE_BETWEEN, rowAlignment, composer2, 6);
            int labelsKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap labelsLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier labelsMaterialized = ComposedModifiers.materialize(composer2, labelsModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Updater.set(setMeasurePolicy, composer2, labelsPolicy);
            Updater.set(setLocals, composer2, labelsLocalMap);
            NodeHelpers.setCompositeKeyHash(labelsKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
            Updater.set(setModifier, composer2, labelsMaterialized);
            // The loop sits inside its own replace group, so a different number of labels replaces
            // this group as a whole instead of shifting the slots that follow.
            composer2.startReplaceGroup(1409630511);
            for (String label : (List<String>) PlaybackSpeeds.speedLabels) {
                TextStyle captionStyle = MaterialTheme.INSTANCE.getTypography(composer2, 6).getLabelSmall();
                s37.b(label, null, ColorRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, 6)), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer2,
                        0, 0, 131066);
            }
            composer2.endReplaceGroup();
            // Closes the labels row; the column stays open for the spacer and the chips row.
            composer2.endNode();
            SpacerKt.Spacer(Sizes.height(companion, 12.0F), composer2, 0);
            // Chips are spaced 6 apart inside a full-width row.
            SpacedArrangement chipArrangement = new SpacedArrangement(6.0F, new AlignmentLambda(2));
            Modifier chipsModifier = Sizes.fillMaxWidth(companion, 1.0F);
            RowMeasurePolicy chipsPolicy = Rows.measurePolicy(chipArrangement, rowAlignment, composer2, 6);
            int chipsKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap chipsLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier chipsMaterialized = ComposedModifiers.materialize(composer2, chipsModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory chipsConstructor = ComposeUiNodeCompanion.CONSTRUCTOR;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(chipsConstructor);
            } else {
                composer2.useNode();
            }
            Updater.set(ComposeUiNodeCompanion.SET_MEASURE_POLICY, composer2, chipsPolicy);
            Updater.set(ComposeUiNodeCompanion.SET_COMPOSITION_LOCALS, composer2, chipsLocalMap);
            Integer chipsKeyHashValue = chipsKeyHash;
            Updater.set(ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH, composer2, chipsKeyHashValue);
            Updater.update(composer2, ComposeUiNodeCompanion.APPLY_COMPOSITE_KEY_HASH);
            Updater.set(ComposeUiNodeCompanion.SET_MODIFIER, composer2, chipsMaterialized);
            composer2.startReplaceGroup(-1186237521);
            // Each preset speed gets one chip.
            Iterator iterator = PlaybackSpeeds.speeds.iterator();
            while (iterator.hasNext()) {
                float speed = ((Number) iterator.next()).floatValue();
                String speedLabel = PlaybackSpeeds.formatSpeed(speed);
                // Selection is matched with a small tolerance instead of exact float equality:
                // with a slider value of 1.2505 the 1.25 chip counts as selected, because the
                // difference is 0.0005.
                boolean selected = Math.abs(speed - sliderValue) < 0.001F;
                // Each chip's click callback is keyed on both onValueChange and its own speed, and
                // it occupies its own slot in loop order, so each chip keeps its own remembered
                // lambda.
                boolean speedChanged = composer2.changed(onValueChange) | composer2.changed(speed);
                Object onClick = composer2.rememberedValue();
                if (speedChanged || onClick == empty) {
                    onClick = new FloatCallbackLambda(onValueChange, speed, 1);
                    composer2.updateRememberedValue(onClick);
                }
                SpeedChips.speedChip(speedLabel, selected, (Function0) onClick, testTagPrefix, composer2, 0);
            }
            // The chips group, the chips row and the outer column are closed in reverse order of
            // opening; the composer needs every start call matched.
            composer2.endReplaceGroup();
            composer2.endNode();
            composer2.endNode();
        } else {
            // Skipping leaves the nodes emitted earlier in place unchanged.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
