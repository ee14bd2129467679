/*
 * A Compose lambda that emits one layout node holding a text label. The label is resolved from
 * $label and $icon according to whether the TimePickerState uses 24-hour format. The node receives
 * a measure policy, composition locals, a key hash and a materialized modifier. Its child is
 * rendered with the $icon string resource, $duration, and a modifier whose semantics lambda is
 * remembered for each label text. When the composer reports nothing to do, the whole group is
 * skipped.
 */
package unnamed;

import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SnackbarComposable implements Function2
{
    public final long $duration;
    public final int $icon;
    public final int $label;
    public final TimePickerState $state;
    
    public SnackbarComposable(final int $label, final TimePickerState $state, final int $icon, final long $duration) {
        this.$label = $label;
        this.$state = $state;
        this.$icon = $icon;
        this.$duration = $duration;
    }
    
    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer composer = (Composer)p0;
        final int intValue = ((Number)p1).intValue();
        // The low two bits of the changed flags drive skipping; for example, flags of 2 pass false
        // as the first argument so the composer may skip, while flags of 0 pass true.
        if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            final boolean active = this.$state.is24hour();
            final String t = Density.resolveLabel(this.$label, this.$icon, composer, active);
            final MeasurePolicy measurePolicy = TopAppBar.measurePolicy(ReaderActions.defaultAlignment, false);
            final int keyHash = CompositionKeys.currentKeyHash(composer);
            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final ColorScheme companion = ColorScheme.INSTANCE;
            final Modifier modifier = RecordWriter.materializeModifier(composer, companion);
            final NodeConstructor constructor = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            // During insertion a new node is created; otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(NodeOps.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(NodeOps.SET_LOCALS, composer, localMap);
            final NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            // The key hash is written only for a new node or when it differs from the remembered
            // value, which avoids redundant updates.
            if (composer.getInserting() || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(NodeOps.SET_MODIFIER, composer, modifier);
            final boolean changed = composer.changed(t);
            Object semantics = composer.rememberedValue();
            // The semantics lambda is rebuilt only when the label text changes or nothing has been
            // remembered yet; EMPTY marks an unset slot.
            if (changed || semantics == ComposerSentinel.EMPTY) {
                semantics = new PrefixQuery(t, 1);
                composer.updateRememberedValue(semantics);
            }
            final Modifier textModifier = TextFieldColors.applyOption(companion, false, (Function1)semantics);
            IconSource.render(StringResources.resolve(this.$icon, 14), textModifier, this.$duration, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136);
            // This endNode pairs with startReusableNode and closes the emitted node.
            composer.endNode();
        }
        else {
            // Skipping keeps the previously composed output unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
