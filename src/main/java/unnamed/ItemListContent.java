/*
 * Draws one segmented button for each number in items inside a single-choice segmented button row.
 * The button whose value equals selectedValue is marked selected, and each button's click goes to
 * onSelect. invoke receives the row scope, the Composer and the changed-flags integer, in the way
 * a three-parameter composable lambda is called. All three variant branches run the same loop;
 * they differ only in the code given to ItemClickLambda and ItemContentLambda and in the key for
 * the remembered content lambda. Each click lambda is remembered in the composer and rebuilt only
 * when onSelect or that item's value changes.
 */
package unnamed;

import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ItemListContent implements Function3 {
    /**
     * Picks the branch in invoke: 0, 1, or any other value.
     */
    public final int variant;
    /**
     * Elements are read as Number and converted to int, so a non-numeric element fails with
     * ClassCastException.
     */
    public final List items;
    public final int selectedValue;
    public final Function1 onSelect;

    public ItemListContent(int selectedValue, int variant, Function1 onSelect, List items) {
        this.variant = variant;
        this.items = items;
        this.selectedValue = selectedValue;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (this.variant) {
            case 0: {
                SingleChoiceSegmentedButtonRowScope itemScope = (SingleChoiceSegmentedButtonRowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // If both bits under mask 6 are clear, the caller did not report whether the scope
                // changed, so it is checked here and 4 (changed) or 2 (unchanged) is recorded.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(itemScope) ? 4 : 2;
                }
                // shouldExecute is told to skip only when the bits under mask 19 equal exactly 18;
                // when it declines, the whole group is skipped.
                if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    int index = 0;
                    for (Object next : this.items) {
                        int nextIndex = index + 1;
                        // index only turns negative after the count overflows past
                        // Integer.MAX_VALUE, and that is reported as an error.
                        if (index < 0) {
                            EmojiCallbackHolder.throwIndexOverflow();
                            throw null;
                        }
                        int intValue3 = ((Number) next).intValue();
                        // Example: with items [1, 3, 5] and selectedValue 3, only the second
                        // button is selected.
                        boolean selected = intValue3 == this.selectedValue;
                        // A plain | makes both changed calls run every time; short-circuiting
                        // would skip one and leave the composer's slot reads out of step on later
                        // passes.
                        boolean changed = composer2.changed(this.onSelect) | composer2.changed(intValue3);
                        Object clickLambda = composer2.rememberedValue();
                        // The empty marker means nothing has been remembered at this slot yet, as
                        // on first composition.
                        if (changed || clickLambda == empty) {
                            clickLambda = new ItemClickLambda(intValue3, 2, this.onSelect);
                            composer2.updateRememberedValue(clickLambda);
                        }
                        Function0 onClick = (Function0) clickLambda;
                        SegmentShapes shapes = SegmentShapes.INSTANCE;
                        // itemShape gets the position and the total, so with three items the
                        // buttons get shapes for 0, 1 and 2 of 3; only the bits under mask 14 of
                        // the flags are passed on.
                        SegmentedButtons.segmentedButton(itemScope, selected, onClick, SegmentShapes.itemShape(index, this.items.size(), composer2), null, false, null, null, null, null,
                                ComposableLambdas.rememberComposableLambda(-165033435, new ItemContentLambda(intValue3, 2), composer2), composer2, intValue2 & 14);
                        index = nextIndex;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            // Same loop as case 0, written with an explicit iterator and using code 1 for the
            // click and content lambdas.
            case 1: {
                SingleChoiceSegmentedButtonRowScope itemScope2 = (SingleChoiceSegmentedButtonRowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer3.changed(itemScope2) ? 4 : 2;
                }
                if (composer3.shouldExecute((intValue4 & 19) != 18, intValue4 & 1)) {
                    Iterator it = this.items.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next2 = it.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            EmojiCallbackHolder.throwIndexOverflow();
                            throw null;
                        }
                        int intValue5 = ((Number) next2).intValue();
                        boolean selected = intValue5 == this.selectedValue;
                        boolean changed = composer3.changed(this.onSelect) | composer3.changed(intValue5);
                        Object clickLambda = composer3.rememberedValue();
                        if (changed || clickLambda == empty) {
                            // Code 1 here where case 0 uses 2; the codes are what distinguish the
                            // lambdas built by the branches.
                            clickLambda = new ItemClickLambda(intValue5, 1, this.onSelect);
                            composer3.updateRememberedValue(clickLambda);
                        }
                        Function0 flow = (Function0) clickLambda;
                        SegmentShapes shapes = SegmentShapes.INSTANCE;
                        SegmentedButtons.segmentedButton(itemScope2, selected, flow, SegmentShapes.itemShape(index, this.items.size(), composer3), null, false, null, null, null, null,
                                ComposableLambdas.rememberComposableLambda(-114348442, new ItemContentLambda(intValue5, 1), composer3), composer3, intValue4 & 14);
                        index = nextIndex;
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SingleChoiceSegmentedButtonRowScope itemScope3 = (SingleChoiceSegmentedButtonRowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                // Computes the same flags as the other branches in one expression; this branch
                // uses code 0 for its lambdas.
                int flags = (intValue6 & 6) == 0 ? intValue6 | (composer5.changed(itemScope3) ? 4 : 2) : intValue6;
                if (composer5.shouldExecute((flags & 19) != 18, flags & 1)) {
                    int index = 0;
                    for (Object next3 : this.items) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            EmojiCallbackHolder.throwIndexOverflow();
                            throw null;
                        }
                        int intValue7 = ((Number) next3).intValue();
                        boolean selected = intValue7 == this.selectedValue;
                        boolean changed = composer5.changed(this.onSelect) | composer5.changed(intValue7);
                        Object clickLambda = composer5.rememberedValue();
                        if (changed || clickLambda == empty) {
                            clickLambda = new ItemClickLambda(intValue7, 0, this.onSelect);
                            composer5.updateRememberedValue(clickLambda);
                        }
                        Function0 flow2 = (Function0) clickLambda;
                        SegmentShapes shapes = SegmentShapes.INSTANCE;
                        SegmentedButtons.segmentedButton(itemScope3, selected, flow2, SegmentShapes.itemShape(index, this.items.size(), composer5), null, false, null, null, null, null,
                                ComposableLambdas.rememberComposableLambda(-63663449, new ItemContentLambda(intValue7, 0), composer5), composer5, flags & 14);
                        index = nextIndex;
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
