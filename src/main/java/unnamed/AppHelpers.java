/*
 * Static helpers used across the app. They cover Compose functions that render a titled tree and a
 * list inside a bottom sheet, editor and key-event helpers, a database builder guard, and small
 * drawing and layout values. They also build navigation options and parse XML audio clip lists
 * whose times are clock values. The composable methods follow the Compose convention: they take a
 * Composer and a changed bit mask, and register a restart lambda so a scope can be re-run with the
 * same arguments. parseAudioClips relies on findChildElement and parseClockTime. The only mutable
 * static state is cachedPlayArrow, filled by getPlayArrowIcon on its first call.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.ExtractedText;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public abstract class AppHelpers {
    /**
     * Null until getPlayArrowIcon first runs; after that, getPlayArrowIcon returns this instance
     * instead of building a new one.
     */
    public static ImageVector cachedPlayArrow;
    public static final int NO_FLAGS = 0;

    /**
     * Renders node and its subtree recursively. A titled node becomes a column holding its
     * clickable title followed by its children one level deeper. An untitled node contributes only
     * its children, at the same depth. changed carries the caller's per-parameter change bits, and
     * a TreeNodeRestart holding the same arguments lets the scope be recomposed later.
     */
    public static final void renderTreeNode(TreeNode node, int depth, String query, Function1 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1421601254);
        // Each parameter owns a three-bit slot: node at bits 1-3, depth 4-6, query 7-9 and onClick
        // 10-12. A comparison writes 4, 32, 256 or 2048 when the value differs, and 2, 16, 128 or
        // 1024 when it is the same; node is always compared here.
        int dirtyNode = changed | (composer.changedInstance(node) ? 4 : 2);
        // depth is compared only when the caller left its slot (0x30) empty; query and onClick are
        // always compared.
        int dirty = ((changed & 0x30) == 0 ? dirtyNode | (composer.changed(depth) ? 32 : 16) : dirtyNode) | (composer.changed(query) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        ScopeUpdateScope restartScope;
        TreeNodeRestart block;
        // 0x493 keeps bit 0 and bits 1, 4, 7 and 10. The body is skipped only when the result is
        // 0x492: every slot holds its "same" value and the force bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            String label = node.title;
            Iterable children = node.children;
            // Nodes without a title only render their children at the same depth
            if (StringUtils2.isNullOrBlank(label)) {
                composer.startReplaceGroup(1749704370);
                for (TreeNode child : (Iterable<TreeNode>) children) {
                    // The child receives the same depth, query and onClick, so their change bits
                    // are forwarded as they are, while the node slot is left for the child's own
                    // comparison.
                    renderTreeNode(child, depth, query, onClick, composer, 8 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00);
                }
                composer.endReplaceGroup();
                // This early exit must close the restart group and register its restart lambda
                // itself, because it returns before the shared ending at the bottom of the method.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    block = new TreeNodeRestart(node, depth, query, onClick, changed, 0);
                    restartScope.updateScope(block);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1749879272);
            composer.endReplaceGroup();
            // When the node's key equals query, the title is drawn in the accent colour instead of
            // the normal one.
            boolean keyMatches = Objects2.areEqual(node.key, query);
            Measure measurePolicy = Constraints.columnPolicy(Placement.top, ReaderActions.VERTICAL_START, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            ColorScheme colors = ColorScheme.base;
            Alignment modifier = ComposeUtils.materialize(composer, colors);
            Tooltip.instance.getClass();
            Shape nodeFactory = ToolbarDefaults.constructor;
            // Emits the column layout node: a new node is created while inserting on first
            // composition, otherwise the existing one is reused. Its measure policy, composition
            // locals, key hash and modifier are then written into it.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ToolbarDefaults.setMeasurePolicy, composer, measurePolicy);
            ComposerUpdater.set(ToolbarDefaults.setLocals, composer, density);
            Integer integer = hashCode;
            ComposerUpdater.set(ToolbarDefaults.setKeyHash, composer, integer);
            ComposerUpdater.update(composer, ToolbarDefaults.applyKeyHash);
            ComposerUpdater.set(ToolbarDefaults.setModifier, composer, modifier);
            String title = node.title;
            ShapeHolder style;
            // Root-level nodes (depth 0) take the title text style and deeper nodes the body
            // style.
            if (depth == 0) {
                composer.startReplaceGroup(-440154055);
                style = ((TextStyles) composer.consume(LocalTextStyles.local)).titleStyle;
            } else {
                composer.startReplaceGroup(-440152774);
                style = ((TextStyles) composer.consume(LocalTextStyles.local)).bodyStyle;
            }
            composer.endReplaceGroup();
            long textColor;
            if (keyMatches) {
                composer.startReplaceGroup(-440150473);
                textColor = ((ContentAlpha) composer.consume(LocalContentAlpha.local)).accent;
            } else {
                composer.startReplaceGroup(-440149223);
                textColor = ((ContentAlpha) composer.consume(LocalContentAlpha.local)).normal;
            }
            composer.endReplaceGroup();
            Alignment sized = Dimensions.fillWidth(colors, 1.0F);
            int dirtyMask = dirty & 0x1c00;
            // The click lambda is rebuilt when onClick's slot reads 2048, or when node differs by
            // slot value 4 or by a fresh instance comparison. Otherwise the remembered lambda is
            // reused, so the clickable modifier keeps the same instance.
            int recompute = (dirtyMask == 2048 ? 1 : 0) | ((dirty & 0xe) != 4 && !composer.changedInstance(node) ? 0 : 1);
            Object rememberedValue = composer.rememberedValue();
            if (recompute != 0 || rememberedValue == ComposerEmpty.value) {
                rememberedValue = new SwitchingLambda(24, onClick, node);
                composer.updateRememberedValue(rememberedValue);
            }
            // Start padding grows by 16 per level, so depth 0 gives 16 and depth 2 gives 48. The
            // other three sides are fixed at 12, 16 and 12.
            Text.show(title, GridComposables.padding(ScrollSearch.clickable(sized, false, null, (Flow) rememberedValue, 15), depth * 16 + 16, 12.0F, 16.0F, 12.0F), textColor, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
            composer.startReplaceGroup(-440137700);
            for (TreeNode child : (Iterable<TreeNode>) children) {
                // Children get depth + 1, so depth's slot is dropped and each child compares depth
                // itself; query and onClick bits are forwarded.
                renderTreeNode(child, depth + 1, query, onClick, composer, 8 | dirty & 0x380 | dirtyMask);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // The restart lambda re-runs this method with the original changed value, so recomposing
        // this scope alone sees the same arguments.
        block = new TreeNodeRestart(node, depth, query, onClick, changed, 1);
        restartScope.updateScope(block);
    }

    /**
     * Shows a bottom sheet bound to flow, whose content is a list of items built by ScreenLambda2.
     * It also starts an effect keyed on items and query that runs the remembered
     * SwitchingSuspendLambda against the list's layout state. The getClass() calls dereference
     * items, onClick and flow, so a null among them fails before any composition work.
     */
    public static final void renderListContent(List items, String query, Function1 onClick, Flow flow, Composer composer, int changed) {
        items.getClass();
        onClick.getClass();
        flow.getClass();
        composer.startRestartGroup(233535261);
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changed(query) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changedInstance(flow) ? 2048 : 1024);
        boolean flag = false;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            LayoutState layout = LazyListDefaults.rememberLayoutState(composer);
            // The effect body is recreated when items or query report a change through their slot
            // bits (4 and 32), or when the layout state instance changes.
            boolean changedLayout = (dirty & 0xe) == 4 | ((dirty & 0x70) == 32 ? true : flag) | composer.changed(layout);
            Object rememberedValue = composer.rememberedValue();
            if (changedLayout || rememberedValue == ComposerEmpty.value) {
                SwitchingSuspendLambda lambda = new SwitchingSuspendLambda(items, query, layout, null, 17);
                composer.updateRememberedValue(lambda);
                rememberedValue = lambda;
            }
            ScrollSearch.launchEffect(items, query, (Function2) rememberedValue, composer);
            // The expression dirty >>> 9 & 0xe moves flow's change bits from its slot (bits 10-12)
            // into the first slot of the sheet call, whose first argument is flow.
            BottomSheets.show(flow, null, BottomSheets.rememberState(6, 2, composer), 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    TypeUtils.composableLambda(-71641601, new ScreenLambda2(layout, items, query, onClick, 11), composer), composer, dirty >>> 9 & 0xe, 8186);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambda(items, query, onClick, flow, changed, 17));
        }
    }
    public static final boolean matchesKeyCode(int keyCode, KeyEvent event) {
        // Compares keyCode with the upper 32 bits of the packed value GridComposables.keyOf
        // returns for the event; the lower half is not looked at.
        return (int)(GridComposables.keyOf(event) >> 32) == keyCode;
    }
    /**
     * Builds an ExtractedText holding the whole editor content. startOffset is 0 and
     * partialStartOffset is -1, which for Android's ExtractedText means the full text is reported
     * rather than a changed range.
     */
    public static final ExtractedText toExtractedText(EditorValue state) {
        ExtractedText text = new ExtractedText();
        String content = state.content.text;
        text.text = content;
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        text.partialStartOffset = -1;
        long selection = state.selection;
        // selection is a packed long; TimeValue.start and TimeValue.end take its two ends from it.
        text.selectionStart = TimeValue.start(selection);
        text.selectionEnd = TimeValue.end(selection);
        // 1 is ExtractedText's single-line flag. It is set only when the content holds no newline;
        // any '\n' leaves flags at 0.
        text.flags = !StringUtils2.containsChar(state.content.text, '\n') ? 1 : 0;
        return text;
    }

    /**
     * Maps a size code to a maximum width: 2 gives 900, 1 gives 480, and any other value gives 0.
     */
    public static float getMaxWidthForSize(int size) {
        Set unused = SizeClasses.all;
        if (size == 2) {
            return 900.0f;
        }
        return size == 1 ? 480.0f : 0.0f;
    }

    public static final SwipeTarget mapSwipeDirection(SwipeDirection direction) {
        // Ordinal 0 maps to INV, 1 to IN and 2 to OUT. Any further constant goes to
        // Errors.unreachable, and null is returned if that call returns.
        int ordinal = direction.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return SwipeTarget.OUT;
                }
                Errors.unreachable();
                return null;
            }
            return SwipeTarget.IN;
        }
        return SwipeTarget.INV;
    }

    /**
     * Creates a DatabaseBuilder only for a name that is not blank and not ":memory:". Both
     * rejected cases go through Checks.fail, and null is returned if that call comes back.
     */
    public static final DatabaseBuilder buildDatabase(Context context, Class type, String name) {
        if (!StringUtils2.isNullOrBlank(name)) {
            if (!name.equals(":memory:")) {
                return new DatabaseBuilder(context, type, name);
            }
            Checks.fail("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        Checks.fail("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        return null;
    }

    public static final void drawCenteredOffset(CanvasScope scope, long offset, float size, float padding) {
        // The circle's radius is half of size. Its centre sits that radius plus padding in from
        // the right edge, at half the height. A 200 by 100 canvas with size 20 and padding 8 gives
        // the centre (182, 50).
        float half = size / 2.0f;
        // scope.size() packs the width's float bits in the upper 32 bits and the height's in the
        // lower 32. The centre is packed back the same way, and the 0xFFFFFFFFL mask keeps y's
        // sign bit from spilling into x.
        float x = Float.intBitsToFloat((int) (scope.size() >> 32)) - half - padding;
        float y = Float.intBitsToFloat((int) (scope.size() & 0xFFFFFFFFL)) / 2.0f;
        CanvasScope.drawCircle(scope, offset, half, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL, 0, 120);
    }

    /**
     * Returns the index of the first '\n' at or after from, or the length when none follows; a
     * from at or past the length returns the length at once.
     */
    public static final int findLineEnd(CharSequence sequence, int from) {
        int length = sequence.length();
        for (int i = from; i < length; i++) {
            if (sequence.charAt(i) == '\n') {
                return i;
            }
        }
        return sequence.length();
    }

    public static final int findLineStart(CharSequence sequence, int from) {
        // Walks back from from and returns the index just after the nearest preceding '\n', or 0.
        // In "ab\ncd", from 4 looks at 'c', then at '\n', and returns 3.
        for (int i = from; i > 0; i--) {
            if (sequence.charAt(i - 1) == '\n') {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns the first direct child element whose tag name or local name equals name, or null;
     * grandchildren are not searched. Node type 1 is the DOM element node type.
     */
    public static Element findChildElement(Element parent, String name) {
        NodeList childNodes = parent.getChildNodes();
        int length = childNodes.getLength();
        for (int i = 0; i < length; i++) {
            Node child = childNodes.item(i);
            if (child.getNodeType() == 1) {
                Element match = (Element) child;
                if (Objects2.areEqual(match.getTagName(), name) || Objects2.areEqual(match.getLocalName(), name)) {
                    return match;
                }
            }
        }
        return null;
    }

    /**
     * Uses two chained remembered values. The EffectState is rebuilt when the consumed scroll
     * config's value changes, and the SeekController is rebuilt whenever that EffectState instance
     * changes. The two rememberedValue calls read consecutive slots, so their order must stay as
     * it is.
     */
    public static SeekController rememberOverscrollEffect(Composer composer) {
        float size = OverscrollDefaults.size;
        ScrollConfig config = (ScrollConfig) composer.consume(LocalValues.scrollConfig);
        boolean changedConfig = composer.changed(config.getValue());
        Object cached = composer.rememberedValue();
        Object empty = ComposerEmpty.value;
        if (changedConfig || cached == empty) {
            WindowCallbackHolder holder = new WindowCallbackHolder(config);
            cached = new EffectState(holder);
            composer.updateRememberedValue(cached);
        }
        EffectState effect = (EffectState) cached;
        boolean changedEffect = composer.changed(effect);
        Object result = composer.rememberedValue();
        if (changedEffect || result == empty) {
            result = new SeekController(effect);
            composer.updateRememberedValue(result);
        }
        return (SeekController) result;
    }

    public static final ImageVector getPlayArrowIcon() {
        ImageVector cached = cachedPlayArrow;
        if (cached != null) {
            return cached;
        }
        // Builds a 24 by 24 viewport with one black-filled closed path: a move to (8, 5), a
        // relative vertical line of 14, a line segment (11, -7) and a close.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int flags = FlagDefaults.DEFAULT_FLAGS;
        SolidColor fill = new SolidColor(Color.black);
        ArrayList list = new ArrayList<>(32);
        list.add(new PathNodeMoveTo(8.0f, 5.0f));
        list.add(new PathNodeVerticalLineToRelative(14.0f));
        list.add(new LineSegment(11.0f, -7.0f));
        list.add(CloseSegment.instance);
        ImageVectorBuilder.addPath(builder, list, 0, fill);
        cachedPlayArrow = builder.build();
        return cachedPlayArrow;
    }

    // Five-bit field of value starting at the given shift
    public static final int extractBitField(int value, int shift) {
        // With value 0x1A3 and shift 4, the shift gives 0x1A and the mask keeps 26.
        return (value >> shift) & 31;
    }

    /**
     * Runs init against a new NavOptionsSpec, copies its pop-up settings into the spec's target,
     * then builds NavigationOptions. A pop-up route takes precedence over popUpToId.
     */
    public static final NavigationOptions buildNavOptions(Function1 init) {
        NavOptionsSpec builder = new NavOptionsSpec();
        init.invoke(builder);
        boolean singleTop = builder.singleTop;
        String route = builder.popUpToRoute;
        PopUpTarget fields = builder.target;
        if (route != null) {
            boolean popUpInclusive = builder.inclusive;
            boolean saveState = builder.saveState;
            // When a route is given, the id is reset to -1, so the route alone names the pop-up
            // destination.
            fields.route = route;
            fields.id = -1;
            fields.inclusive = popUpInclusive;
            fields.saveState = saveState;
        } else {
            int id = builder.popUpToId;
            boolean popUpInclusive = builder.inclusive;
            boolean saveState = builder.saveState;
            fields.id = id;
            fields.route = null;
            fields.inclusive = popUpInclusive;
            fields.saveState = saveState;
        }
        String routeName = fields.route;
        if (routeName != null) {
            boolean popUpInclusive = fields.inclusive;
            boolean saveState = fields.saveState;
            int enterAnim = fields.enterAnim;
            int exitAnim = fields.exitAnim;
            int routesToken = NavRoutes.token;
            // The route becomes a destination id by hashing it behind the navigation deep-link
            // prefix; popUpRoute keeps the route string on the result.
            int hashCode = "android-app://androidx.navigation/".concat(routeName).hashCode();
            NavigationOptions options = new NavigationOptions(singleTop, false, hashCode, popUpInclusive, saveState, enterAnim, exitAnim);
            options.popUpRoute = routeName;
            return options;
        }
        int id = fields.id;
        boolean popUpInclusive = fields.inclusive;
        boolean saveState = fields.saveState;
        int enterAnim = fields.enterAnim;
        int exitAnim = fields.exitAnim;
        return new NavigationOptions(singleTop, false, id, popUpInclusive, saveState, enterAnim, exitAnim);
    }

    /**
     * Reads every "par" element anywhere in the document. It keeps one Segment per element that
     * has direct "text" and "audio" children with non-empty src attributes; other elements are
     * skipped without notice. Begin and end come from the audio element's clipBegin and clipEnd
     * through parseClockTime, so an absent attribute, read as "", becomes 0 seconds. Parse
     * failures and I/O errors propagate as the declared exceptions.
     */
    public static ArrayList parseAudioClips(String xml) throws IOException, ParserConfigurationException, SAXException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(false);
        // Keep external entities and DTDs out of the parse where the parser supports it
        for (String feature : new String[]{
                "http://xml.org/sax/features/external-general-entities",
                "http://xml.org/sax/features/external-parameter-entities",
                "http://apache.org/xml/features/nonvalidating/load-external-dtd"}) {
            try {
                // A parser that does not support a feature throws ParserConfigurationException. It
                // is swallowed so the parse still goes ahead with the remaining settings.
                factory.setFeature(feature, false);
            } catch (ParserConfigurationException ignored) {
            }
        }
        DocumentBuilder builder = factory.newDocumentBuilder();
        // The string is encoded with TextCharsets.defaultCharset, and those bytes are what the
        // parser reads.
        byte[] bytes = xml.getBytes(TextCharsets.defaultCharset);
        NodeList elementsByTagName = builder.parse(new ByteArrayInputStream(Objects.requireNonNull(bytes))).getElementsByTagName("par");
        int length = elementsByTagName.getLength();
        ArrayList clips = new ArrayList<>(length);
        int count = elementsByTagName.getLength();
        for (int i = 0; i < count; i++) {
            Node node = elementsByTagName.item(i);
            Element element;
            if (node instanceof Element) {
                element = (Element) node;
            } else {
                element = null;
            }
            if (element != null) {
                Element textNode = findChildElement(element, "text");
                if (textNode != null) {
                    Element audioNode = findChildElement(element, "audio");
                    if (audioNode != null) {
                        String textSrc = textNode.getAttribute("src");
                        textSrc.getClass();
                        if (textSrc.length() <= 0) {
                            textSrc = null;
                        }
                        if (textSrc != null) {
                            String audioSrc = audioNode.getAttribute("src");
                            audioSrc.getClass();
                            if (audioSrc.length() <= 0) {
                                audioSrc = null;
                            }
                            if (audioSrc != null) {
                                String clipBegin = audioNode.getAttribute("clipBegin");
                                clipBegin.getClass();
                                double begin = parseClockTime(clipBegin);
                                String clipEnd = audioNode.getAttribute("clipEnd");
                                clipEnd.getClass();
                                double end = parseClockTime(clipEnd);
                                clips.add(new Segment(textSrc, audioSrc, begin, end));
                            }
                        }
                    }
                }
            }
        }
        return clips;
    }

    // Seconds from "hh:mm:ss"-style values or numbers with an ms, min, h or s suffix; 0 when unreadable
    public static double parseClockTime(String clock) {
        // A colon form is read as base 60 from left to right: "01:02:03.5" gives ((1 × 60) + 2) ×
        // 60 + 3.5 = 3723.5. Any part that is not a number makes the whole result 0.
        String trimmed = StringUtils2.trim(clock).toString();
        if (trimmed.length() != 0) {
            if (StringUtils2.containsChar(trimmed, ':')) {
                double total = 0.0;
                for (String part : (List<String>) StringUtils2.split(trimmed, new char[]{':'})) {
                    double scaled = total * 60.0;
                    Double parsed = DoubleParser.toDoubleOrNull(part);
                    if (parsed != null) {
                        total = scaled + parsed;
                    } else {
                        return 0.0;
                    }
                }
                return total;
            }
            // "ms" must be tested before "s", since "500ms" also ends in s; it gives 0.5, and
            // "1.5h" gives 5400. A suffixed value whose number fails to parse falls through to the
            // final return of 0.
            if (NumberUtils.endsWith(trimmed, "ms", false)) {
                Double parsed = DoubleParser.toDoubleOrNull(StringUtils2.dropLast(2, trimmed));
                if (parsed != null) {
                    return parsed / 1000.0;
                }
            } else if (NumberUtils.endsWith(trimmed, "min", false)) {
                Double parsed = DoubleParser.toDoubleOrNull(StringUtils2.dropLast(3, trimmed));
                if (parsed != null) {
                    return parsed * 60.0;
                }
            } else if (NumberUtils.endsWith(trimmed, "h", false)) {
                Double parsed = DoubleParser.toDoubleOrNull(StringUtils2.dropLast(1, trimmed));
                if (parsed != null) {
                    return parsed * 3600.0;
                }
            } else if (NumberUtils.endsWith(trimmed, "s", false)) {
                Double parsed = DoubleParser.toDoubleOrNull(StringUtils2.dropLast(1, trimmed));
                if (parsed != null) {
                    return parsed;
                }
            } else {
                Double parsed = DoubleParser.toDoubleOrNull(trimmed);
                if (parsed != null) {
                    return parsed;
                }
            }
        }
        return 0.0;
    }

    // Closes groups until the target lies inside the current parent group
    public static final void seekToPosition(GroupCursor cursor, NodeApplier listener, int target) {
        while (true) {
            int current = cursor.parent;
            // The loop stops once parent < target < groupEnd, or when parent and target are both
            // 0. Otherwise the current group is skipped to its end and closed, with listener.up()
            // called first when it is a node, and the new parent is tested. With parent 5,
            // groupEnd 20 and target 12, it returns at once.
            if (target <= current || target >= cursor.groupEnd) {
                if (current != 0 || target != 0) {
                    cursor.skipToGroupEnd();
                    if (cursor.isNode(cursor.parent)) {
                        listener.up();
                    }
                    cursor.endGroup();
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }

}
