/*
 * Holds the full argument set for one composable call and replays it when invoked with a Composer
 * and a second argument. Every kind takes the same path. It passes each captured field, in
 * constructor order, to FontProviderLoader.SpinnerLambda, adds the composer and two ints derived
 * from anchorBitFlags and heightAnimator, and returns KotlinUnit.a. The captured lambdas and state
 * objects are handed on as they are, so the composable sees the same instances on each invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentBuilder implements Function2 {
    public final int kind;
    public final ValueHolder content;
    public final boolean isEnabled;
    public final OpenState shape;
    public final boolean isSelected;
    public final boolean isExpanded;
    public final OpenState border;
    public final OpenState contentPadding;
    /**
     * Both click handlers are passed on without being called here.
     */
    public final Function1 onClick;
    public final Function1 onLongClick;
    /**
     * These suppliers are handed to SpinnerLambda unevaluated; invoke never calls any of them
     * itself.
     */
    public final Function0 containerColor;
    public final Function0 contentColor;
    public final Function0 disabledContainerColor;
    public final Function0 disabledContentColor;
    public final Function0 borderStroke;
    public final Function0 disabledBorderStroke;
    public final Function0 shadowElevation;
    public final Function0 secondaryCoordinates;
    public final Function0 containerRadius;
    /**
     * Passed on with its lowest bit forced on, so 6 becomes 7 and 7 stays 7 before ProgressFlow.r
     * receives it.
     */
    public final int anchorBitFlags;
    /**
     * Unlike anchorBitFlags, this value reaches ProgressFlow.r with no bits changed.
     */
    public final int heightAnimator;

    /**
     * The kind comes last in the parameter list but is stored first. The other parameters follow
     * the same order in which invoke passes them on, which keeps this constructor and the call
     * sites lined up.
     */
    public ContentBuilder(ValueHolder content, boolean isEnabled, OpenState shape, boolean isSelected, boolean isExpanded,
            OpenState border, OpenState contentPadding, Function1 onClick, Function1 onLongClick,
            Function0 containerColor, Function0 contentColor, Function0 disabledContainerColor,
            Function0 disabledContentColor, Function0 borderStroke, Function0 disabledBorderStroke,
            Function0 shadowElevation, Function0 secondaryCoordinates, Function0 containerRadius,
            int anchorBitFlags, int heightAnimator, int kind) {
        this.kind = kind;
        this.content = content;
        this.isEnabled = isEnabled;
        this.shape = shape;
        this.isSelected = isSelected;
        this.isExpanded = isExpanded;
        this.border = border;
        this.contentPadding = contentPadding;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.borderStroke = borderStroke;
        this.disabledBorderStroke = disabledBorderStroke;
        this.shadowElevation = shadowElevation;
        this.secondaryCoordinates = secondaryCoordinates;
        this.containerRadius = containerRadius;
        this.anchorBitFlags = anchorBitFlags;
        this.heightAnimator = heightAnimator;
    }

    @Override
    public final Object invoke(Object composer, Object layoutIDFlags) {
        switch (this.kind) {
            case 0: {
                // The first argument must be a Composer; anything else fails this cast with
                // ClassCastException before SpinnerLambda runs.
                Composer comp = (Composer) composer;
                int layout = ProgressFlow.r(this.anchorBitFlags | 1);
                int heightAnim = ProgressFlow.r(this.heightAnimator);
                // This call and the one in the default branch spell out the same argument order,
                // so a change to the field list must be made in both places.
                FontProviderLoader.SpinnerLambda(content, isEnabled, shape, isSelected, isExpanded,
                        border, contentPadding, onClick, onLongClick,
                        containerColor, contentColor, disabledContainerColor,
                        disabledContentColor, borderStroke, disabledBorderStroke,
                        shadowElevation, secondaryCoordinates, containerRadius,
                        comp, layout, heightAnim);
                // Every kind returns KotlinUnit.a, so callers never receive anything from the call
                // itself.
                return KotlinUnit.a;
            }
            // Identical to case 0, so every kind other than 0 gives the same result.
            default: {
                Composer comp2 = (Composer) composer;
                int layout2 = ProgressFlow.r(this.anchorBitFlags | 1);
                int heightAnim2 = ProgressFlow.r(this.heightAnimator);
                FontProviderLoader.SpinnerLambda(content, isEnabled, shape, isSelected, isExpanded,
                        border, contentPadding, onClick, onLongClick,
                        containerColor, contentColor, disabledContainerColor,
                        disabledContentColor, borderStroke, disabledBorderStroke,
                        shadowElevation, secondaryCoordinates, containerRadius,
                        comp2, layout2, heightAnim2);
                return KotlinUnit.a;
            }
        }
    }
}
