/*
 * Runs one of thirty small bodies, chosen by the integer index fixed at construction: invoke
 * switches on that index. Nearly every branch treats the first argument as a Composer and the
 * second as an Integer change mask. It then asks the composer whether to run, and either emits a
 * label, a toolbar button or a hand-built layout node, or skips to the end of the current group.
 * Branch 1 instead joins a String accumulator with a ListEntry and returns the new String, so
 * callers must pass arguments that match the index. Three branches build vector icons lazily and
 * keep them in static fields on other classes, which every instance of this class shares.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import com.tortemex.app.R;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared body for many small composable lambdas; the index picks which one runs.
public final class ComposableLambdaSwitch implements Function2 {
    /**
     * Set once per instance and never reassigned, so a given instance always runs the same branch
     * of invoke. Any value outside 0 to 28, negative values included, falls through to the default
     * branch.
     */
    public final int index;

    // Stores the index as given, so invoke dispatches on it.
    public ComposableLambdaSwitch(int index) {
        this.index = index;
    }

    /**
     * Copies the index into a local and dispatches on it. Branch 1 expects a String and a
     * ListEntry and returns the joined String. Every other branch expects a Composer and a boxed
     * Integer and returns Unit.INSTANCE. An argument of the wrong type fails at its cast with
     * ClassCastException, and a null mask fails with NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        int index = this.index;
        // Read once before the switch because several branches use it. Branches 9 and 10 pass it
        // to Dimensions.sized, branch 18 passes it to materializeModifier and Dimensions.sized,
        // and branch 22 passes it to TextFieldColors.modifier.
        ColorScheme colorScheme = ColorScheme.base;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                // Unlike the other Composer branches, this one never consults the change mask and
                // never calls skipToGroupEnd. It always runs the emit on the next lines.
                Composer composer = (Composer)a;
                ((Integer)b).getClass();
                // The mask is only null-checked by the getClass call just above, which throws
                // NullPointerException on null; its numeric value is never read here.
                ComposeUtils.emit(ProgressFlow.size(1), composer);
                return unit;
            }
            case 1: {
                // Appends one entry to a comma-separated string.
                String accumulated = (String)a;
                ListEntry entry = (ListEntry)b;
                // Both getClass calls are here only for their side effect: a null accumulator or a
                // null entry throws NullPointerException before any concatenation happens.
                accumulated.getClass();
                entry.getClass();
                // An empty accumulator yields the entry's toString alone, so no leading separator
                // appears. For example, folding entries A, B and C from an empty string gives "A",
                // then "A, B", then "A, B, C". A non-empty accumulator gets ", " followed by the
                // entry, which string concatenation converts with toString.
                return accumulated.length() == 0 ? entry.toString() : accumulated + ", " + entry;
            }
            case 2: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                // The first argument is true unless the low two bits of the mask equal 2, and bit
                // 0 is passed as the second argument. For example, a mask of 2 gives false and 0,
                // a mask of 3 gives true and 1, and a mask of 0 gives true and 0. Every Composer
                // branch below repeats this same test.
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    // The trailing int arguments are identical across the plain label branches 2,
                    // 4 to 8, 14 to 16 and 26, which differ only in their string.
                    Text.Label("Add Server", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, gc, 6, 0, 262142);
                } else {
                    // When the composer reports the body need not run, skipToGroupEnd moves past
                    // this group without emitting anything new. Every Composer branch except 0
                    // ends this way.
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    // Branches 11, 13, 17, 19, 24 and 27 make this identical call with the same
                    // icon, description and trailing arguments. Only the index separates those
                    // instances.
                    ToolbarButtons.ToolbarButton(Navigation.backArrow(), "Back", null, 0L, gc, 48, 12);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    Text.Label("Server URL", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, gc, 6, 0, 262142);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    Text.Label("abs.example.com", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, gc, 6, 0, 262142);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    Text.Label("Username", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, gc, 6, 0, 262142);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    Text.Label("Password", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, gc, 6, 0, 262142);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    Text.Label("Chapters", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, gc, 6, 0, 262142);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    // A non-null value in this static field skips the whole build below, and later
                    // compositions of any instance reuse that value.
                    ImageVector icon = AsyncResolver.menuBookIcon;
                    if (icon == null) {
                        // Built once and cached.
                        ImageVectorBuilder imageBuilder = new ImageVectorBuilder("AutoMirrored.Filled.MenuBook", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int defaultTint = FlagDefaults.DEFAULT_FLAGS;
                        SolidColor pathBuilder = new SolidColor(Color.defaultFill);
                        // The first of four paths is recorded through PathBuilder calls and handed
                        // over as pb.cues. Each path gets its own SolidColor built from
                        // Color.defaultFill.
                        PathBuilder pb = new PathBuilder(3, false);
                        pb.relativeMoveTo(21.0F, 5.0F);
                        pb.cubicToRelative(-1.11F, -0.35F, -2.33F, -0.5F, -3.5F, -0.5F);
                        pb.cubicToRelative(-1.95F, 0.0F, -4.05F, 0.4F, -5.5F, 1.5F);
                        pb.cubicToRelative(-1.45F, -1.1F, -3.55F, -1.5F, -5.5F, -1.5F);
                        pb.quadTo(2.45F, 4.9F, 1.0F, 6.0F);
                        pb.relativeVerticalLineTo(14.65F);
                        pb.cubicToRelative(0.0F, 0.25F, 0.25F, 0.5F, 0.5F, 0.5F);
                        pb.cubicToRelative(0.1F, 0.0F, 0.15F, -0.05F, 0.25F, -0.05F);
                        pb.cubicTo(3.1F, 20.45F, 5.05F, 20.0F, 6.5F, 20.0F);
                        pb.cubicToRelative(1.95F, 0.0F, 4.05F, 0.4F, 5.5F, 1.5F);
                        pb.cubicToRelative(1.35F, -0.85F, 3.8F, -1.5F, 5.5F, -1.5F);
                        pb.cubicToRelative(1.65F, 0.0F, 3.35F, 0.3F, 4.75F, 1.05F);
                        pb.cubicToRelative(0.1F, 0.05F, 0.15F, 0.05F, 0.25F, 0.05F);
                        pb.cubicToRelative(0.25F, 0.0F, 0.5F, -0.25F, 0.5F, -0.5F);
                        pb.relativeHorizontalLineTo(6.0F);
                        pb.cubicTo(22.4F, 5.55F, 21.75F, 5.25F, 21.0F, 5.0F);
                        pb.close();
                        pb.relativeMoveTo(21.0F, 18.5F);
                        pb.cubicToRelative(-1.1F, -0.35F, -2.3F, -0.5F, -3.5F, -0.5F);
                        pb.cubicToRelative(-1.7F, 0.0F, -4.15F, 0.65F, -5.5F, 1.5F);
                        pb.relativeHorizontalLineTo(8.0F);
                        pb.cubicToRelative(1.35F, -0.85F, 3.8F, -1.5F, 5.5F, -1.5F);
                        pb.cubicToRelative(1.2F, 0.0F, 2.4F, 0.15F, 3.5F, 0.5F);
                        pb.relativeHorizontalLineTo(18.5F);
                        pb.close();
                        ImageVectorBuilder.addPath(imageBuilder, pb.cues, 0, pathBuilder);
                        SolidColor pathBuilder2 = new SolidColor(Color.defaultFill);
                        // The other three paths are written as explicit node lists, each presized
                        // to 32 but holding eight nodes. The one CloseSegment.node object read
                        // below is added to the end of all three lists.
                        ArrayList nodes = new ArrayList(32);
                        nodes.add(new PathNodeMoveTo(17.5F, 10.5F));
                        nodes.add(new PathNodeCurveToRelative(0.88F, 0.0F, 1.73F, 0.09F, 2.5F, 0.26F));
                        nodes.add(new PathNodeHorizontalLineToRelative(9.24F));
                        nodes.add(new CubicSegment(19.21F, 9.09F, 18.36F, 9.0F, 17.5F, 9.0F));
                        nodes.add(new PathNodeCurveToRelative(-1.7F, 0.0F, -3.24F, 0.29F, -4.5F, 0.83F));
                        nodes.add(new PathNodeVerticalLineToRelative(1.66F));
                        nodes.add(new CubicSegment(14.13F, 10.85F, 15.7F, 10.5F, 17.5F, 10.5F));
                        CloseSegment closeSegment = CloseSegment.node;
                        nodes.add(closeSegment);
                        ImageVectorBuilder.addPath(imageBuilder, nodes, 0, pathBuilder2);
                        SolidColor pathBuilder3 = new SolidColor(Color.defaultFill);
                        ArrayList allocTemp = new ArrayList(32);
                        allocTemp.add(new PathNodeMoveTo(13.0F, 12.49F));
                        allocTemp.add(new PathNodeVerticalLineToRelative(1.66F));
                        allocTemp.add(new PathNodeCurveToRelative(1.13F, -0.64F, 2.7F, -0.99F, 4.5F, -0.99F));
                        allocTemp.add(new PathNodeCurveToRelative(0.88F, 0.0F, 1.73F, 0.09F, 2.5F, 0.26F));
                        allocTemp.add(new PathNodeHorizontalLineToRelative(11.9F));
                        allocTemp.add(new PathNodeCurveToRelative(-0.79F, -0.15F, -1.64F, -0.24F, -2.5F, -0.24F));
                        allocTemp.add(new CubicSegment(15.8F, 11.66F, 14.26F, 11.96F, 13.0F, 12.49F));
                        allocTemp.add(closeSegment);
                        ImageVectorBuilder.addPath(imageBuilder, allocTemp, 0, pathBuilder3);
                        SolidColor pathBuilder4 = new SolidColor(Color.defaultFill);
                        ArrayList scratch = new ArrayList(32);
                        scratch.add(new PathNodeMoveTo(17.5F, 14.33F));
                        scratch.add(new PathNodeCurveToRelative(-1.7F, 0.0F, -3.24F, 0.29F, -4.5F, 0.83F));
                        scratch.add(new PathNodeVerticalLineToRelative(1.66F));
                        scratch.add(new PathNodeCurveToRelative(1.13F, -0.64F, 2.7F, -0.99F, 4.5F, -0.99F));
                        scratch.add(new PathNodeCurveToRelative(0.88F, 0.0F, 1.73F, 0.09F, 2.5F, 0.26F));
                        scratch.add(new PathNodeVerticalLineToRelative(-1.52F));
                        scratch.add(new CubicSegment(19.21F, 14.41F, 18.36F, 14.33F, 17.5F, 14.33F));
                        scratch.add(closeSegment);
                        ImageVectorBuilder.addPath(imageBuilder, scratch, 0, pathBuilder4);
                        // build runs only after all four addPath calls. Its result is written to
                        // the static field before use, so the next run takes the cached path at
                        // the top of this branch.
                        icon = imageBuilder.build();
                        AsyncResolver.menuBookIcon = icon;
                    }
                    // Passes null as the second argument, unlike branches 11 and 12, and sizes the
                    // button with Dimensions.sized using Ripple.defaultSize.
                    ToolbarButtons.ToolbarButton(icon, null, Dimensions.sized(colorScheme, Ripple.defaultSize), 0L, gc, 48, 8);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    // Uses the same sizing and trailing arguments as branch 9, but fetches its
                    // icon from FlowUtils2.icon() on every run instead of keeping a static cache
                    // here.
                    ToolbarButtons.ToolbarButton(FlowUtils2.icon(), null, Dimensions.sized(colorScheme, Ripple.defaultSize), 0L, gc, 48, 8);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    ToolbarButtons.ToolbarButton(Navigation.backArrow(), "Back", null, 0L, gc, 48, 12);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    // Follows the same lazy static cache pattern as branch 9, here on
                    // BookmarkCache.bookmarkAddIcon, with a single path built entirely through one
                    // PathBuilder.
                    ImageVector icon = BookmarkCache.bookmarkAddIcon;
                    if (icon == null) {
                        // Built once and cached.
                        ImageVectorBuilder imageBuilder = new ImageVectorBuilder("Filled.BookmarkAdd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultTint = FlagDefaults.DEFAULT_FLAGS;
                        SolidColor pathBuilder = new SolidColor(Color.defaultFill);
                        PathBuilder pb = new PathBuilder(3, false);
                        pb.relativeMoveTo(21.0F, 7.0F);
                        pb.verticalLineTo(-2.0F);
                        pb.relativeVerticalLineTo(2.0F);
                        pb.verticalLineTo(-2.0F);
                        pb.relativeHorizontalLineTo(7.0F);
                        pb.verticalLineTo(-2.0F);
                        pb.relativeHorizontalLineTo(5.0F);
                        pb.verticalLineTo(2.0F);
                        pb.relativeHorizontalLineTo(3.0F);
                        pb.verticalLineTo(2.0F);
                        pb.relativeVerticalLineTo(2.0F);
                        pb.verticalLineTo(2.0F);
                        pb.relativeHorizontalLineTo(7.0F);
                        pb.close();
                        pb.relativeMoveTo(19.0F, 21.0F);
                        pb.lineTo(-7.0F, -3.0F);
                        pb.lineTo(-7.0F, 3.0F);
                        pb.relativeHorizontalLineTo(5.0F);
                        pb.cubicToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                        pb.lineTo(7.0F, 0.0F);
                        pb.cubicToRelative(-0.63F, 0.84F, -1.0F, 1.87F, -1.0F, 3.0F);
                        pb.cubicToRelative(0.0F, 2.76F, 2.24F, 5.0F, 5.0F, 5.0F);
                        pb.cubicToRelative(0.34F, 0.0F, 0.68F, -0.03F, 1.0F, -0.1F);
                        pb.relativeHorizontalLineTo(21.0F);
                        pb.close();
                        ImageVectorBuilder.addPath(imageBuilder, pb.cues, 0, pathBuilder);
                        icon = imageBuilder.build();
                        BookmarkCache.bookmarkAddIcon = icon;
                    }
                    // The cached or newly built icon is used the same way on both paths, with the
                    // fixed description "Add bookmark".
                    ToolbarButtons.ToolbarButton(icon, "Add bookmark", null, 0L, gc, 48, 12);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    ToolbarButtons.ToolbarButton(Navigation.backArrow(), "Back", null, 0L, gc, 48, 12);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    Text.Label("Remove all downloads?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, gc, 6, 0, 262142);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    Text.Label("This will remove all downloaded books from your device.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, gc, 6, 0, 262142);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    Text.Label("Downloads", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, gc, 6, 0, 262142);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    ToolbarButtons.ToolbarButton(Navigation.backArrow(), "Back", null, 0L, gc, 48, 12);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    // Builds a layout node by hand and places a ToolbarButton inside it. The local
                    // named containerColor holds the ButtonColors value from TopAppBar.policy, and
                    // the one named contentColor holds an int key hash.
                    ButtonColors containerColor = TopAppBar.policy(ReaderActions.defaultAlignment, false);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its high
                    // and low halves. For example, a key of 0x0000000100000002 gives 1 ^ 2 = 3.
                    int contentColor = Long.hashCode(gc.getCompoundKeyHash());
                    // The locals map and the materialized modifier are captured before
                    // startReusableNode and applied to the node by the setters that follow.
                    CompositionLocalMap locals = gc.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeUtils.materializeModifier(gc, colorScheme);
                    Tooltip tooltip = Tooltip.companion;
                    tooltip.getClass();
                    Shape shape = ToolbarDefaults.factory;
                    // Insert a new node or reuse the existing one, then apply its properties.
                    gc.startReusableNode();
                    if (gc.getInserting()) {
                        gc.createNode(shape);
                    } else {
                        gc.useNode();
                    }
                    // The setters run in this order: policy, composition locals, key hash, the
                    // onHashSet update, then the modifier. Each pairs a ToolbarDefaults entry with
                    // a value computed above.
                    ComposerUpdater.set(ToolbarDefaults.setPolicy, gc, containerColor);
                    ComposerUpdater.set(ToolbarDefaults.setLocals, gc, locals);
                    ComposerUpdater.set(ToolbarDefaults.setHash, gc, contentColor);
                    ComposerUpdater.update(gc, ToolbarDefaults.onHashSet);
                    ComposerUpdater.set(ToolbarDefaults.setModifier, gc, materialized);
                    // Emitted between startReusableNode and endNode, so it is composed inside the
                    // node. It is sized with 18.0F rather than Ripple.defaultSize.
                    ToolbarButtons.ToolbarButton(TypeUtils.icon(), null, Dimensions.sized(colorScheme, 18.0F), 0L, gc, 432, 8);
                    // Closes the node opened by startReusableNode. Dropping this call, or moving
                    // it above the button, would leave the composer's node groups unbalanced.
                    gc.endNode();
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    ToolbarButtons.ToolbarButton(Navigation.backArrow(), "Back", null, 0L, gc, 48, 12);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    // The icon comes from Search.searchIcon() on each run rather than from a cache
                    // in this branch.
                    ToolbarButtons.ToolbarButton(Search.searchIcon(), "Search", null, 0L, gc, 48, 12);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    // Same cache pattern as branches 9 and 12, keyed on
                    // CoroutineBuilders.listIcon. All of its sub-paths go through one PathBuilder
                    // and are added as a single path.
                    ImageVector icon = CoroutineBuilders.listIcon;
                    if (icon == null) {
                        // Built once and cached.
                        ImageVectorBuilder imageBuilder = new ImageVectorBuilder("AutoMirrored.Filled.List", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int defaultTint = FlagDefaults.DEFAULT_FLAGS;
                        SolidColor pathBuilder = new SolidColor(Color.defaultFill);
                        PathBuilder pb = new PathBuilder(3, false);
                        pb.relativeMoveTo(3.0F, 13.0F);
                        pb.verticalLineTo(2.0F);
                        pb.relativeVerticalLineTo(-2.0F);
                        pb.moveTo(3.0F, 11.0F);
                        pb.relativeVerticalLineTo(2.0F);
                        pb.close();
                        pb.relativeMoveTo(3.0F, 17.0F);
                        pb.verticalLineTo(2.0F);
                        pb.relativeVerticalLineTo(-2.0F);
                        pb.moveTo(3.0F, 15.0F);
                        pb.relativeVerticalLineTo(2.0F);
                        pb.close();
                        pb.relativeMoveTo(3.0F, 9.0F);
                        pb.verticalLineTo(2.0F);
                        pb.moveTo(5.0F, 7.0F);
                        pb.moveTo(3.0F, 7.0F);
                        pb.relativeVerticalLineTo(2.0F);
                        pb.close();
                        pb.relativeMoveTo(7.0F, 13.0F);
                        pb.verticalLineTo(14.0F);
                        pb.relativeVerticalLineTo(-2.0F);
                        pb.moveTo(7.0F, 11.0F);
                        pb.relativeVerticalLineTo(2.0F);
                        pb.close();
                        pb.relativeMoveTo(7.0F, 17.0F);
                        pb.verticalLineTo(14.0F);
                        pb.relativeVerticalLineTo(-2.0F);
                        pb.moveTo(7.0F, 15.0F);
                        pb.relativeVerticalLineTo(2.0F);
                        pb.close();
                        pb.relativeMoveTo(7.0F, 7.0F);
                        pb.relativeVerticalLineTo(2.0F);
                        pb.verticalLineTo(14.0F);
                        pb.moveTo(21.0F, 7.0F);
                        pb.moveTo(7.0F, 7.0F);
                        pb.close();
                        ImageVectorBuilder.addPath(imageBuilder, pb.cues, 0, pathBuilder);
                        icon = imageBuilder.build();
                        CoroutineBuilders.listIcon = icon;
                    }
                    ToolbarButtons.ToolbarButton(icon, "Table of Contents", null, 0L, gc, 48, 12);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    // Reads primaryStyle from the TextStyles instance currently provided for
                    // LocalTextStyles.key, so a different provider higher in the tree changes this
                    // label's style.
                    TextStyle style = ((TextStyles)gc.consume(LocalTextStyles.key)).primaryStyle;
                    FontFamily2 fontFamily = FontFamily2.preset;
                    // Remembered lambda, created only on first composition.
                    Object it = gc.rememberedValue();
                    // rememberedValue returns the ComposerEmpty.marker sentinel only when nothing
                    // has been stored yet. Later runs get the stored TextFormatLambda back, so the
                    // Function1 passed to TextFieldColors.modifier stays the same object across
                    // recompositions.
                    if (it == ComposerEmpty.marker) {
                        it = new TextFormatLambda(4);
                        gc.updateRememberedValue(it);
                    }
                    // Unlike the plain labels, this call passes a modifier, the preset font family
                    // and the consumed style, with its own trailing int arguments.
                    Text.Label("Aa", TextFieldColors.modifier(colorScheme, false, (Function1)it), 0L, 0L, null, fontFamily, null, 0L, null, 0L, 0, false, 0, 0, null, style, gc, 1572870, 0, 131004);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    // Calls ToolbarButtonContent rather than ToolbarButton. Its icon is the result
                    // of PainterResources.load for the ic_readaloud drawable, loaded through the
                    // composer instead of an ImageVector.
                    ToolbarButtons.ToolbarButtonContent(PainterResources.load(R.drawable.ic_readaloud, gc), "Readaloud", null, 0L, gc, 56, 12);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    ToolbarButtons.ToolbarButton(Navigation.backArrow(), "Back", null, 0L, gc, 48, 12);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    ImageVector icon = ComposeUtils.closeIcon();
                    // The tint comes from the iconTint of the ContentAlpha provided for
                    // LocalContentAlpha.local. It is passed where the other toolbar buttons pass
                    // 0L.
                    long contentColor = ((ContentAlpha)gc.consume(LocalContentAlpha.local)).iconTint;
                    ToolbarButtons.ToolbarButton(icon, "Close footnote", null, contentColor, gc, 48, 4);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    Text.Label("Reading settings", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, gc, 6, 0, 262142);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    ToolbarButtons.ToolbarButton(Navigation.backArrow(), "Back", null, 0L, gc, 48, 12);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    // This branch and the default differ only in the glyph, a minus sign (U+2212)
                    // here and a plus sign there, and both are drawn in symbolStyle.
                    TextStyle style = ((TextStyles)gc.consume(LocalTextStyles.key)).symbolStyle;
                    Text.Label("\u2212", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, gc, 6, 0, 131070);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
            // Catches every index not matched above, so an index of 29 or more, or below 0,
            // renders the plus sign.
            default: {
                Composer gc = (Composer)a;
                int _composerDispatch = (Integer)b;
                if (gc.shouldExecute((_composerDispatch & 3) != 2, _composerDispatch & 1)) {
                    TextStyle style = ((TextStyles)gc.consume(LocalTextStyles.key)).symbolStyle;
                    Text.Label("+", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, gc, 6, 0, 131070);
                } else {
                    gc.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Stores only the index. The byte parameter is never read, so instances from either
     * constructor behave the same.
     */
    public ComposableLambdaSwitch(int index, byte marker) {
        this.index = index;
    }
}
