/*
 * Packs thirty small callbacks into one Function2, with the branch chosen by the index given at
 * construction. Indexes 0 to 26 are composable bodies: invoke reads the Composer from o1 and
 * change flags from o2, then draws an icon through kw2.a or a string through s37.b, or skips the
 * group. Index 27 merges one CoroutineContext element into an accumulated context, index 28
 * returns its first argument, and any other index adds o2 to o1 with CoroutineContext.plus. The
 * index is final, so each instance always runs the same branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ToolbarActionLambda implements Function2 {

    /**
     * Fixed branch selector; any value outside 0 to 28, negatives included, reaches the default
     * branch and then needs CoroutineContext arguments.
     */
    public final int index;

    public ToolbarActionLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int index = this.index;
        // Returned by every branch from 0 to 26; index 27 and the default return a context
        // instead, and index 28 returns its Boolean.
        Unit unit = KotlinUnit.a;
        // The switch is on the stored index, not on the arguments, so argument types that do not
        // match the branch throw ClassCastException at the casts.
        switch (index) {
            case 0:
                Composer composer = (Composer) o1;
                // The Integer in o2 holds the caller's change flags. When its low two bits equal
                // 2, as with o2 = 2, the first argument is false and the composer may skip. With
                // o2 = 0 or 3 it is true, and bit 0 is passed on separately. A null o2 fails with
                // NullPointerException on unboxing.
                if (composer.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    // Flags 48 fill both bits of kw2.a's description group, so kw2.a does not call
                    // composer.changed on it. Defaults 12 sets bits 4 and 8, so kw2.a supplies
                    // Modifier.Companion and the local content colour and ignores the 0L tint.
                    kw2.a(ip4.j(), "Previous chapter", null, 0L, composer, 48, 12);
                } else {
                    // Skipping leaves the icon emitted on the earlier run in place; the branch
                    // still returns unit.
                    composer.skipToGroupEnd();
                }
                return unit;

            case 1:
                Composer composer2 = (Composer) o1;
                if (composer2.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    // Same icon call as index 0, but the vector comes from SkipNextIcon.l() and
                    // the description differs.
                    kw2.a(SkipNextIcon.l(), "Next chapter", null, 0L, composer2, 48, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;

            case 2:
                Composer composer3 = (Composer) o1;
                if (composer3.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    // yx7.v() supplies the vector here and again for indexes 3, 8 and 26, each
                    // with its own description.
                    kw2.a(yx7.v(), "Close readaloud", null, 0L, composer3, 48, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;

            case 3:
                Composer composer4 = (Composer) o1;
                if (composer4.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    // Unlike the other icon branches, defaults 4 leaves the tint to this caller.
                    // Field s of the PackedSchemeColors consumed through PackedColorsLocal.a is
                    // passed, and kw2.a checks it with composer.changed.
                    kw2.a(yx7.v(), "Dismiss", null, ((PackedSchemeColors) composer4.consume(PackedColorsLocal.a)).s, composer4, 48, 4);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;

            case 4:
                Composer composer5 = (Composer) o1;
                if (composer5.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    // First text branch: the string goes to s37.b with a third argument built by
                    // PackedColor.b(0.6f, PackedColor.c), and its flag values 390 and 262138
                    // differ from the 6 and 262142 used by most other text branches.
                    s37.b("Search in book…", null, PackedColor.b(0.6f, PackedColor.c), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 390, 0, 262138);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;

            case 5:
                Composer composer6 = (Composer) o1;
                if (composer6.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    // Indexes 5, 10, 11 and 13 run identical Back icon calls, so instances built
                    // with any of them behave the same.
                    kw2.a(ReaderHelpers.u(), "Back", null, 0L, composer6, 48, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;

            case 6:
                Composer composer7 = (Composer) o1;
                if (composer7.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    // Indexes 6 and 7 form a pair of result-navigation icons, each with its own
                    // vector source.
                    kw2.a(AspectRatioModifiers.E(), "Previous result", null, 0L, composer7, 48, 12);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;

            case 7:
                Composer composer8 = (Composer) o1;
                if (composer8.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    kw2.a(ComposeHiltHelpers.d0(), "Next result", null, 0L, composer8, 48, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;

            case 8:
                Composer composer9 = (Composer) o1;
                if (composer9.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    kw2.a(yx7.v(), "Close search", null, 0L, composer9, 48, 12);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;

            case 9:
                Composer composer10 = (Composer) o1;
                if (composer10.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    // Plain text branches like this one pass only the string and the composer.
                    // They use flags 6 and 262142, shared by indexes 9, 12, 15 to 23 and 25.
                    s37.b("Select libraries", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;

            case 10:
                Composer composer11 = (Composer) o1;
                if (composer11.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    kw2.a(ReaderHelpers.u(), "Back", null, 0L, composer11, 48, 12);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;

            case 11:
                Composer composer12 = (Composer) o1;
                if (composer12.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    kw2.a(ReaderHelpers.u(), "Back", null, 0L, composer12, 48, 12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;

            case 12:
                Composer composer13 = (Composer) o1;
                if (composer13.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    s37.b("Settings", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;

            case 13:
                Composer composer14 = (Composer) o1;
                if (composer14.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    kw2.a(ReaderHelpers.u(), "Back", null, 0L, composer14, 48, 12);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;

            case 14:
                Composer composer15 = (Composer) o1;
                if (composer15.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    // The only text branch that also passes a style: field o of the
                    // TypographyStyles consumed through TypographyStyleLocal.a, with a final flag
                    // value of 131070 instead of 262142.
                    s37.b("Active", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) composer15.consume(TypographyStyleLocal.a)).o, composer15, 6, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;

            case 15:
                Composer composer16 = (Composer) o1;
                if (composer16.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    s37.b("Formatting", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;

            case 16:
                Composer composer17 = (Composer) o1;
                if (composer17.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    s37.b("Font, theme, spacing, screen wake, volume keys", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;

            case 17:
                Composer composer18 = (Composer) o1;
                if (composer18.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    s37.b("Preferences", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;

            case 18:
                Composer composer19 = (Composer) o1;
                if (composer19.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    s37.b("Speed, skip interval, rewind on resume", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;

            case 19:
                Composer composer20 = (Composer) o1;
                if (composer20.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    s37.b("Sentence highlight", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;

            case 20:
                Composer composer21 = (Composer) o1;
                if (composer21.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    // Indexes 20 to 22 each show one fixed string, so the choice between them
                    // depends only on which index the caller constructs.
                    s37.b("No crashes recorded", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;

            case 21:
                Composer composer22 = (Composer) o1;
                if (composer22.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    s37.b("The app has not crashed since installation", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;

            case 22:
                Composer composer23 = (Composer) o1;
                if (composer23.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    s37.b("Last crash", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;

            case 23:
                Composer composer24 = (Composer) o1;
                if (composer24.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    s37.b("Review & match readalouds", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;

            case 24:
                Composer composer25 = (Composer) o1;
                if (composer25.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    // The description is null here, so kw2.b takes its branch that adds no
                    // semantics modifier to the icon.
                    kw2.a(BookIcon.e0(), null, null, 0L, composer25, 48, 12);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;

            case 25:
                Composer composer26 = (Composer) o1;
                if (composer26.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    s37.b("Tortemex", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;

            case 26:
                Composer composer27 = (Composer) o1;
                if (composer27.shouldExecute((((Integer) o2) & 3) != 2, ((Integer) o2) & 1)) {
                    // Same icon and flags as indexes 2 and 8, with a timer-specific description.
                    kw2.a(yx7.v(), "Cancel timer", null, 0L, composer27, 48, 12);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;

            case 27:
                // Fold step that adds one element to an accumulated context. Any entry with the
                // element's key is first removed from acc, so a duplicate key is replaced, not
                // kept twice.
                CoroutineContext acc = (CoroutineContext) o1;
                CoroutineContext.Element element = (CoroutineContext.Element) o2;
                CoroutineContext remaining = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // If nothing else is left after the removal, the element alone is the result, with
                // no wrapper.
                if (remaining == empty) {
                    return element;
                }
                // The entry found under xq5.U is cast to ContinuationInterceptor. When it is
                // present, it is pulled out and becomes the first constructor argument of the
                // outer CombinedCoroutineContext.
                ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(xq5.U);
                if (interceptor == null) {
                    return new CombinedCoroutineContext(element, remaining);
                }
                CoroutineContext rest = remaining.minusKey(xq5.U);
                if (rest == empty) {
                    return new CombinedCoroutineContext(interceptor, element);
                }
                return new CombinedCoroutineContext(interceptor, new CombinedCoroutineContext(element, rest));
            case 28:
                // o2 is ignored, and the Boolean in o1 is returned as it is; a non-Boolean o1
                // throws ClassCastException.
                Boolean bool = (Boolean) o1;
                return bool;

            default:
                // Every index above 28 or below 0 adds o2 to o1 through the context's own plus.
                return ((CoroutineContext) o1).plus((CoroutineContext.Element) o2);
        }
    }
}
