/*
 * Emits one fixed piece of Compose UI, chosen by an integer given at construction, so one class
 * can serve as many small content lambdas. invoke switches on that integer. Cases 0 to 2 draw
 * section titles through LibraryComposablesKt.SectionTitle. Cases 3 to 23, except 19, draw a
 * single text label through TextLabels.draw, and any other value draws an icon, a spacer and a
 * text in sequence. Each branch first asks the composer whether to run and otherwise calls
 * skipToGroupEnd, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

/**
 * Implements the three-argument function by reading its second argument as the Composer and its
 * third as the changed-flags integer; the variant field alone decides which content is emitted.
 */
public final class ActionLabelRenderer implements ThreeArgFunction {
    /**
     * Selects the branch in invoke. Values 0 through 23 have their own cases, and any other value,
     * negatives included, falls to the default icon-and-text row. Being final, it makes one
     * instance emit the same content on every call.
     */
    public final int variant;

    /**
     * No range check is made, so an out-of-range variant is not rejected here and simply yields
     * the default branch when invoked.
     */
    public ActionLabelRenderer(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        // The switch reads this local copy; every case block ends in return, so there is no
        // fall-through and exactly one branch runs per call.
        int variant = this.variant;
        // Shared return value: every case returns it, so a call that gets past the casts always
        // yields Unit.INSTANCE.
        Unit done = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                // The casts assume the caller passes a Composer and a boxed Integer. Any other
                // type throws ClassCastException, and a null flags value throws
                // NullPointerException when it is unboxed on the next line.
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                // shouldExecute gets two inputs derived from the flags: whether changed & 0x11
                // differs from 16, and the low bit changed & 1. For example, changed = 16 gives 16
                // & 0x11 = 16, so the first input is false. changed = 17 gives 17, so it is true
                // with low bit 1, and changed = 0 gives 0, true with low bit 0.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Unlike the two literal title cases, this one takes its text from
                    // LibraryShelf.FINISHED.label() at run time and passes 0 rather than 6 as the
                    // last argument, so changing that label changes this title.
                    LibraryComposablesKt.SectionTitle(LibraryShelf.FINISHED.label(), composer, 0);
                } else {
                    // When the composer says not to execute, skipping to the group end keeps what
                    // was emitted before instead of drawing anew; every branch pairs its drawing
                    // with this else-arm.
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Fixed literal title passed with 6; case 2 differs from it only in its text.
                    LibraryComposablesKt.SectionTitle("Collections", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    LibraryComposablesKt.SectionTitle("Books", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Differs from the plain label cases in two ways. It passes a style field,
                    // read from the value the composer provides for TypographyStyleLocal.a, where
                    // the other cases pass null, and its last int argument is 131070 rather than
                    // 262142. Copying another case's call over this one would drop that style.
                    TextLabels.draw("Cached", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((TypographyStyles) composer.consume(TypographyStyleLocal.a)).l, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // This and the later label cases share one call shape and differ only in the
                    // literal text, so a new label needs a new case with the same argument list
                    // and a higher variant number.
                    TextLabels.draw("Link", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    TextLabels.draw("Done", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    TextLabels.draw("No match \u2014 don't ask again", null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    TextLabels.draw("Confirm", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    TextLabels.draw("Dismiss", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    TextLabels.draw("Match manually\u2026", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Cases 10 and 11 emit the same "Unlink" text, as do cases 21 and 22 with
                    // "Edit". Editing one case leaves its twin as it was, so both variants have to
                    // be checked when a label changes.
                    TextLabels.draw("Unlink", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    TextLabels.draw("Unlink", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    TextLabels.draw("Download", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    TextLabels.draw("Cancel", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    TextLabels.draw("Go back", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    TextLabels.draw("Continue", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    TextLabels.draw("Update", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    TextLabels.draw("Retry", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    TextLabels.draw("Check for updates", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                // When the composer says to execute, this case emits nothing at all; only the skip
                // arm has an effect.
                if (!composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    TextLabels.draw("Add Server", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    TextLabels.draw("Edit", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    TextLabels.draw("Edit", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    TextLabels.draw("Copy", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            // Reached for every variant outside 0 to 23, and the only branch that emits more than
            // one element.
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // A new icon is obtained from IconBuilders.create() each time this branch
                    // executes.
                    ImageVector icon = IconBuilders.create();
                    // The same ColorScheme.DEFAULT value feeds both Dimensions.dp calls below,
                    // which derive the button's 18 size and the spacer's 6 size from it.
                    ColorScheme modifier = ColorScheme.DEFAULT;
                    // The button, the spacer and the text are emitted into the composition in this
                    // order, one after another, within the same call.
                    ToolbarButtons.ToolbarButton(icon, null, Dimensions.dp(modifier, 18.0F), 0L, composer, 432, 8);
                    // Spacers.spacer takes the composer first and the size second, unlike the
                    // other calls here, which put the composer near the end.
                    Spacers.spacer(composer, Dimensions.dp(modifier, 6.0F));
                    TextLabels.draw("End of chapter", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
        }
    }
}
