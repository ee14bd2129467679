/*
 * One class carries several small effect bodies, chosen by the kind given to the constructor, plus
 * two untyped captured values. Kinds 22 and 24, and every kind that falls to the default branch,
 * run through the one-argument invoke. That invoke does its setup at once and returns a
 * DisposableEffectResult whose dispose undoes it. The two-argument invoke does all its work
 * synchronously and returns Unit without suspending.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.runtime.DisposableEffectResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Effects of LibraryComposablesKt (LaunchedEffect blocks that do not suspend), written from their
 * callers: kind 9 copies the view model's card size into the screen's size state; kind 10 moves
 * focus to the header's focus target and hides the keyboard.
 */
public final class EffectLambda implements Function2, Function1, kotlin.jvm.internal.FunctionBase {
    private final Object first;
    private final Object second;
    private final int kind;

    /**
     * The arity Kotlin checks before calling a function object: the LaunchedEffect blocks (9, 10, 26)
     * take their scope and continuation, the DisposableEffect kinds their scope alone.
     */
    @Override
    public int getArity() {
        return kind == 9 || kind == 10 || kind == 26 ? 2 : 1;
    }

    /**
     * Stores first and second as given. Nothing is checked or cast until invoke, so a wrong pair
     * for a kind fails there with ClassCastException.
     */
    public EffectLambda(Object first, Object second, Object continuation, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** Kind 26 (ScreenLambda2's selection overlay): on a new text or selection the overlay's holder is flagged, so the overlay draws. */
    public EffectLambda(int kind, Object first, Object second) {
        // The argument order differs from the other constructor: kind comes first here, and no
        // continuation is passed on.
        this(first, second, null, kind);
    }

    /**
     * The transition copies' DisposableEffects (ComposeHelpers), the Function1 kinds: 22 hands a
     * seekable state the composition's scope while it is composed, 24 stops a deferred animation
     * with the transition, 26 adds an animation to its transition and removes it again.
     */
    @Override
    public Object invoke(Object effectScope) {
        // Every kind other than 22 and 24 takes the default branch, which adds the animation right
        // away; an unexpected kind raises no error of its own.
        switch (kind) {
            case 22: {
                SeekableTransitionState state = (SeekableTransitionState) first;
                // The scope is written when the effect starts, and the returned dispose clears it
                // to null. The state therefore holds a scope only while this effect is active.
                state.compositionScope = (EffectScope) second;
                return (DisposableEffectResult) () -> state.compositionScope = null;
            }
            case 24: {
                AnimatedTransition transition = (AnimatedTransition) first;
                DeferredAnimation animation = (DeferredAnimation) second;
                return (DisposableEffectResult) () -> {
                    // The data is read at dispose time, not at setup, so the animation it holds
                    // then is the one removed. When no data was set, nothing is removed.
                    DeferredAnimationData data = (DeferredAnimationData) animation.data.getValue();
                    if (data != null) {
                        transition.removeAnimation(data.animation);
                    }
                };
            }
            default: {
                AnimatedTransition transition = (AnimatedTransition) first;
                TransitionAnimationState animation = (TransitionAnimationState) second;
                // The add happens at setup and the removal in dispose with the same object, so
                // each add is matched by exactly one removal when the effect leaves.
                transition.addAnimation(animation);
                return (DisposableEffectResult) () -> transition.removeAnimation(animation);
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The last branch is a catch-all: every kind other than 26 and 9 is treated as the focus
        // case and casts first to FocusRequester.
        if (kind == 26) {
            ((FlagHolder) second).flag = true;
        } else if (kind == 9) {
            ((FloatStateBox) second).setFloatValue(((Number) ((State) first).getValue()).floatValue());
        } else {
            // Focus is requested before the keyboard is hidden. A null second skips the hide and
            // leaves the keyboard as it was.
            DrawSteps.requestFocus((FocusRequester) first);
            if (second != null) {
                ((SoftwareKeyboardController) second).hide();
            }
        }
        // Returns Unit directly rather than a suspension marker, so the caller sees the block
        // finish at once.
        return Unit.INSTANCE;
    }
}
