/*
 * Composable body that fades content in and out depending on whether a transition's state matches
 * targetState. Alpha is 1 for a match and 0 otherwise. The starting and target alphas feed a
 * transition animation, whose value drives a graphicsLayer modifier on a box-measured layout node,
 * and content is composed inside that node with targetState. Remembered values are keyed on the
 * transition or the animation, so they are rebuilt only when those change.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda extends LambdaBase implements Function2 {

    public final Transition state;

    public final FiniteAnimationSpec animationSpec;

    public final Object targetState;

    public final ComposableLambda content;

    /**
     * Holds the transition, spec, target and content used on every recomposition; none of them
     * change after construction.
     */
    public ThemedContentLambda(Transition readerState, FiniteAnimationSpec transitionSpec, Object obj, ComposableLambda composableLambda) {
        super(2);
        this.state = readerState;
        this.animationSpec = transitionSpec;
        this.targetState = obj;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        Integer zero = 0;
        // obj2 carries change flags. Its low two bits, compared with 2, and its lowest bit let the
        // composer decide whether to run the body or skip to the group end.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            ConstantSpecLambda specLambda = new ConstantSpecLambda(1, this.animationSpec);
            TwoWayConverter converter = LayoutUtils.floatConverter;
            Transition readerState = this.state;
            // While not seeking, the current state is remembered and re-read only when readerState
            // changes or nothing is stored yet. While seeking, it is read on every pass.
            boolean seeking = readerState.isSeeking();
            Transition transitionState = readerState;
            Object empty = ComposerMarkers.EMPTY;
            Object current;
            if (!seeking) {
                // Each branch opens and closes a replace group with its own key, so values
                // remembered in one branch are kept apart from the other.
                composer.startReplaceGroup(1666573488);
                boolean stateChanged = composer.changed(readerState);
                current = composer.rememberedValue();
                if (stateChanged || current == empty) {
                    // Read the current state without recording snapshot reads
                    Snapshot snapshot = Sets.current();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    Snapshot previous = Sets.enterNonObservable(snapshot);
                    try {
                        current = transitionState.getCurrentState();
                    } finally {
                        Sets.restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(current);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                current = transitionState.getCurrentState();
            }
            composer.startReplaceGroup(1378811975);
            Object target = this.targetState;
            boolean isCurrent = Objects2.equal(current, target);
            float zeroAlpha = 0.0F;
            // For example, if current equals targetState the animation starts at 1.0; otherwise it
            // starts at 0.0.
            float initialAlpha = isCurrent ? 1.0F : 0.0F;
            composer.endReplaceGroup();
            Float fValueOf = initialAlpha;
            boolean zG3 = composer.changed(readerState);
            Object objQ3 = composer.rememberedValue();
            if (zG3 || objQ3 == empty) {
                // Derived state built from readerState and remembered until readerState changes;
                // its value, compared with targetState, gives the target alpha.
                objQ3 = SnapshotStates.derivedStateOf(new TransitionStateLambda(readerState, 0));
                composer.updateRememberedValue(objQ3);
            }
            Object value = ((State) objQ3).getValue();
            composer.startReplaceGroup(1378811975);
            float targetAlpha = Objects2.equal(value, target) ? 1.0F : zeroAlpha;
            composer.endReplaceGroup();
            Float fValueOf2 = targetAlpha;
            boolean zG4 = composer.changed(readerState);
            Object objQ4 = composer.rememberedValue();
            if (zG4 || objQ4 == empty) {
                // A second derived state, remembered the same way; its value is what the spec
                // lambda receives to produce the FiniteAnimationSpec.
                objQ4 = SnapshotStates.derivedStateOf(new TransitionStateLambda(readerState, 1));
                composer.updateRememberedValue(objQ4);
            }
            // Animates between the two alphas on readerState with the float converter; the
            // resulting State keys the modifier lambda below.
            State animation = ComposeHelpers.createTransitionAnimation(readerState, fValueOf, fValueOf2, (FiniteAnimationSpec) specLambda.invoke(((State) objQ4).getValue(), composer, zero), converter, composer, 0);
            boolean zG5 = composer.changed(animation);
            Object objQ5 = composer.rememberedValue();
            if (zG5 || objQ5 == empty) {
                // The same lambda instance is handed to graphicsLayer until animation changes.
                objQ5 = new ModifierLambda(12, animation);
                composer.updateRememberedValue(objQ5);
            }
            Function1 function1 = (Function1) objQ5;
            Modifier modifierF = GraphicsLayers.graphicsLayer(EmptyModifier.INSTANCE, function1);
            MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierD = LayoutUtils.materializeModifier(composer, modifierF);
            LayoutNodeApi.COMPANION.getClass();
            NodeFactory factory = NodeSetters.constructor;
            // A new node is created while inserting, and the existing one is reused otherwise. The
            // measure policy, locals, key hash, attach callback and modifier are then applied in
            // this order before content runs.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            ComposerUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            ComposerUpdater.setCompositeKeyHash(composer, hashCode, NodeSetters.setCompositeKeyHash);
            ComposerUpdater.reconcile(composer, NodeSetters.applyOnAttach);
            ComposerUpdater.set(NodeSetters.setModifier, composer, modifierD);
            // content runs between startReusableNode and endNode, so what it emits becomes
            // children of this node; it receives targetState and 0 as flags.
            this.content.invoke(target, composer, zero);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
