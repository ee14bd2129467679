/*
 * Supplies composable content through one Function2, where each instance is fixed to an index at
 * construction and every invoke runs the branch for that index with a Composer and an Integer flag
 * value. Each branch first asks the composer whether it must execute. If not, it calls
 * skipToGroupEnd and returns; otherwise it emits one element: a ToolbarButtons.ToolbarButton with
 * an icon and optional description, a string passed to s37.b, or a CharUtils.navItem with a
 * remembered supplier. Several icons are built from path commands on first use and stored in
 * static fields of other classes, so those fields are state shared across instances and calls.
 * Indexes 22, 24, 26, 27 and 28 go to private helpers, and any index outside 0 to 28 falls to the
 * default branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2 interface, so invoke takes two Objects and casts them itself;
 * callers must pass a Composer first and an Integer second, or the casts in invoke throw.
 */
public final class NavContentLambda implements Function2 {
    /**
     * Selects the branch invoke runs; it is final, so one instance always produces the same piece
     * of content, and values other than 0 to 28 (for example 29 or -1) all reach the default
     * branch.
     */
    public final int index;

    /**
     * Stores the branch selector with no range check; an out-of-range index is not rejected here
     * but silently maps to the default search-hint text in invoke.
     */
    public NavContentLambda(int i) {
        this.index = i;
    }

    /**
     * Dispatches on index and returns Unit.INSTANCE from every branch, either directly or through
     * a helper; a non-Composer first argument throws ClassCastException, and a null second
     * argument throws NullPointerException when it is unboxed to int.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Held in a local so each case can return the same Unit.INSTANCE singleton without
        // repeating the field read.
        Unit unit = Unit.INSTANCE;
        // Cases 0 to 28 each own one element; several are the same Back button (0, 13, 15, 20 and
        // the backButton helper for 28), so changing that button means editing all five places.
        switch (this.index) {
            case 0:
                Composer composer2 = (Composer) obj;
                // The Integer is unboxed once and then masked twice; the same two expressions
                // appear in every branch and helper.
                int intValue = (Integer) obj2;
                // The first argument is true unless the low two bits equal 2, and the second is
                // the low bit: for 2 it passes false and 0, for 3 it passes true and 1, for 6 it
                // passes false and 0. This case runs the work when shouldExecute is true and skips
                // otherwise, the same outcome as the negated form used by the later cases.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Gets the icon from Navigation.backArrowIcon on each execution rather than
                    // from a cached field in this class, and pairs it with the description "Back".
                    ToolbarButtons.ToolbarButton(Navigation.backArrowIcon(), "Back", null, 0L, composer2, 48, 12);
                    return unit;
                }
                // Reached only when shouldExecute returned false; skipping to the group end lets
                // the composer keep what it already has for this group instead of emitting new
                // content.
                composer2.skipToGroupEnd();
                return unit;
            case 1:
                Composer composer3 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // Same gate as case 0, written with the condition negated so the skip path returns
                // early and the work path follows unindented.
                if (!composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                // Passes only the string and the composer, with the same null, zero and false
                // placeholders and the same trailing integers used by every s37.b call in this
                // class, so these calls differ only in their text.
                s37.b("Connect to stream audio", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 262142);
                return unit;
            case 2:
                Composer composer4 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (!composer4.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                // The modifier is recomputed on every execution of this branch, unlike the
                // supplier below, which is remembered through the composer.
                Modifier animationSpecFromColor = Dimensions.fromColor(BlankModifier.a, 1.0f);
                Object objRememberedValue = composer4.rememberedValue();
                // The supplier is created only when rememberedValue returns the EmptySlotMarker.a marker. It
                // is then stored with updateRememberedValue, so later passes through this call
                // site give navItem the same DefaultValueSupplier instance instead of a fresh one.
                if (objRememberedValue == EmptySlotMarker.a) {
                    objRememberedValue = new DefaultValueSupplier(4);
                    composer4.updateRememberedValue(objRememberedValue);
                }
                // The remembered value is cast to Function0, so whatever was stored in that slot
                // must implement Function0 or the cast throws; the icon is read directly from
                // Icons.connectIcon and is not built here.
                CharUtils.navItem((Function0) objRememberedValue, animationSpecFromColor, false, null, null, null, null, null, Icons.connectIcon, composer4, 805306806, 504);
                return unit;
            case 3:
                Composer composer5 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (!composer5.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    composer5.skipToGroupEnd();
                    return unit;
                }
                s37.b("Connect to download audiobook", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 262142);
                return unit;
            case 4:
                Composer composer6 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (!composer6.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    composer6.skipToGroupEnd();
                    return unit;
                }
                s37.b("Connect to download readaloud audio", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 262142);
                return unit;
            case 5:
                Composer composer7 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (!composer7.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    composer7.skipToGroupEnd();
                    return unit;
                }
                s37.b("Connect to download book", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 262142);
                return unit;
            case 6:
                Composer composer8 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                if (!composer8.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    composer8.skipToGroupEnd();
                    return unit;
                }
                // Repeats case 2 with its own composer: a modifier built the same way and a
                // remember-or-create step for a DefaultValueSupplier.
                Modifier animationSpecFromColor2 = Dimensions.fromColor(BlankModifier.a, 1.0f);
                Object objRememberedValue2 = composer8.rememberedValue();
                // Same remember-or-create step as case 2: a new supplier is made and stored only
                // when the slot holds the EmptySlotMarker.a marker.
                if (objRememberedValue2 == EmptySlotMarker.a) {
                    objRememberedValue2 = new DefaultValueSupplier(4);
                    composer8.updateRememberedValue(objRememberedValue2);
                }
                // Differs from case 2 only in the icon, which is read from Icons.downloadIcon.
                CharUtils.navItem((Function0) objRememberedValue2, animationSpecFromColor2, false, null, null, null, null, null, Icons.downloadIcon, composer8, 805306806, 504);
                return unit;
            case 7:
                Composer composer9 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                if (!composer9.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    composer9.skipToGroupEnd();
                    return unit;
                }
                // Reads the shared static field; once any call has stored an icon there, every
                // later call in any instance skips the path building below.
                VectorIcon homeIcon = Icons.homeIcon;
                // Build the icon on first use and cache it.
                if (homeIcon == null) {
                    // The four 24.0f sizes match the 0 to 24 span that the home path coordinates
                    // stay inside.
                    VectorIconBuilder homeBuilder = new VectorIconBuilder("Filled.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int homeFillType = PathDefaults.fillType;
                    SolidFill homeFill = new SolidFill(IconColors.defaultFill);
                    PathCommands homePath = new PathCommands(3, false);
                    // Traced with the Relative calls as offsets from the current point, the
                    // outline runs (10,20), (10,14), (14,14), (14,20), (19,20), (19,12), (22,12),
                    // (12,3), (2,12), (5,12), (5,20), and close returns to (10,20).
                    homePath.moveTo(10.0f, 20.0f);
                    homePath.verticalLineToRelative(-6.0f);
                    homePath.horizontalLineToRelative(4.0f);
                    homePath.verticalLineToRelative(6.0f);
                    homePath.horizontalLineToRelative(5.0f);
                    homePath.verticalLineToRelative(-8.0f);
                    homePath.horizontalLineToRelative(3.0f);
                    homePath.lineTo(12.0f, 3.0f);
                    homePath.lineTo(2.0f, 12.0f);
                    homePath.horizontalLineToRelative(3.0f);
                    homePath.verticalLineToRelative(8.0f);
                    homePath.close();
                    // Adds the collected nodes as a single path with the solid fill; the builder
                    // must receive every path before build is called.
                    VectorIconBuilder.addPath(homeBuilder, homePath.nodes, 0, homeFill);
                    homeIcon = homeBuilder.build();
                    // Writes the built icon back to the static field so that the null check above
                    // fails on the next call.
                    Icons.homeIcon = homeIcon;
                }
                ToolbarButtons.ToolbarButton(homeIcon, "Home", null, 0L, composer9, 48, 12);
                return unit;
            case 8:
                Composer composer10 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                if (!composer10.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    composer10.skipToGroupEnd();
                    return unit;
                }
                // Calls FlowUtils2.createBookmarkIcon on every execution rather than reading one
                // of the static icon fields that cases 7 and 9 to 12 check for null.
                ToolbarButtons.ToolbarButton(FlowUtils2.createBookmarkIcon(), "To Read", null, 0L, composer10, 48, 12);
                return unit;
            case 9:
                Composer composer11 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                if (!composer11.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    composer11.skipToGroupEnd();
                    return unit;
                }
                // BookmarkCache holds this icon and, in a separate field, the three-dot icon used
                // by bookmarkOptionsIcon; the two fields are checked and filled independently.
                VectorIcon seriesIcon = BookmarkCache.seriesIcon;
                // Build the icon on first use and cache it.
                if (seriesIcon == null) {
                    VectorIconBuilder seriesBuilder = new VectorIconBuilder("Filled.FormatListNumbered", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int seriesFillType = PathDefaults.fillType;
                    SolidFill seriesFill = new SolidFill(IconColors.defaultFill);
                    PathCommands seriesPath = new PathCommands(3, false);
                    // Builds six closed subpaths: three small figures between x 2 and 5 on the
                    // left, then three bars on the right.
                    seriesPath.moveTo(2.0f, 17.0f);
                    seriesPath.horizontalLineToRelative(2.0f);
                    seriesPath.verticalLineToRelative(0.5f);
                    seriesPath.lineTo(3.0f, 17.5f);
                    seriesPath.verticalLineToRelative(1.0f);
                    seriesPath.horizontalLineToRelative(1.0f);
                    seriesPath.verticalLineToRelative(0.5f);
                    seriesPath.lineTo(2.0f, 19.0f);
                    seriesPath.verticalLineToRelative(1.0f);
                    seriesPath.horizontalLineToRelative(3.0f);
                    seriesPath.verticalLineToRelative(-4.0f);
                    seriesPath.lineTo(2.0f, 16.0f);
                    seriesPath.verticalLineToRelative(1.0f);
                    seriesPath.close();
                    seriesPath.moveTo(3.0f, 8.0f);
                    seriesPath.horizontalLineToRelative(1.0f);
                    seriesPath.lineTo(4.0f, 4.0f);
                    seriesPath.lineTo(2.0f, 4.0f);
                    seriesPath.verticalLineToRelative(1.0f);
                    seriesPath.horizontalLineToRelative(1.0f);
                    seriesPath.verticalLineToRelative(3.0f);
                    seriesPath.close();
                    seriesPath.moveTo(2.0f, 11.0f);
                    seriesPath.horizontalLineToRelative(1.8f);
                    seriesPath.lineTo(2.0f, 13.1f);
                    seriesPath.verticalLineToRelative(0.9f);
                    seriesPath.horizontalLineToRelative(3.0f);
                    seriesPath.verticalLineToRelative(-1.0f);
                    seriesPath.lineTo(3.2f, 13.0f);
                    seriesPath.lineTo(5.0f, 10.9f);
                    seriesPath.lineTo(5.0f, 10.0f);
                    seriesPath.lineTo(2.0f, 10.0f);
                    seriesPath.verticalLineToRelative(1.0f);
                    seriesPath.close();
                    // Each bar is 14 by 2: for the top one, (7,5) down 2 to (7,7), right 14 to
                    // (21,7), then to (21,5) and back to (7,5). The other two bars sit at y 17 to
                    // 19 and 11 to 13.
                    seriesPath.moveTo(7.0f, 5.0f);
                    seriesPath.verticalLineToRelative(2.0f);
                    seriesPath.horizontalLineToRelative(14.0f);
                    seriesPath.lineTo(21.0f, 5.0f);
                    seriesPath.lineTo(7.0f, 5.0f);
                    seriesPath.close();
                    seriesPath.moveTo(7.0f, 19.0f);
                    seriesPath.horizontalLineToRelative(14.0f);
                    seriesPath.verticalLineToRelative(-2.0f);
                    seriesPath.lineTo(7.0f, 17.0f);
                    seriesPath.verticalLineToRelative(2.0f);
                    seriesPath.close();
                    seriesPath.moveTo(7.0f, 13.0f);
                    seriesPath.horizontalLineToRelative(14.0f);
                    seriesPath.verticalLineToRelative(-2.0f);
                    seriesPath.lineTo(7.0f, 11.0f);
                    seriesPath.verticalLineToRelative(2.0f);
                    seriesPath.close();
                    VectorIconBuilder.addPath(seriesBuilder, seriesPath.nodes, 0, seriesFill);
                    seriesIcon = seriesBuilder.build();
                    // Stored for reuse by every later Series button call.
                    BookmarkCache.seriesIcon = seriesIcon;
                }
                ToolbarButtons.ToolbarButton(seriesIcon, "Series", null, 0L, composer11, 48, 12);
                return unit;
            case 10:
                Composer composer12 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                if (!composer12.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    composer12.skipToGroupEnd();
                    return unit;
                }
                // Reads the cached folder icon from FolderIcons; the icon is built only when that
                // field is still null.
                VectorIcon folderIcon = FolderIcons.folderIcon;
                // Build the icon on first use and cache it.
                if (folderIcon == null) {
                    VectorIconBuilder folderBuilder = new VectorIconBuilder("Filled.Folder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int folderFillType = PathDefaults.fillType;
                    SolidFill folderFill = new SolidFill(IconColors.defaultFill);
                    PathCommands folderPath = new PathCommands(3, false);
                    // horizontalLineTo and verticalLineTo take absolute coordinates, unlike the
                    // Relative calls: the outline starts at (10,4), moves to (4,4), and curves
                    // round corners of size 2 to reach (2,18), (20,20) and (22,8).
                    folderPath.moveTo(10.0f, 4.0f);
                    folderPath.horizontalLineTo(4.0f);
                    folderPath.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                    folderPath.lineTo(2.0f, 18.0f);
                    folderPath.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    folderPath.horizontalLineToRelative(16.0f);
                    folderPath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    folderPath.verticalLineTo(8.0f);
                    folderPath.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    // From the upper right edge it runs left 8 and then diagonally up by 2 in each
                    // direction, which brings it back to (10,4) before close.
                    folderPath.horizontalLineToRelative(-8.0f);
                    folderPath.lineToRelative(-2.0f, -2.0f);
                    folderPath.close();
                    VectorIconBuilder.addPath(folderBuilder, folderPath.nodes, 0, folderFill);
                    folderIcon = folderBuilder.build();
                    FolderIcons.folderIcon = folderIcon;
                }
                // The description "Collections" is passed alongside the icon; cases 17, 19 and 21
                // and the helpers editIcon and contentIcon pass null instead.
                ToolbarButtons.ToolbarButton(folderIcon, "Collections", null, 0L, composer12, 48, 12);
                return unit;
            case 11:
                Composer composer13 = (Composer) obj;
                int intValue12 = (Integer) obj2;
                if (!composer13.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    composer13.skipToGroupEnd();
                    return unit;
                }
                VectorIcon allBooksIcon = EmojiCallbackHolder.allBooksIcon;
                // Build the icon on first use and cache it.
                if (allBooksIcon == null) {
                    // Unlike the other icon builders, this one does not read PathDefaults.fillType
                    // before building.
                    VectorIconBuilder allBooksBuilder = new VectorIconBuilder("Filled.GridView", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    SolidFill allBooksFill = new SolidFill(IconColors.defaultFill);
                    PathCommands allBooksPath = new PathCommands(3, false);
                    // Eight subpaths: four 8 by 8 squares and a 4 by 4 square inside each. For
                    // example, (3,3) down 8 to (3,11), right 8 to (11,11), up to (11,3) and back,
                    // then the inner square runs from (9,9) to (5,9), (5,5), (9,5) and (9,9).
                    allBooksPath.moveTo(3.0f, 3.0f);
                    allBooksPath.verticalLineToRelative(8.0f);
                    allBooksPath.horizontalLineToRelative(8.0f);
                    allBooksPath.lineTo(11.0f, 3.0f);
                    allBooksPath.lineTo(3.0f, 3.0f);
                    allBooksPath.close();
                    allBooksPath.moveTo(9.0f, 9.0f);
                    allBooksPath.lineTo(5.0f, 9.0f);
                    allBooksPath.lineTo(5.0f, 5.0f);
                    allBooksPath.horizontalLineToRelative(4.0f);
                    allBooksPath.verticalLineToRelative(4.0f);
                    allBooksPath.close();
                    allBooksPath.moveTo(3.0f, 13.0f);
                    allBooksPath.verticalLineToRelative(8.0f);
                    allBooksPath.horizontalLineToRelative(8.0f);
                    allBooksPath.verticalLineToRelative(-8.0f);
                    allBooksPath.lineTo(3.0f, 13.0f);
                    allBooksPath.close();
                    allBooksPath.moveTo(9.0f, 19.0f);
                    allBooksPath.lineTo(5.0f, 19.0f);
                    allBooksPath.verticalLineToRelative(-4.0f);
                    allBooksPath.horizontalLineToRelative(4.0f);
                    allBooksPath.verticalLineToRelative(4.0f);
                    allBooksPath.close();
                    allBooksPath.moveTo(13.0f, 3.0f);
                    allBooksPath.verticalLineToRelative(8.0f);
                    allBooksPath.horizontalLineToRelative(8.0f);
                    allBooksPath.lineTo(21.0f, 3.0f);
                    allBooksPath.horizontalLineToRelative(-8.0f);
                    allBooksPath.close();
                    allBooksPath.moveTo(19.0f, 9.0f);
                    allBooksPath.horizontalLineToRelative(-4.0f);
                    allBooksPath.lineTo(15.0f, 5.0f);
                    allBooksPath.horizontalLineToRelative(4.0f);
                    allBooksPath.verticalLineToRelative(4.0f);
                    allBooksPath.close();
                    allBooksPath.moveTo(13.0f, 13.0f);
                    allBooksPath.verticalLineToRelative(8.0f);
                    allBooksPath.horizontalLineToRelative(8.0f);
                    allBooksPath.verticalLineToRelative(-8.0f);
                    allBooksPath.horizontalLineToRelative(-8.0f);
                    allBooksPath.close();
                    allBooksPath.moveTo(19.0f, 19.0f);
                    allBooksPath.horizontalLineToRelative(-4.0f);
                    allBooksPath.verticalLineToRelative(-4.0f);
                    allBooksPath.horizontalLineToRelative(4.0f);
                    allBooksPath.verticalLineToRelative(4.0f);
                    allBooksPath.close();
                    // Passes 1 as the third argument, where every other addPath call in this class
                    // passes 0; keep that value if the paths are edited.
                    VectorIconBuilder.addPath(allBooksBuilder, allBooksPath.nodes, 1, allBooksFill);
                    allBooksIcon = allBooksBuilder.build();
                    EmojiCallbackHolder.allBooksIcon = allBooksIcon;
                }
                ToolbarButtons.ToolbarButton(allBooksIcon, "All Books", null, 0L, composer13, 48, 12);
                return unit;
            case 12:
                Composer composer14 = (Composer) obj;
                int intValue13 = (Integer) obj2;
                if (!composer14.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    composer14.skipToGroupEnd();
                    return unit;
                }
                // Cached in ScrollSearch.menuIcon and built only on the first call that finds it
                // null.
                VectorIcon menuIcon = ScrollSearch.menuIcon;
                // Build the icon on first use and cache it.
                if (menuIcon == null) {
                    VectorIconBuilder menuBuilder = new VectorIconBuilder("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int menuFillType = PathDefaults.fillType;
                    SolidFill menuFill = new SolidFill(IconColors.defaultFill);
                    PathCommands menuPath = new PathCommands(3, false);
                    // Three 18 by 2 bars from x 3 to 21, at y 16 to 18, 11 to 13 and 6 to 8, each
                    // as its own closed subpath.
                    menuPath.moveTo(3.0f, 18.0f);
                    menuPath.horizontalLineToRelative(18.0f);
                    menuPath.verticalLineToRelative(-2.0f);
                    menuPath.lineTo(3.0f, 16.0f);
                    menuPath.verticalLineToRelative(2.0f);
                    menuPath.close();
                    menuPath.moveTo(3.0f, 13.0f);
                    menuPath.horizontalLineToRelative(18.0f);
                    menuPath.verticalLineToRelative(-2.0f);
                    menuPath.lineTo(3.0f, 11.0f);
                    menuPath.verticalLineToRelative(2.0f);
                    menuPath.close();
                    menuPath.moveTo(3.0f, 6.0f);
                    menuPath.verticalLineToRelative(2.0f);
                    menuPath.horizontalLineToRelative(18.0f);
                    menuPath.lineTo(21.0f, 6.0f);
                    menuPath.lineTo(3.0f, 6.0f);
                    menuPath.close();
                    VectorIconBuilder.addPath(menuBuilder, menuPath.nodes, 0, menuFill);
                    menuIcon = menuBuilder.build();
                    ScrollSearch.menuIcon = menuIcon;
                }
                // The only button here described as "Open menu".
                ToolbarButtons.ToolbarButton(menuIcon, "Open menu", null, 0L, composer14, 48, 12);
                return unit;
            case 13:
                Composer composer15 = (Composer) obj;
                int intValue14 = (Integer) obj2;
                if (!composer15.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    composer15.skipToGroupEnd();
                    return unit;
                }
                // Identical to case 0 apart from the negated gate.
                ToolbarButtons.ToolbarButton(Navigation.backArrowIcon(), "Back", null, 0L, composer15, 48, 12);
                return unit;
            case 14:
                Composer composer16 = (Composer) obj;
                int intValue15 = (Integer) obj2;
                if (!composer16.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    composer16.skipToGroupEnd();
                    return unit;
                }
                // Same s37.b call pattern as the other text cases, with "Listening settings".
                s37.b("Listening settings", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 262142);
                return unit;
            case 15:
                Composer composer17 = (Composer) obj;
                int intValue16 = (Integer) obj2;
                if (!composer17.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    composer17.skipToGroupEnd();
                    return unit;
                }
                // Another copy of the Back button, matching cases 0, 13 and 20 and the backButton
                // helper.
                ToolbarButtons.ToolbarButton(Navigation.backArrowIcon(), "Back", null, 0L, composer17, 48, 12);
                return unit;
            case 16:
                Composer composer18 = (Composer) obj;
                int intValue17 = (Integer) obj2;
                if (!composer18.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    composer18.skipToGroupEnd();
                    return unit;
                }
                // Same s37.b pattern, with "Downloads".
                s37.b("Downloads", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 262142);
                return unit;
            case 17:
                Composer composer19 = (Composer) obj;
                int intValue18 = (Integer) obj2;
                if (!composer19.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    composer19.skipToGroupEnd();
                    return unit;
                }
                // Cached in GridComposables.downloadIcon; this is a separate field from
                // Icons.downloadIcon, which case 6 reads.
                VectorIcon downloadIcon = GridComposables.downloadIcon;
                // Build the icon on first use and cache it.
                if (downloadIcon == null) {
                    VectorIconBuilder downloadBuilder = new VectorIconBuilder("Filled.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int downloadFillType = PathDefaults.fillType;
                    SolidFill downloadFill = new SolidFill(IconColors.defaultFill);
                    PathCommands downloadPath = new PathCommands(3, false);
                    // The first subpath is the bar from (5,18) to (19,20). The second runs (19,9),
                    // (15,9), (15,3), (9,3), (9,9), (5,9), then down 7 and right 7 to (12,16), and
                    // back to (19,9).
                    downloadPath.moveTo(5.0f, 20.0f);
                    downloadPath.horizontalLineToRelative(14.0f);
                    downloadPath.verticalLineToRelative(-2.0f);
                    downloadPath.horizontalLineTo(5.0f);
                    downloadPath.verticalLineTo(20.0f);
                    downloadPath.close();
                    downloadPath.moveTo(19.0f, 9.0f);
                    downloadPath.horizontalLineToRelative(-4.0f);
                    downloadPath.verticalLineTo(3.0f);
                    downloadPath.horizontalLineTo(9.0f);
                    downloadPath.verticalLineToRelative(6.0f);
                    downloadPath.horizontalLineTo(5.0f);
                    downloadPath.lineToRelative(7.0f, 7.0f);
                    downloadPath.lineTo(19.0f, 9.0f);
                    downloadPath.close();
                    VectorIconBuilder.addPath(downloadBuilder, downloadPath.nodes, 0, downloadFill);
                    downloadIcon = downloadBuilder.build();
                    GridComposables.downloadIcon = downloadIcon;
                }
                // Passes a null description, so this button carries no text string from this call.
                ToolbarButtons.ToolbarButton(downloadIcon, null, null, 0L, composer19, 48, 12);
                return unit;
            case 18:
                Composer composer20 = (Composer) obj;
                int intValue19 = (Integer) obj2;
                if (!composer20.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    composer20.skipToGroupEnd();
                    return unit;
                }
                // Same s37.b pattern, with "Settings".
                s37.b("Settings", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 262142);
                return unit;
            case 19:
                Composer composer21 = (Composer) obj;
                int intValue20 = (Integer) obj2;
                if (!composer21.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    composer21.skipToGroupEnd();
                    return unit;
                }
                // Cached in SettingsIcons.settingsIcon and built only while that field is null.
                VectorIcon settingsIcon = SettingsIcons.settingsIcon;
                // Build the icon on first use and cache it.
                if (settingsIcon == null) {
                    VectorIconBuilder settingsBuilder = new VectorIconBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int settingsFillType = PathDefaults.fillType;
                    SolidFill settingsFill = new SolidFill(IconColors.defaultFill);
                    PathCommands settingsPath = new PathCommands(3, false);
                    // The outer outline starts and ends at (19.14,12.94): the last lineTo targets
                    // the start point explicitly before close.
                    settingsPath.moveTo(19.14f, 12.94f);
                    settingsPath.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                    settingsPath.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                    settingsPath.lineToRelative(2.03f, -1.58f);
                    settingsPath.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                    settingsPath.lineToRelative(-1.92f, -3.32f);
                    settingsPath.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                    settingsPath.lineToRelative(-2.39f, 0.96f);
                    settingsPath.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                    settingsPath.lineTo(14.4f, 2.81f);
                    settingsPath.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                    settingsPath.horizontalLineToRelative(-3.84f);
                    settingsPath.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                    settingsPath.lineTo(9.25f, 5.35f);
                    settingsPath.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                    settingsPath.lineTo(5.24f, 5.33f);
                    settingsPath.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                    settingsPath.lineTo(2.74f, 8.87f);
                    settingsPath.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                    settingsPath.lineToRelative(2.03f, 1.58f);
                    settingsPath.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                    settingsPath.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
                    settingsPath.lineToRelative(-2.03f, 1.58f);
                    settingsPath.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                    settingsPath.lineToRelative(1.92f, 3.32f);
                    settingsPath.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                    settingsPath.lineToRelative(2.39f, -0.96f);
                    settingsPath.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                    settingsPath.lineToRelative(0.36f, 2.54f);
                    settingsPath.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                    settingsPath.horizontalLineToRelative(3.84f);
                    settingsPath.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                    settingsPath.lineToRelative(0.36f, -2.54f);
                    settingsPath.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                    settingsPath.lineToRelative(2.39f, 0.96f);
                    settingsPath.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                    settingsPath.lineToRelative(1.92f, -3.32f);
                    settingsPath.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                    settingsPath.lineTo(19.14f, 12.94f);
                    settingsPath.close();
                    // The inner subpath is a round figure of radius 3.6 around (12,12): from
                    // (12,15.6) the curve ends at (8.4,12), and the reflective curves reach
                    // (12,8.4), (15.6,12) and (12,15.6).
                    settingsPath.moveTo(12.0f, 15.6f);
                    settingsPath.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                    settingsPath.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
                    settingsPath.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
                    settingsPath.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f);
                    settingsPath.close();
                    VectorIconBuilder.addPath(settingsBuilder, settingsPath.nodes, 0, settingsFill);
                    settingsIcon = settingsBuilder.build();
                    SettingsIcons.settingsIcon = settingsIcon;
                }
                // Passes a null description, like cases 17 and 21.
                ToolbarButtons.ToolbarButton(settingsIcon, null, null, 0L, composer21, 48, 12);
                return unit;
            case 20:
                Composer composer22 = (Composer) obj;
                int intValue21 = (Integer) obj2;
                if (!composer22.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    composer22.skipToGroupEnd();
                    return unit;
                }
                // A further copy of the Back button; cases 0, 13, 15 and 20 and backButton must
                // stay in step if it changes.
                ToolbarButtons.ToolbarButton(Navigation.backArrowIcon(), "Back", null, 0L, composer22, 48, 12);
                return unit;
            case 21:
                // Unlike every other branch, this one reads a value from the composer through
                // consume before emitting the button.
                Composer composer23 = (Composer) obj;
                int intValue22 = (Integer) obj2;
                if (!composer23.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    composer23.skipToGroupEnd();
                    return unit;
                }
                // Unlike the other buttons, this one passes a colour read from
                // composer23.consume(PackedColorsLocal.a).s in place of 0L, and its last argument is 4 instead
                // of 12.
                ToolbarButtons.ToolbarButton(AppHelpers.getPlayArrowIcon(), null, null, ((PackedSchemeColors) composer23.consume(PackedColorsLocal.a)).s, composer23, 48, 4);
                return unit;
            case 22:
                // The Integer is unboxed into the helper's int parameter here, so a null second
                // argument still throws at this point.
                return bookmarkOptionsIcon((Composer) obj, (Integer) obj2);
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue23 = (Integer) obj2;
                if (!composer24.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    composer24.skipToGroupEnd();
                    return unit;
                }
                // Same s37.b pattern, with "Rename".
                s37.b("Rename", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 262142);
                return unit;
            case 24:
                // editIcon builds and caches its icon in ColorMath.editIcon the same way cases 7
                // and 9 to 12 do inline.
                return editIcon((Composer) obj, (Integer) obj2);
            case 25:
                Composer composer25 = (Composer) obj;
                int intValue24 = (Integer) obj2;
                if (!composer25.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    composer25.skipToGroupEnd();
                    return unit;
                }
                // Same s37.b pattern, with "Delete".
                s37.b("Delete", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 262142);
                return unit;
            case 26:
                // contentIcon gets its icon from TypeUtils.getIcon on each execution.
                return contentIcon((Composer) obj, (Integer) obj2);
            case 27:
                return readaloudMatchesTitle((Composer) obj, (Integer) obj2);
            case 28:
                return backButton((Composer) obj, (Integer) obj2);
            // Handles every index not matched above, including negatives and anything above 28, so
            // a mistyped index shows this text instead of failing.
            default:
                Composer composer26 = (Composer) obj;
                int intValue25 = (Integer) obj2;
                if (!composer26.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    composer26.skipToGroupEnd();
                    return unit;
                }
                // Same s37.b pattern, with the search hint text.
                s37.b("Search ABS by title or author", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 262142);
                return unit;
        }
    }

    /**
     * Same content as cases 0, 13, 15 and 20, moved into a method; it uses the same gate and
     * returns Unit.INSTANCE on both paths.
     */
    private final Unit backButton(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ToolbarButtons.ToolbarButton(Navigation.backArrowIcon(), "Back", null, 0L, composer, 48, 12);
        return Unit.INSTANCE;
    }

    /**
     * Emits "Readaloud matches" through the same s37.b call pattern as the inline text cases.
     */
    private final Unit readaloudMatchesTitle(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        s37.b("Readaloud matches", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        return Unit.INSTANCE;
    }

    /**
     * Emits a button with no description and an icon fetched from TypeUtils.getIcon on each
     * execution, with no caching in this class.
     */
    private final Unit contentIcon(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ToolbarButtons.ToolbarButton(TypeUtils.getIcon(), null, null, 0L, composer, 48, 12);
        return Unit.INSTANCE;
    }

    /**
     * Builds the pencil-shaped icon on first use, caches it in ColorMath.editIcon, and emits it
     * without a description; the local variable shares the method's name, which Java allows
     * because methods and variables are looked up separately.
     */
    private final Unit editIcon(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        VectorIcon editIcon = ColorMath.editIcon;
        // Build the icon on first use and cache it.
        if (editIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = PathDefaults.fillType;
            SolidFill fill = new SolidFill(IconColors.defaultFill);
            PathCommands path = new PathCommands(3, false);
            // The first subpath runs (3,17.25), (3,21), (6.75,21), (17.81,9.94), then back 3.75 in
            // each direction to (14.06,6.19), and to (3,17.25).
            path.moveTo(3.0f, 17.25f);
            path.verticalLineTo(21.0f);
            path.horizontalLineToRelative(3.75f);
            path.lineTo(17.81f, 9.94f);
            path.lineToRelative(-3.75f, -3.75f);
            path.lineTo(3.0f, 17.25f);
            path.close();
            // The second subpath closes exactly: (20.71,7.04), a curve to (20.71,5.63),
            // (18.37,3.29), a curve to (16.96,3.29), (15.13,5.12), (18.88,8.87), and back to
            // (20.71,7.04).
            path.moveTo(20.71f, 7.04f);
            path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
            path.lineToRelative(-2.34f, -2.34f);
            path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
            path.lineToRelative(-1.83f, 1.83f);
            path.lineToRelative(3.75f, 3.75f);
            path.lineToRelative(1.83f, -1.83f);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
            editIcon = builder.build();
            ColorMath.editIcon = editIcon;
        }
        // Passes a null description, unlike bookmarkOptionsIcon, which passes one.
        ToolbarButtons.ToolbarButton(editIcon, null, null, 0L, composer, 48, 12);
        return Unit.INSTANCE;
    }

    /**
     * Builds the three-dot icon on first use, caches it in BookmarkCache.moreVertIcon beside the
     * series icon, and emits it with the description "Bookmark options".
     */
    private final Unit bookmarkOptionsIcon(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        VectorIcon moreVertIcon = BookmarkCache.moreVertIcon;
        // Build the icon on first use and cache it.
        if (moreVertIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = PathDefaults.fillType;
            SolidFill fill = new SolidFill(IconColors.defaultFill);
            PathCommands path = new PathCommands(3, false);
            // Each of the three dots is a radius 2 figure built from one curve and three
            // reflective curves. The first goes (12,8), (14,6), (12,4), (10,6), (12,8), so it is
            // centred at (12,6); the other two are centred at (12,12) and (12,18).
            path.moveTo(12.0f, 8.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
            path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
            path.close();
            path.moveTo(12.0f, 10.0f);
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
            path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
            path.close();
            path.moveTo(12.0f, 16.0f);
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
            path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
            moreVertIcon = builder.build();
            BookmarkCache.moreVertIcon = moreVertIcon;
        }
        // The description here is the only non-null one among the private helpers that draw icons.
        ToolbarButtons.ToolbarButton(moreVertIcon, "Bookmark options", null, 0L, composer, 48, 12);
        return Unit.INSTANCE;
    }
}
