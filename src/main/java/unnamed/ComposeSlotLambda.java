/*
 * A single Function2 class with two behaviours picked by switchId; each branch casts the four
 * captured objects differently. Branch 0 maps an index and a BindingDescriptor to a BindingResult,
 * building primary and secondary parts only when the descriptor carries them. Any other switchId
 * is a composable body. It emits one layout node tagged "Container", sets its colors, composition
 * locals, compound hash and modifier, and then runs the captured content lambda inside that node.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeSlotLambda implements Function2 {
    public final int switchId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The captures are untyped. Callers must pass objects that match the branch switchId selects,
     * or invoke fails with ClassCastException.
     */
    public ComposeSlotLambda(Object first, Object second, Object third, Object fourth, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        final int switchId = this.switchId;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (switchId) {
            case 0:
                final ClassLoader classLoader = (ClassLoader) first;
                final ClassResolver classResolver = (ClassResolver) second;
                final Function0 callback = (Function0) third;
                final MutableRef mutableRef = (MutableRef) fourth;
                final int index = ((Number) arg1).intValue();
                final BindingDescriptor descriptor = (BindingDescriptor) arg2;
                descriptor.getClass();
                final Binding noBinding = null;
                FlowAdapter flowAdapter;
                // Without a callback there is no FlowAdapter, so the secondary binding is built
                // with a null adapter. With a callback, the adapter carries the index and wraps
                // mutableRef in a RefCallback.
                if (callback == null) {
                    flowAdapter = null;
                } else {
                    flowAdapter = new FlowAdapter(index, 0, new RefCallback(7, mutableRef));
                }
                BindingResult empty;
                // An EMPTY descriptor short-circuits to the shared BindingResult.EMPTY. Otherwise
                // a missing primary or secondary part becomes null in the new result, and a
                // present one is converted through Delay.
                if (descriptor.equals(BindingDescriptor.EMPTY)) {
                    empty = BindingResult.EMPTY;
                } else {
                    final Object emptyResult = BindingResult.EMPTY;
                    final PrimaryInfo primary = descriptor.primary;
                    PrimaryValue primaryValue;
                    if (primary != null) {
                        primaryValue = Delay.fromPrimary(primary);
                    } else {
                        primaryValue = null;
                    }
                    final SecondaryInfo secondary = descriptor.secondary;
                    Binding secondaryBinding;
                    if (secondary != null) {
                        secondaryBinding = Delay.fromSecondary(secondary, classLoader, classResolver, flowAdapter);
                    } else {
                        secondaryBinding = noBinding;
                    }
                    empty = new BindingResult(secondaryBinding, primaryValue);
                }
                return empty;
            default:
                final Composer composer = (Composer) arg1;
                final int intValue = ((Number) arg2).intValue();
                // The body runs unless the low two bits of the changed flags equal 2 and the
                // composer allows skipping. In the skip case, skipToGroupEnd keeps the
                // composition's group structure intact.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    final Modifier tagged = ModifierTags.testTag(EmptyModifier.INSTANCE, "Container");
                    final ValueState valueState = (ValueState) first;
                    // The state is handed over as a reference to its value getter, so the dispatch
                    // lambda can read the value when it runs instead of a value captured now.
                    final PropertyReference propertyReference = new PropertyReference(valueState, ValueState.class, "value", "getValue()Ljava/lang/Object;", 0);
                    final SearchHandle searchHandle = Search.create((SearchRequest) second);
                    final Progress progress = (Progress) third;
                    final Modifier wrap = CoroutineUtils.wrap(tagged, new DispatchLambda(propertyReference, progress, searchHandle, 22));
                    final Function2 function2 = (Function2) fourth;

                    final ButtonColors colors = TopAppBar.colors(ReaderActions.DEFAULT, true);

                    // The compound hash, composition locals and resolved modifier are read before
                    // the node starts, so they can be written into it below.
                    final int currentHash = ComposerHashes.currentHash(composer);
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier modifier = ComposeUtils.applyModifier(composer, wrap);
                    Tooltip.INSTANCE.getClass();
                    final ToolbarColors factory = ToolbarDefaults.factory;

                    // startNode, then either createNode when inserting or useNode when reusing,
                    // must pair with endNode below. The setters in between update the node's
                    // properties.
                    composer.startNode();

                    if (composer.getInserting()) {

                        composer.createNode(factory);

                    } else {

                        composer.useNode();

                    }

                    ComposerUpdater.set(ToolbarDefaults.colors, composer, colors);
                    ComposerUpdater.set(ToolbarDefaults.density, composer, locals);


                    final Setter hashSetter = ToolbarDefaults.hash;
                    // The hash is written only on first insertion, or when it differs from the
                    // remembered value, which avoids a redundant update on recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentHash)) {

                        StringUtils.updateCompositeHash(currentHash, composer, currentHash, hashSetter);

                    }

                    ComposerUpdater.set(ToolbarDefaults.modifier, composer, modifier);


                    // The content runs between startNode and endNode, so whatever it emits becomes
                    // the node's children. It is called with flags 0.
                    function2.invoke(composer, 0);

                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                // Both the composing path and the skipping path return Unit.
                return Unit.INSTANCE;
        }
    }
}
