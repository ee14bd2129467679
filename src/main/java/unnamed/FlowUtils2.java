/*
 * Static helpers covering several unrelated jobs: Compose composables that emit a layout node or
 * host content in a dialog window, conversion between a reading position given as a fraction of a
 * document's text and a slash-separated node path, timestamp construction and ISO-8601 instant
 * parsing, bit-stream field readers, lazily cached vector icons, coroutine-context helpers, and an
 * abstract decoder base. For reading positions, pathAtFraction finds a text node with locateTextAt
 * and encodes it with buildNodePath. fractionAtPath reverses this with parseNodePath, resolvePath
 * and textOffsetOf, first trying an id-anchored route. The only mutable shared state is the static
 * icon caches, filled on first use.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import android.view.DragEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Metadata;
import kotlin.reflect.jvm.internal.impl.km.InconsistentKotlinMetadataException;

import kotlinx.serialization.SerializationException;

/**
 * Abstract decoder base whose element-level decode calls ignore descriptor and index and go to the
 * plain value decoders. Untyped value decoders fail through decodeValue, and subclasses must
 * supply short, int, long and byte decoding.
 */
public abstract class FlowUtils2 implements ReaderDecoder, CompositeReader {
    public static ImageVector cachedIcon;
    /**
     * Cache filled by getBookmarkIcon on its first call; null until then.
     */
    public static ImageVector bookmarkIcon;
    public static final int SPAN_UNSET = 0;
    /**
     * Cache filled by createKeyboardArrowRight on its first call; null until then.
     */
    public static ImageVector autoMirroredArrowIcon;
    public static final FrameClock zeroFrameClock = new FrameClock(0);
    public static final FrameClock oneFrameClock = new FrameClock(1);
    public static final ComposableLambda defaultTextStyle;
    public static final ColorSchemeKey primaryColor;
    public static final TypographyKey labelLargeStyle;
    public static final ColorSchemeKey surfaceContainerColor;
    public static final ShapeKey extraLargeCorner;
    public static final ColorSchemeKey onSurfaceColor;
    public static final TypographyKey headlineSmallStyle;
    public static final ColorSchemeKey onSurfaceVariantColor;
    public static final TypographyKey bodyMediumStyle;
    public static final ColorSchemeKey secondaryColor;
    public static final Cache emptyCache;
    public static final Object emptyLock;
    public static final StackTraceElement[] emptyStackTrace;
    public static final long[] emptyLongArray;
    public static final ColorSchemeKey onSurfaceDefault;

    static {
        // Built once at class load, so every use of defaultTextStyle shares one lambda instance.
        TextStyleContent defaultTextStyle2 = new TextStyleContent(16);
        defaultTextStyle = new ComposableLambda(defaultTextStyle2, false, -1500845172);
        primaryColor = ColorSchemeKey.Primary;
        labelLargeStyle = TypographyKey.LabelLarge;
        surfaceContainerColor = ColorSchemeKey.SurfaceContainerHigh;
        extraLargeCorner = ShapeKey.CornerExtraLarge;
        onSurfaceColor = ColorSchemeKey.OnSurface;
        headlineSmallStyle = TypographyKey.HeadlineSmall;
        onSurfaceVariantColor = ColorSchemeKey.OnSurfaceVariant;
        bodyMediumStyle = TypographyKey.BodyMedium;
        secondaryColor = ColorSchemeKey.Secondary;
        emptyCache = new Cache(13);
        emptyLock = new Object();
        emptyStackTrace = new StackTraceElement[0];
        emptyLongArray = new long[0];
        // Aliases onSurfaceColor, so it must stay after that field's assignment in this block;
        // placed earlier it would copy null.
        onSurfaceDefault = onSurfaceColor;
    }

    /**
     * Emits one layout node built from modifier and content, skipping the work when the composer
     * knows neither argument changed.
     */
    public static final void ComposableWrapper(final Alignment modifier, final OneArgFunction content, Composer composer, int i) {
        composer.startRestartGroup(-932836462);
        int flag = i;
        // When bits 1-2 of i are both zero the caller did not say whether modifier changed, so the
        // composer compares it and sets 4 for changed or 2 for unchanged.
        if ((i & 6) == 0) {
            flag |= composer.changed(modifier) ? 4 : 2;
        }
        // The caller's bits are not consulted for content here; it is always compared by instance,
        // giving 32 for a new instance or 16 for the same one.
        flag |= composer.changedInstance(content) ? 32 : 16;

        // 18 is 2 | 16, meaning both arguments are known unchanged, and bit 0 forces execution.
        // For example, flag 0x12 with bit 0 clear skips to the group end, while 0x22 emits the
        // node again.
        if (composer.shouldExecute((flag & 19) != 18, flag & 1)) {
            MiscUtils.emit(composer, LayoutNodes.create(modifier, content));
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when recomposition of this group may be requested;
        // the RestartBlock reruns this call with the same arguments and the original i.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartBlock(modifier, content, i, 2));
        }
    }

    /**
     * Builds a new Scale on every call, with both factors 1.
     */
    public static Scale unitScale() {
        return new Scale(1.0F, 1.0F);
    }

    // Shows the content in a separate dialog window that is kept in sync with the composition.
    public static final void Dialog(NoArgFunction onDismissRequest, DialogOptions properties, ComposableLambda content,
                                    Composer composer, int changed, int defaults) {
        // Bits 1-3 of changed describe onDismissRequest, bits 4-6 properties and bits 7-9 content.
        // Each slot is set to the changed value (4, 32, 256) or the unchanged value (2, 16, 128)
        // when the caller left it unknown.
        composer.startRestartGroup(826668973);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means the caller omitted properties; the default DialogOptions is then
        // created only when the body runs.
        int defaultOptions = defaults & 2;
        DialogOptions options;
        if (defaultOptions != 0) {
            // Setting both bits of the options slot keeps it out of the change test below: (0x30 &
            // 0x70) is 48, not 32, so omitted options never alone trigger an update.
            dirty |= 0x30;
            options = properties;
        } else if ((changed & 0x30) == 0) {
            options = properties;
            dirty |= composer.changed(properties) ? 32 : 16;
        } else {
            options = properties;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(content) ? 256 : 128) : dirty;
        // 146 is 2 | 16 | 128, all three arguments known unchanged; with bit 0 also clear the
        // whole body is skipped.
        if (composer.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            if (defaultOptions != 0) {
                options = new DialogOptions();
            }
            // The host view, density and layout direction are read from composition locals here
            // and handed to the dialog wrapper when it is created.
            View view = (View) composer.consume(AndroidLocals.localView);
            Density density = (Density) composer.consume(UiLocals.localDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(UiLocals.localLayoutDirection);
            // The parent context links the dialog's separate composition to this one, so content
            // inside the dialog can read this composition's locals.
            CompositionContext parentContext = rememberCompositionContext(composer);
            // The holder always returns the latest content lambda, so a new content instance does
            // not force the dialog wrapper to be rebuilt.
            StateHolder currentContent = StateUtils.rememberUpdated(content, composer);
            Object[] inputs = new Object[0];
            // The factory is remembered once, so rememberSaveable receives the same function
            // instance on every recomposition.
            Object uuidFactory = composer.rememberedValue();
            Object empty = ComposerConstants.empty;
            if (uuidFactory == empty) {
                uuidFactory = Lambdas.randomUuid;
                composer.updateRememberedValue(uuidFactory);
            }
            // Called with no inputs, so the id is generated once and then restored from saved
            // state rather than regenerated.
            UUID dialogId = (UUID) Saveables.rememberSaveable(inputs, (NoArgFunction) uuidFactory, composer, 48);
            int optionsFlags = options.flags;
            // The non-short-circuit | makes every changed() call run. Each call consumes a
            // remembered slot, and skipping one would shift every later remembered read in this
            // group.
            boolean viewChanged = composer.changed(view) | composer.changed(density);
            boolean invalid = composer.changed(optionsFlags) | viewChanged | composer.changed(null);
            Object remembered = composer.rememberedValue();
            // The wrapper is rebuilt only when the option flags, view or density change, or on
            // first composition. Dismiss callback and layout direction changes reach the existing
            // wrapper through the updater below instead.
            if (invalid || remembered == empty) {
                DialogWrapper created = new DialogWrapper(onDismissRequest, options, view, layoutDirection, density, dialogId);
                ContentLambda wrapped = new ContentLambda(2, currentContent);
                ComposableLambda lambda = new ComposableLambda(wrapped, true, -1338939603);
                DialogLayout layout = created.layout;
                // The parent context and content are set and ready is switched on before
                // createComposition, so the new composition starts with both in place.
                layout.setParentCompositionContext(parentContext);
                layout.content.setValue(lambda);
                layout.ready = true;
                layout.createComposition();
                composer.updateRememberedValue(created);
                remembered = created;
            }
            DialogWrapper wrapper = (DialogWrapper) remembered;
            // The dispose effect is rebuilt only when the wrapper instance changes, keeping one
            // disposer per wrapper.
            boolean wrapperChanged = composer.changedInstance(wrapper);
            Object disposeEffect = composer.rememberedValue();
            if (wrapperChanged || disposeEffect == empty) {
                disposeEffect = new DialogDisposer(wrapper, 0);
                composer.updateRememberedValue(disposeEffect);
            }
            // The wrapper is passed as the effect's key, so a rebuilt wrapper gets its own
            // disposer.
            Effects.disposableEffect(wrapper, (OneArgFunction) disposeEffect, composer);
            // (dirty2 & 0xe) == 4 means onDismissRequest changed and (dirty2 & 0x70) == 32 means
            // options changed. A new wrapper or a different layout direction ordinal also forces a
            // fresh updater.
            boolean updateNeeded = composer.changedInstance(wrapper) | (dirty2 & 0xe) == 4 | (dirty2 & 0x70) == 32
                    | composer.changed(layoutDirection.ordinal());
            Object updateEffect = composer.rememberedValue();
            if (updateNeeded || updateEffect == empty) {
                DialogUpdater updater = new DialogUpdater(wrapper, onDismissRequest, options, layoutDirection, 0);
                composer.updateRememberedValue(updater);
                updateEffect = updater;
            }
            Effects.sideEffect((NoArgFunction) updateEffect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original changed and defaults, so a recomposition
            // repeats the same defaulting and comparisons.
            scope.updateScope(new DialogRestart(onDismissRequest, options, content, changed, defaults));
        }
    }

    public static final long packFloatFlags(float value, boolean first, boolean second) {
        // The float's raw bits fill the high 32 bits, first sets bit 0 and second sets bit 1. For
        // example, value 1.0, first true and second false gives 0x3F800000_00000001.
        return ((first ? 1L : 0L) | (second ? 2L : 0L)) & 0xffffffffL | (long) Float.floatToRawIntBits(value) << 32;
    }

    public static final long spanOf(int span) {
        // Spans of zero or less are reported through Preconditions.fail; a positive span is
        // returned widened to long, so 3 becomes 3L.
        if (span <= 0) {
            Preconditions.fail("The span value should be higher than 0");
        }
        return span;
    }

    public static final void Layout(Alignment modifier, TwoArgFunction content, Composer composer, int changed) {
        // Uses the same parameter-bit scheme as ComposableWrapper: bits 1-3 for modifier and bits
        // 4-6 for content.
        composer.startRestartGroup(1090521195);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The default measure policy is stored on first composition and reused, so the node
            // sees the same policy instance on every recomposition.
            Object policy = composer.rememberedValue();
            if (policy == ComposerConstants.empty) {
                policy = DefaultPolicies.standard;
                composer.updateRememberedValue(policy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policy;
            // Folds the 64-bit compound key hash to an int, the form the key-hash setter receives.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // Materializing resolves composed modifier elements against this composer before the
            // modifier is set on the node.
            Alignment materialized = ModifierUtils.materialize(composer, modifier);
            NodeConstructor constructor = NodeSetters.constructor;
            // Only bits 6-9 survive the & 0x380 mask, so nodeFlags holds content's change bits
            // moved from bits 4-6 down to bits 1-3, shifted left by 6. For example, dirty 0x20
            // (content changed) leaves 4 for content after the shift back below.
            int nodeFlags = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composer.startReusableNode();
            // A new node is built only while the composer is inserting; otherwise the node already
            // at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash, init block and modifier are
            // applied in this order, with the modifier last.
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(NodeSetters.setKeyHash, composer, boxedHash);
            NodeUpdater.apply(composer, NodeSetters.initBlock);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            // content runs inside the node group so any nodes it emits become children of this
            // node.
            content.invoke(composer, nodeFlags >> 6 & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayoutRestart(modifier, content, changed));
        }
    }

    /**
     * Expects the list sorted by SpanRange.start. Removes the contiguous run of spans from the
     * first span whose start is at least compositionLifetime up to, but not including, the first
     * span whose start reaches destPosition.
     */
    public static final void removeSpansBefore(int compositionLifetime, int destPosition, List destinationFileNames) {
        int spanIndex_prepare = binarySearchSpan(destinationFileNames,
                compositionLifetime);
        // A negative search result encodes the insertion point as -(point + 1); for example, -3
        // becomes index 2.
        spanIndex_prepare = spanIndex_prepare < 0 ?
                -(spanIndex_prepare + 1) : spanIndex_prepare;

        int secondCurrentIndex = spanIndex_prepare;

        // The index is not advanced because each remove shifts the next span into the same
        // position. For starts [2, 5, 8, 11], lifetime 6 and destPosition 10, only the span
        // starting at 8 is removed.
        while (secondCurrentIndex < destinationFileNames.size()
                && ((SpanRange) destinationFileNames.get(secondCurrentIndex)).start < destPosition) {
            destinationFileNames.remove(secondCurrentIndex);
        }
    }

    // Builds a "/step/step/.../textStep:offset" path from the root to a text node; even steps address
    // child elements, odd steps address non-blank text nodes.
    public static final String buildNodePath(HtmlElement root, TextItem textNode, int offset) {
        // A text node with no parent, or whose own text is blank, cannot be addressed and yields
        // null.
        HtmlElement parent = textNode.parent;
        if (parent != null) {
            Iterable children = parent.childNodes();
            ArrayList textNodes = new ArrayList<>();
            for (Object child : children) {
                if (child instanceof TextItem) {
                    textNodes.add(child);
                }
            }
            // Blank text nodes are left out of the count, so whitespace between elements does not
            // shift text indices; resolvePath filters the same way.
            ArrayList nonBlank = new ArrayList<>();
            for (Object child : textNodes) {
                String text = ((TextItem) child).text();
                if (!StringUtils.isBlank(text)) {
                    nonBlank.add(child);
                }
            }
            int indexOf = nonBlank.indexOf(textNode);
            if (indexOf >= 0) {
                // The i-th non-blank text node (0-based) gets odd step 2i + 1, so the second one
                // is step 3.
                int textStep = indexOf * 2 + 1;
                ArrayList steps = new ArrayList<>();
                HtmlElement grandParent;
                // Walks up from the text node's parent until reaching root, prepending each
                // ancestor's step so the list ends up ordered from root downward.
                for (; parent != root; parent = grandParent) {
                    grandParent = parent.parent;
                    // Reaching the top of the tree without meeting root means root is not an
                    // ancestor, so no path exists.
                    if (grandParent == null) {
                        return null;
                    }
                    int position = new ElementList(grandParent.childElements()).indexOf(parent);
                    if (position < 0) {
                        return null;
                    }
                    position++;
                    // Element steps are even and 1-based: the third child element, at 0-based
                    // position 2, becomes step 6.
                    int step = position * 2;
                    String id = parent.elementId();
                    if (id.length() <= 0) {
                        id = null;
                    }
                    // An element with a non-empty id is written as, for example, 6[x], so
                    // fractionAtPath can later find it by id even if the tree above it changed.
                    steps.add(0, id != null ? step + "[" + id + "]" : String.valueOf(step));
                }
                // For example, the second non-blank text of the third child element of root, with
                // id x, at character 12, gives "/6[x]/3:12". If the text's parent is root itself,
                // the path is just "/3:12".
                return "/" + ListUtils.joinToString(ListUtils.plusElement(String.valueOf(textStep), steps), "/", null, null, null, 62)
                        + ":" + offset;
            }
        }
        return null;
    }

    public static final Double fractionAtPath(String path, String html) {
        // Returns null when the document has no body or its total text length is zero, which also
        // avoids dividing by zero below.
        HtmlDocument document = HtmlParser.parse(html);
        HtmlElement body = document.bodyElement();
        if (body != null) {
            HtmlElement root = document.rootElement();
            long total = totalTextLength(root);
            if (total != 0L) {
                // Splitting the path trimmed of slashes and dropping empty segments makes
                // "/6[x]/3:12" and "6[x]//3:12" read the same.
                Iterable segments = StringUtils.splitOn(StringUtils.trimChar(path, '/'), new char[]{'/'});
                ArrayList parts = new ArrayList<>();
                for (Object segment : segments) {
                    if (((String) segment).length() > 0) {
                        parts.add(segment);
                    }
                }
                int size = parts.size();
                int anchorIndex = -1;
                // Scans the segments from the last one toward the first, so the id-bearing element
                // nearest the text is tried first.
                int index = size - 1;
                HtmlElement anchor;
                search: {
                    if (index >= 0) {
                        while (true) {
                            int previous = index - 1;
                            String part = (String) parts.get(index);
                            Integer step = StringExt.toIntOrNull(
                                    StringUtils.substringBefore(StringUtils.substringBefore(part, '['), ':'));
                            // Only even element steps carrying a bracketed id can anchor the path;
                            // odd text steps and plain steps are passed over.
                            if (step != null && step.intValue() % 2 == 0 && StringUtils.contains(part, '[')) {
                                String id = StringUtils.substringBefore(StringUtils.substringAfter('[', part, part), ']');
                                if (id.length() > 0) {
                                    Validation.requireNotEmpty(id);
                                    IdEvaluator evaluator = new IdEvaluator(false, id, 8);
                                    // Takes the first element in the document whose id matches,
                                    // according to IdEvaluator.
                                    anchor = (HtmlElement) MiscUtils.streamOf(document, HtmlElement.class)
                                            .filter(new ElementFilter(evaluator, document, 0)).findFirst().orElse(null);
                                } else {
                                    anchor = null;
                                }
                                if (anchor != null) {
                                    anchorIndex = index;
                                    // Leaving the labeled block here skips the statement that
                                    // clears anchor, keeping the element just found.
                                    break search;
                                }
                            }
                            if (previous < 0) {
                                break;
                            }
                            index = previous;
                        }
                    }
                    // Reached only when no segment yields an anchor, including when the path has
                    // no segments at all.
                    anchor = null;
                }
                Double fraction;
                if (anchor != null) {
                    LongRef offset = new LongRef();
                    BooleanRef found = new BooleanRef();
                    for (DomNode node : (Iterable<DomNode>) root.childNodes()) {
                        // Counts the non-blank text that comes before the anchor in document
                        // order; the walk stops once the anchor is met.
                        accumulateTextBeforeElement(found, anchor, offset, node);
                    }
                    long before;
                    if (found.value) {
                        before = offset.value;
                    } else {
                        before = -1L;
                    }
                    if (before >= 0L) {
                        // Segments after the anchor are resolved relative to it; when none remain,
                        // the position is the start of the anchor.
                        anchorIndex++;
                        List rest = ListUtils.drop(parts, anchorIndex);
                        if (rest.isEmpty()) {
                            // For example, 250 characters before the anchor in a document of 1000
                            // gives 0.25.
                            fraction = MiscUtils.clampDouble((double) before / total, 0.0, 1.0);
                        } else {
                            NodePath relative = parseNodePath("/".concat(ListUtils.joinToString(rest, "/", null, null, null, 62)));
                            if (relative != null) {
                                DomNode target = resolvePath(anchor, relative.indices);
                                TextItem textNode;
                                if (target instanceof TextItem) {
                                    textNode = (TextItem) target;
                                } else {
                                    textNode = null;
                                }
                                long inner;
                                if (textNode != null && (inner = textOffsetOf(anchor, textNode, relative.offset)) >= 0L) {
                                    // The anchor's preceding text plus the offset inside the
                                    // anchor, divided by the total: 250 + 30 over 1000 gives 0.28,
                                    // clamped to 0..1.
                                    fraction = MiscUtils.clampDouble((double) (before + inner) / total, 0.0, 1.0);
                                } else {
                                    fraction = null;
                                }
                            } else {
                                fraction = null;
                            }
                        }
                    } else {
                        fraction = null;
                    }
                } else {
                    fraction = null;
                }
                // A failure anywhere along the anchored route falls back to reading the whole path
                // as absolute steps from body.
                if (fraction != null) {
                    return fraction;
                }
                NodePath absolute = parseNodePath(path);
                if (absolute != null) {
                    DomNode target = resolvePath(body, absolute.indices);
                    TextItem textNode;
                    if (target instanceof TextItem) {
                        textNode = (TextItem) target;
                    } else {
                        textNode = null;
                    }
                    if (textNode != null) {
                        // The offset is counted from root, the same base as total, even though the
                        // steps were resolved from body.
                        long offset = textOffsetOf(root, textNode, absolute.offset);
                        if (offset >= 0L) {
                            return MiscUtils.clampDouble((double) offset / total, 0.0, 1.0);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Collects the nodes at the top level under a group. A node group is added without descending
     * into it, and other groups are searched recursively.
     */
    public static final void collectNodes(final GroupReader reader, final ArrayList list, final int current) {
        if (reader.isNode(current)) {
            list.add(reader.node(current));
        } else {
            // Each group takes five ints in groups, and entry 3 holds its size in groups including
            // itself. Children start right after the parent, and j jumps by each child's size to
            // reach its next sibling. For example, a group of size 4 whose first child has size 2
            // visits children at current + 1 and current + 3.
            for (int j = current + 1, end = current + (reader.groups[current * 5 + 3]); j < end; j += reader.groups[j * 5 + 3]) {
                collectNodes(reader, list, j);
            }
        }
    }

    /**
     * Adds to result every class in scope with a direct supertype that refers to sealedClass's
     * default type. With deep set, the search also covers nested scopes; the LinkedHashSet keeps
     * first-found order and drops repeats.
     */
    public static final void collectSubclasses(ClassSymbol sealedClass, LinkedHashSet result, ScopeInfo scope, boolean deep) {
        for (DeclarationSymbol descriptor : (Collection<DeclarationSymbol>) Scopes.contributedDescriptors(scope, KindFilter.classifiers, 2)) {
            if (descriptor instanceof ClassSymbol) {
                ClassSymbol candidate = (ClassSymbol) descriptor;
                // An expect class is swapped for whatever classifier of that name the scope
                // provides. A type alias is expanded to its class, and no match drops the
                // candidate.
                if (candidate.isExpect()) {
                    Element name = candidate.getName();
                    ClassifierSymbol classifier = scope.contributedClassifier(name, LookupSource.WHEN_GET_ALL_DESCRIPTORS);
                    if (classifier instanceof ClassSymbol) {
                        candidate = (ClassSymbol) classifier;
                    } else if (classifier instanceof TypeAliasSymbol) {
                        candidate = ((TypeAliasSymbol) classifier).classDescriptor();
                    } else {
                        candidate = null;
                    }
                }
                if (candidate == null) {
                    continue;
                }
                int marker = DescriptorHelpers.marker;
                for (TypeRef supertype : (Collection<TypeRef>) candidate.typeConstructor().supertypes()) {
                    // Only direct supertypes are checked, so a class that extends sealedClass
                    // through another class is not added by this test.
                    if (DescriptorHelpers.refersTo(supertype, sealedClass.defaultType())) {
                        result.add(candidate);
                        break;
                    }
                }
                // Recursion into the candidate's inner scope happens whether or not the candidate
                // itself matched.
                if (deep) {
                    ScopeInfo inner = candidate.innerScope();
                    collectSubclasses(sealedClass, result, inner, deep);
                }
            }
        }
    }

    public static final long totalTextLength(HtmlElement element) {
        long total = 0L;
        // Only root's direct children are passed to NodeLengths.lengthOf, which supplies each
        // child's length.
        for (DomNode node : (Iterable<DomNode>) element.childNodes()) {
            total += NodeLengths.lengthOf(node);
        }
        return total;
    }

    /**
     * Returns the number of non-blank text characters before target in document order plus offset,
     * or -1 when target is not under root.
     */
    public static final long textOffsetOf(HtmlElement root, TextItem target, int offset) {
        LongRef count = new LongRef();
        BooleanRef found = new BooleanRef();
        for (DomNode node : (Iterable<DomNode>) root.childNodes()) {
            accumulateTextBefore(found, target, count, offset, node);
        }
        if (found.value) {
            return count.value;
        }
        return -1L;
    }

    public static final void accumulateTextBefore(BooleanRef found, TextItem target, LongRef count, int offset, DomNode node) {
        // Once found is set, every remaining call returns at once, so siblings after the target
        // add nothing.
        if (!found.value) {
            if (node == target) {
                count.value += (long) offset;
                found.value = true;
                return;
            }
            if (node instanceof TextItem) {
                TextualNode textual = (TextItem) node;
                String text = textual.text();
                // Blank text nodes add nothing, matching the blank-skipping used for path steps.
                // For example, texts "Hello" and "World" with target "World" and offset 2 give 5 +
                // 2 = 7.
                if (!StringUtils.isBlank(text)) {
                    count.value += (long) textual.text().length();
                    return;
                }
            }
            if (node instanceof HtmlElement) {
                for (DomNode child : (Iterable<DomNode>) node.childNodes()) {
                    accumulateTextBefore(found, target, count, offset, child);
                }
            }
        }
    }

    public static final void accumulateTextBeforeElement(BooleanRef found, HtmlElement target, LongRef count, DomNode node) {
        // Same walk as accumulateTextBefore, but it stops at an element and counts nothing inside
        // it.
        if (!found.value) {
            if (node == target) {
                found.value = true;
                return;
            }
            if (node instanceof TextItem) {
                TextualNode textual = (TextItem) node;
                String text = textual.text();
                if (!StringUtils.isBlank(text)) {
                    count.value += (long) textual.text().length();
                    return;
                }
            }
            if (node instanceof HtmlElement) {
                for (DomNode child : (Iterable<DomNode>) node.childNodes()) {
                    accumulateTextBeforeElement(found, target, count, child);
                }
            }
        }
    }

    public static final String extractSuffix(String s) {
        // Requires a trailing ")" and returns the text after the first '!' in the part that
        // remains once the prefix and the ")" are removed. It returns null when there is no '!' or
        // nothing follows it.
        if (StringExt.startsWith(s, "", false) && StringExt.endsWith(s, ")", false)) {
            String inner = StringUtils.removeSuffix(")", StringUtils.removePrefix(s, ""));
            int bang = StringUtils.indexOf(inner, '!', 0, 6);
            if (bang >= 0) {
                bang++;
                String tail = inner.substring(bang);
                if (tail.length() > 0) {
                    return tail;
                }
            }
        }
        return null;
    }

    public static final int binarySearchSpan(final List sum, final int blockCount) {
        // Returns the index of a span whose start equals blockCount, or -(insertion point + 1)
        // when none does. Spans must be sorted by start.
        int i_calu = sum.size() - 1;
        int i = 0;
        while (i <= i_calu) {
            // The unsigned shift halves the sum without turning a large sum negative.
            int mid = i + i_calu >>> 1;
            final int comparison = Comparisons.compareInts(((SpanRange) sum.get(mid)).start, blockCount);
            if (comparison < 0) {
                i = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            i_calu = mid - 1;
        }
        // After the loop, i is the insertion point. For starts [2, 5, 8, 11] and key 6, the loop
        // ends with i = 2, so the result is -3.
        i++;
        return -i;
    }

    /**
     * Finds the non-blank text node holding the character at the given offset, counted over root's
     * text in document order, and returns the node with the offset inside it. It returns null when
     * the offset is at or past the end.
     */
    public static final ValuePair locateTextAt(HtmlElement root, long offset) {
        LongRef remaining = new LongRef();
        remaining.value = offset;
        for (DomNode node : (Iterable<DomNode>) root.childNodes()) {
            ValuePair hit = locateTextIn(remaining, node);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    public static final ValuePair locateTextIn(LongRef remaining, DomNode node) {
        if (node instanceof TextItem) {
            TextualNode textual = (TextItem) node;
            String text = textual.text();
            if (!StringUtils.isBlank(text)) {
                int length = textual.text().length();
                long left = remaining.value;
                long textLength = length;
                // For texts "Hello" and "World" with offset 7, the first node leaves 2 remaining
                // and the second returns (World, 2).
                if (left < textLength) {
                    Integer position = (int) left;
                    return new ValuePair(node, position);
                }
                // remaining is shared across the whole recursive walk, so each passed-over text
                // node lowers it for the nodes that follow.
                remaining.value = left - textLength;
                return null;
            }
        } else if (node instanceof HtmlElement) {
            for (DomNode child : (Iterable<DomNode>) node.childNodes()) {
                ValuePair hit = locateTextIn(remaining, child);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    public static Timestamp fromEpochMilliseconds(long millis) {
        // Java division truncates toward zero, so the next step turns it into floor division.
        long seconds = millis / 1000L;
        // (millis ^ 1000) is negative exactly when millis is negative. With an inexact quotient,
        // one second is subtracted: -1500 gives -1 and then -2.
        if ((millis ^ 0x3e8L) < 0L && seconds * 1000L != millis) {
            seconds += -1L;
        }
        long remainder = millis % 1000L;
        // The mask adds 1000 only when the remainder is negative, giving a floor modulus: -1500
        // leaves -500, which becomes 500 ms or 500,000,000 ns, so the result is -2 s + 0.5 s.
        int nanos = (int) ((remainder + (0x3e8L & ((remainder ^ 0x3e8L) & (-remainder | remainder)) >> 63)) * 1000000L);
        // Seconds outside these two bounds saturate to Timestamp.min or Timestamp.max instead of
        // being built.
        if (seconds < -31557014167219200L) {
            return Timestamp.min;
        }
        if (seconds > 31556889864403199L) {
            return Timestamp.max;
        }
        return fromEpochSeconds(nanos, seconds);
    }

    public static Timestamp fromEpochSeconds(int nanos, long seconds) {
        long nanosLong = nanos;
        // Whole seconds carried in nanos are moved into seconds with the same floor rule: nanos -1
        // with seconds 10 becomes seconds 9.
        long extraSeconds = nanosLong / 1000000000L;
        if ((nanosLong ^ 0x3b9aca00L) < 0L && extraSeconds * 1000000000L != nanosLong) {
            extraSeconds += -1L;
        }
        long totalSeconds = seconds + extraSeconds;
        // Overflow test: the sum's sign differs from seconds while extraSeconds and seconds share
        // a sign. The result then saturates in the direction of seconds.
        if ((seconds ^ totalSeconds) < 0L && (extraSeconds ^ seconds) >= 0L) {
            if (seconds > 0L) {
                return Timestamp.max;
            }
            return Timestamp.min;
        }
        if (totalSeconds < -31557014167219200L) {
            return Timestamp.min;
        }
        if (totalSeconds > 31556889864403199L) {
            return Timestamp.max;
        }
        long nanoRemainder = nanosLong % 1000000000L;
        // The floor modulus keeps nanos in 0..999,999,999, so nanos -1 becomes 999,999,999 and
        // seconds 10 with nanos -1 builds 9.999999999.
        return new Timestamp(totalSeconds,
                (int) (nanoRemainder + (((nanoRemainder ^ 0x3b9aca00L) & (-nanoRemainder | nanoRemainder)) >> 63 & 0x3b9aca00L)));
    }

    public static ContextElement getElement(ContextElement element, ContextKey key) {
        // Returns element only when its key equals key; otherwise null.
        if (Comparisons.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /** The same icon under the name NavContentLambda calls (its "To Read" toolbar button). */
    public static ImageVector createBookmarkIcon() {
        // Delegates to getBookmarkIcon, so both names share one cached instance.
        return getBookmarkIcon();
    }

    public static final ImageVector getBookmarkIcon() {
        // Built on the first call and stored in bookmarkIcon; later calls return the same
        // instance.
        ImageVector icon = FlowUtils2.bookmarkIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Bookmark", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidColor fill = new SolidColor(Color.black);
        VectorPath path = new VectorPath(3, false);
        // Traces the outline in a 24 by 24 viewport: a top edge from x 7 to 17 at y 3 with rounded
        // corners, sides down to y 21, and a bottom edge that rises to a point at (12, 18).
        path.moveTo(17.0F, 3.0F);
        path.horizontalLineTo(7.0F);
        path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
        path.lineTo(5.0F, 21.0F);
        path.lineToRelative(7.0F, -3.0F);
        path.lineToRelative(7.0F, 3.0F);
        path.verticalLineTo(5.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
        return FlowUtils2.bookmarkIcon = builder.build();
    }

    public static final int currentCompositeKeyHash(Composer composer) {
        // Long.hashCode folds the 64-bit compound key by xoring its high and low halves.
        return Long.hashCode(composer.getCompoundKeyHash());
    }

    public static final long longValueOf(Composer composer) {
        // Unlike currentCompositeKeyHash, returns the full 64-bit compound key without folding.
        return composer.getCompoundKeyHash();
    }

    public static final ImageVector createKeyboardArrowRight() {
        // Built on the first call and stored in autoMirroredArrowIcon; later calls return the same
        // instance.
        ImageVector autoMirroredArrowIcon2 = FlowUtils2.autoMirroredArrowIcon;
        if (autoMirroredArrowIcon2 != null) {
            return autoMirroredArrowIcon2;
        }
        // Unlike the bookmark builder, the eighth argument here is true; the name marks the icon
        // as auto-mirrored.
        ImageVectorBuilder builder = new ImageVectorBuilder(
                "AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidColor fill = new SolidColor(Color.black);
        // The node list is filled by hand with move, line and close nodes instead of a VectorPath
        // builder.
        ArrayList arrayList = new ArrayList<>(32);
        arrayList.add(new PathNodeMoveTo(8.59F, 16.59F));
        arrayList.add(new MoveSegment(13.17F, 12.0F));
        arrayList.add(new MoveSegment(8.59F, 7.41F));
        arrayList.add(new MoveSegment(10.0F, 6.0F));
        arrayList.add(new LineSegment(6.0F, 6.0F));
        arrayList.add(new LineSegment(-6.0F, 6.0F));
        arrayList.add(new LineSegment(-1.41F, -1.41F));
        arrayList.add(CloseSegment.instance);
        ImageVectorBuilder.addPath(builder, arrayList, 0, fill);
        return FlowUtils2.autoMirroredArrowIcon = builder.build();
    }

    /**
     * The icon beside ComposableLambdaSwitch's menu-book icon (kind 10, the same size): an
     * audiobook's headphones (material-icons' Filled.Headphones path), built once and cached.
     */
    public static ImageVector icon() {
        // Built on the first call and stored in headphonesIcon; later calls return the same
        // instance.
        ImageVector icon = FlowUtils2.headphonesIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Headphones", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        // Path data is given as an SVG-style string and turned into path nodes by Compose's
        // addPathNodes.
        ImageVectorBuilder.addPath(builder, androidx.compose.ui.graphics.vector.VectorKt.addPathNodes("M12,1c-4.97,0 -9,4.03 -9,9v7c0,1.66 1.34,3 3,3h3v-8H5v-2c0,-3.87 3.13,-7 7,-7s7,3.13 7,7v2h-4v8h3c1.66,0 3,-1.34 3,-3v-7c0,-4.97 -4.03,-9 -9,-9z"), 0, new SolidColor(Color.black));
        return FlowUtils2.headphonesIcon = builder.build();
    }

    private static ImageVector headphonesIcon;

    /** The chevron of a section header (ComposeLambda kind 4), turned by its rotation: the keyboard-arrow-right icon. */
    public static final ImageVector chevronIcon() {
        // Returns the cached keyboard-arrow-right icon, so both names share one instance.
        return createKeyboardArrowRight();
    }

    /** A coroutine scope on no context (kotlinx's CoroutineScope(EmptyCoroutineContext)), as LazyListDefaults' empty layout holds it. */
    public static final kotlinx.coroutines.CoroutineScope defaultScope() {
        // The scope has no job or dispatcher of its own beyond what CoroutineScope adds to the
        // empty context.
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }

    public static final LifecycleScopeImpl getLifecycleScope(LifecycleHolder owner) {
        // The scope is cached in the lifecycle's atomic reference, so every caller for the same
        // lifecycle gets one shared scope.
        LifecycleRef lifecycle = owner.getLifecycle();
        AtomicHolder holder = lifecycle.scopeRef;
        while (true) {
            LifecycleScopeImpl existing = (LifecycleScopeImpl) ((AtomicReference) holder.ref).get();
            if (existing != null) {
                return existing;
            }
            // A supervisor job keeps one failed child from cancelling the scope's other children;
            // the scope runs on the immediate main dispatcher.
            SupervisorHandle job = Jobs.supervisorJob();
            DispatcherImpl unusedDispatcher = Dispatch.dispatcher;
            ContextSet context = plusContext(job, MainDispatchers.main.immediate);
            LifecycleScopeImpl created = new LifecycleScopeImpl(lifecycle, context);
            AtomicReference ref = (AtomicReference) holder.ref;
            do {
                // Only the thread whose compareAndSet succeeds launches the ScopeTask, so the task
                // starts once per stored scope.
                if (ref.compareAndSet(null, created)) {
                    DispatcherImpl dispatcher = Dispatch.dispatcher;
                    Coroutines.launch(created, MainDispatchers.main.immediate, null, new ScopeTask(11, null, created), 2);
                    return created;
                }
            } while (ref.get() == null);
        }
    }

    public static final long dragPosition(DragEventHolder holder) {
        DragEvent event = (DragEvent) holder.event;
        float x = event.getX();
        float y = event.getY();
        // x goes into the high 32 bits and y into the low 32 bits as raw float bits. The mask
        // stops a negative y's sign extension from overwriting x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final boolean isIdentityMatrix(float[] matrix) {
        // Arrays shorter than 16 are never identity; longer ones are judged on their first 16
        // entries only.
        if (matrix.length < 16) {
            return false;
        }
        // Requires 1 at indices 0, 5, 10 and 15, the diagonal of a 4 by 4 matrix, and exactly 0
        // everywhere else.
        return matrix[0] == 1.0F && matrix[1] == 0.0F && matrix[2] == 0.0F && matrix[3] == 0.0F && matrix[4] == 0.0F
                && matrix[5] == 1.0F && matrix[6] == 0.0F && matrix[7] == 0.0F && matrix[8] == 0.0F && matrix[9] == 0.0F
                && matrix[10] == 1.0F && matrix[11] == 0.0F && matrix[12] == 0.0F && matrix[13] == 0.0F
                && matrix[14] == 0.0F && matrix[15] == 1.0F;
    }

    public static ContextSet minusKey(ContextElement element, ContextKey key) {
        // Removing the element's own key leaves the empty context; any other key leaves the
        // element unchanged.
        return Comparisons.areEqual(element.getKey(), key) ? EmptyContext.instance : element;
    }

    // Parses an ISO-8601 instant such as "2020-01-01T00:00:00.5+01:00".
    public static Timestamp parseInstant(String input) {
        ParseResult result;
        // A leading '+' or '-' is kept in sign and skipped; otherwise sign is set to a space to
        // mean no sign was given.
        if (input.length() != 0) {
            char sign = input.charAt(0);
            int start;
            if (sign != '+' && sign != '-') {
                start = 0;
                sign = ' ';
            } else {
                start = 1;
            }
            int year = 0;
            int pos;
            // Reads the year as the run of ASCII digits ('0' to '9'). At most ten digits with a
            // first digit below 2 are accepted, so the value stays below int's limit.
            for (pos = start; pos < input.length(); pos++) {
                char c = input.charAt(pos);
                if ('0' > c || c >= ':') {
                    break;
                }
                year = year * 10 + (input.charAt(pos) - 48);
            }
            int yearDigits = pos - start;
            parse: {
                // The checks accept "2020" and "+12345" but reject "+2020", "12345" without a
                // sign, and any year shorter than four digits.
                if (yearDigits > 10) {
                    result = InstantParsing.failure(input, "Expected at most 10 digits for the year number, got " + yearDigits + " digits");
                } else if (yearDigits == 10 && input.charAt(start) >= '2') {
                    result = InstantParsing.failure(input,
                            "Expected at most 9 digits for the year number or year 1000000000, got " + yearDigits + " digits");
                } else if (yearDigits < 4) {
                    result = InstantParsing.failure(input, "The year number must be padded to 4 digits, got " + yearDigits + " digits");
                } else if (sign == '+' && yearDigits == 4) {
                    result = InstantParsing.failure(input, "The '+' sign at the start is only valid for year numbers longer than 4 digits");
                } else if (sign == ' ' && yearDigits != 4) {
                    result = InstantParsing.failure(input, "A '+' or '-' sign is required for year numbers longer than 4 digits");
                } else {
                    if (sign == '-') {
                        year = -year;
                    }
                    int length = input.length();
                    // After the year, "-MM-DDTHH:MM:SS" takes 15 characters, so pos + 15 is the
                    // character after the seconds and pos + 16 the first fraction digit. Anything
                    // shorter cannot hold an offset.
                    int fractionStart = pos + 16;
                    if (length < fractionStart) {
                        result = InstantParsing.failure(input, "The input string is too short");
                    } else {
                        // Separators are checked at fixed distances from pos; each expectChar call
                        // returns null on a match or a failure result on a mismatch.
                        result = InstantParsing.expectChar(input, "'-'", pos, new CharCheck(6));
                        if (result == null) {
                            result = InstantParsing.expectChar(input, "'-'", pos + 3, new CharCheck(7));
                            if (result == null) {
                                result = InstantParsing.expectChar(input, "", pos + 6, new CharCheck(8));
                                if (result == null) {
                                    result = InstantParsing.expectChar(input, "':'", pos + 9, new CharCheck(9));
                                    if (result == null) {
                                        result = InstantParsing.expectChar(input, "':'", pos + 12, new CharCheck(10));
                                        if (result == null) {
                                            int[] digitPositions = InstantParsing.digitPositions;
                                            // Every position listed in
                                            // InstantParsing.digitPositions must hold an ASCII
                                            // digit before any field is read.
                                            for (int k = 0; k < 10; k++) {
                                                result = InstantParsing.expectChar(input, "an ASCII digit", pos + digitPositions[k], new CharCheck(11));
                                                if (result != null) {
                                                    break parse;
                                                }
                                            }
                                            // Month, day, hour, minute and second are read as
                                            // two-digit fields at pos + 1, + 4, + 7, + 10 and +
                                            // 13; range checks come later.
                                            int month = InstantParsing.twoDigits(input, pos + 1);
                                            int day = InstantParsing.twoDigits(input, pos + 4);
                                            int hour = InstantParsing.twoDigits(input, pos + 7);
                                            int minute = InstantParsing.twoDigits(input, pos + 10);
                                            int second = InstantParsing.twoDigits(input, pos + 13);
                                            pos += 15;
                                            int nanos;
                                            if (input.charAt(pos) == '.') {
                                                pos = fractionStart;
                                                int fraction = 0;
                                                for (; pos < input.length(); pos++) {
                                                    char c = input.charAt(pos);
                                                    if ('0' > c || c >= ':') {
                                                        break;
                                                    }
                                                    fraction = fraction * 10 + (input.charAt(pos) - 48);
                                                }
                                                int fractionDigits = pos - fractionStart;
                                                // Between one and nine fraction digits are allowed;
                                                // a '.' with no digits, or ten or more, fails.
                                                if (1 > fractionDigits || fractionDigits >= 10) {
                                                    result = InstantParsing.failure(input,
                                                            "1..9 digits are supported for the fraction of the second, got "
                                                            + fractionDigits + " digits");
                                                    break parse;
                                                }
                                                // The fraction is scaled by the powersOfTen entry
                                                // for the missing digits, so nanos depends on the
                                                // digit count as well as the digits.
                                                nanos = fraction * InstantParsing.powersOfTen[9 - fractionDigits];
                                            } else {
                                                nanos = 0;
                                            }
                                            if (pos >= input.length()) {
                                                result = InstantParsing.failure(input, "The UTC offset at the end of the string is missing");
                                            } else {
                                                char offsetSign = input.charAt(pos);
                                                int offsetSeconds;
                                                if (offsetSign == '+' || offsetSign == '-') {
                                                    // A signed offset must fill the rest of the input in
                                                    // 3, 6 or 9 characters, as in "+01", "+01:00" or
                                                    // "+01:00:00", so no trailing text is possible.
                                                    int offsetLength = input.length() - pos;
                                                    if (offsetLength > 9) {
                                                        result = InstantParsing.failure(input,
                                                                "The UTC offset string \""
                                                                + InstantParsing.truncate(input.subSequence(pos, input.length()).toString(), 16)
                                                                + "\" is too long");
                                                        break parse;
                                                    }
                                                    if (offsetLength % 3 != 0) {
                                                        result = InstantParsing.failure(input,
                                                                "Invalid UTC offset string \""
                                                                + input.subSequence(pos, input.length()).toString() + "\"");
                                                        break parse;
                                                    }
                                                    // Colon and digit positions are checked only while
                                                    // they lie inside the input, so shorter offset forms
                                                    // skip the later positions.
                                                    int[] colonPositions = InstantParsing.colonPositions;
                                                    for (int k = 0; k < 2; k++) {
                                                        int index = pos + colonPositions[k];
                                                        if (index >= input.length()) {
                                                            break;
                                                        }
                                                        if (input.charAt(index) != ':') {
                                                            result = InstantParsing.failure(input,
                                                                    Builders.startBuilder("Expected ':' at index ", index, ", got '")
                                                                    .append(input.charAt(index)).append('\'').toString());
                                                            break parse;
                                                        }
                                                    }
                                                    int[] offsetDigitPositions = InstantParsing.offsetDigitPositions;
                                                    for (int k = 0; k < 6; k++) {
                                                        int index = offsetDigitPositions[k] + pos;
                                                        if (index >= input.length()) {
                                                            break;
                                                        }
                                                        char c = input.charAt(index);
                                                        if ('0' > c || c >= ':') {
                                                            result = InstantParsing.failure(input,
                                                                    Builders.startBuilder("Expected an ASCII digit at index ", index,
                                                                    ", got '").append(input.charAt(index)).append('\'')
                                                                    .toString());
                                                            break parse;
                                                        }
                                                    }
                                                    int offsetHours = InstantParsing.twoDigits(input, pos + 1);
                                                    int offsetMinutes;
                                                    if (offsetLength > 3) {
                                                        offsetMinutes = InstantParsing.twoDigits(input, pos + 4);
                                                    } else {
                                                        offsetMinutes = 0;
                                                    }
                                                    int offsetSecs;
                                                    if (offsetLength > 6) {
                                                        offsetSecs = InstantParsing.twoDigits(input, pos + 7);
                                                    } else {
                                                        offsetSecs = 0;
                                                    }
                                                    if (offsetMinutes > 59) {
                                                        result = InstantParsing.failure(input,
                                                                "Expected offset-minute-of-hour in 0..59, got " + offsetMinutes);
                                                        break parse;
                                                    }
                                                    if (offsetSecs > 59) {
                                                        result = InstantParsing.failure(input,
                                                                "Expected offset-second-of-minute in 0..59, got " + offsetSecs);
                                                        break parse;
                                                    }
                                                    // Hours up to 17 pass freely, and 18 passes only
                                                    // with zero minutes and seconds, keeping the offset
                                                    // in -18:00..+18:00.
                                                    if (offsetHours > 17 && (offsetHours != 18 || offsetMinutes != 0 || offsetSecs != 0)) {
                                                        result = InstantParsing.failure(input,
                                                                "Expected an offset in -18:00..+18:00, got "
                                                                + input.subSequence(pos, input.length()).toString());
                                                        break parse;
                                                    }
                                                    // For example, "+01:00" gives 3600 and "-05:30"
                                                    // gives -19800; the offset is later subtracted to
                                                    // reach UTC.
                                                    offsetSeconds = (offsetMinutes * 60 + offsetHours * 3600 + offsetSecs) * (offsetSign == '-' ? -1 : 1);
                                                } else {
                                                    if (offsetSign != 'Z' && offsetSign != 'z') {
                                                        result = InstantParsing.failure(input,
                                                                "Expected the UTC offset at position " + pos + ", got '"
                                                                + offsetSign + "'");
                                                        break parse;
                                                    }
                                                    // 'Z' or 'z' must be the last character; anything
                                                    // after it fails.
                                                    if (input.length() != ++pos) {
                                                        result = InstantParsing.failure(input, "Extra text after the instant at position " + pos);
                                                        break parse;
                                                    }
                                                    offsetSeconds = 0;
                                                }
                                                // Month must be 1..12 and day 1..the month's length,
                                                // with February having 29 days in years divisible by
                                                // 4 but not by 100, unless divisible by 400.
                                                if (1 <= month && month < 13) {
                                                    if (1 <= day) {
                                                        int yearMod4 = year & 3;
                                                        int leap = yearMod4 == 0 && (year % 100 != 0 || year % 400 == 0) ? 1 : 0;
                                                        if (day <= (month != 2
                                                                ? month != 4 && month != 6 && month != 9 && month != 11 ? 31 : 30
                                                                : leap != 0 ? 29 : 28)) {
                                                            // Hour, minute and second are range-checked last; a
                                                            // second of 60 is rejected.
                                                            if (hour > 23) {
                                                                result = InstantParsing.failure(input, "Expected hour in 0..23, got " + hour);
                                                            } else if (minute > 59) {
                                                                result = InstantParsing.failure(input,
                                                                        "Expected minute-of-hour in 0..59, got " + minute);
                                                            } else if (second > 59) {
                                                                result = InstantParsing.failure(input,
                                                                        "Expected second-of-minute in 0..59, got " + second);
                                                            } else {
                                                                long y = year;
                                                                long plainDays = 365L * y;
                                                                long total;
                                                                // Counts the days before year y from year zero,
                                                                // adding leap days. For negative years, dividing by
                                                                // negative divisors keeps the leap-day counts right.
                                                                if (y >= 0L) {
                                                                    long leaps = (y + 3L) / 4L - (y + 99L) / 100L;
                                                                    total = (y + 399L) / 400L + leaps + plainDays;
                                                                } else {
                                                                    long leaps = y / -4L - y / -100L;
                                                                    total = plainDays - (y / -400L + leaps);
                                                                }
                                                                // (367m - 362) / 12 counts days before month m as if
                                                                // February had 30 days: month 1 gives 0, month 2
                                                                // gives 31 and month 3 gives 61.
                                                                long withMonth = total + (month * 367 - 362) / 12;
                                                                day--;
                                                                long epochDay = withMonth + day;
                                                                // From March on, the count drops by 1 in leap years
                                                                // and by 2 otherwise, so March in a common year
                                                                // starts after 61 - 2 = 59 days.
                                                                if (month > 2) {
                                                                    long minusOne = -1L + epochDay;
                                                                    if (yearMod4 == 0 && (year % 100 != 0 || year % 400 == 0)) {
                                                                        epochDay = minusOne;
                                                                    } else {
                                                                        epochDay += -2L;
                                                                    }
                                                                }
                                                                // The day count is shifted by a fixed number of days
                                                                // and converted to seconds, then the time of day is
                                                                // added and the offset subtracted. With "+01:00" the
                                                                // result is 3600 seconds earlier than the same text
                                                                // ending in Z.
                                                                result = new ParsedInstant((epochDay - 719528L) * 86400L
                                                                        + (minute * 60 + hour * 3600 + second) - offsetSeconds, nanos);
                                                            }
                                                        } else {
                                                            result = InstantParsing.failure(input,
                                                                    Builders.startBuilderTwo("Expected a valid day-of-month for month ",
                                                                    month, " of year ", year, ", got ").append(day).toString());
                                                        }
                                                    } else {
                                                        result = InstantParsing.failure(input,
                                                                Builders.startBuilderTwo("Expected a valid day-of-month for month ", month,
                                                                " of year ", year, ", got ").append(day).toString());
                                                    }
                                                } else {
                                                    result = InstantParsing.failure(input, "Expected a month number in 1..12, got " + month);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            result = new ParseFailure(input, "An empty string is not a valid Instant");
        }
        return result.toInstant();
    }

    public static final NodePath parseNodePath(String path) {
        // Segments are split the same way as in fractionAtPath, with empty segments dropped.
        Iterable segments = StringUtils.splitOn(StringUtils.trimChar(path, '/'), new char[]{'/'});
        ArrayList parts = new ArrayList<>();
        for (Object segment : segments) {
            if (((String) segment).length() > 0) {
                parts.add(segment);
            }
        }
        if (!parts.isEmpty()) {
            ArrayList indices = new ArrayList<>();
            Iterator iterator = parts.iterator();
            int index = 0;
            int offset = 0;
            while (iterator.hasNext()) {
                int next = index + 1;
                // Any bracketed id is cut off, so "6[x]" reads as step 6.
                String part = StringUtils.substringBefore((String) iterator.next(), '[');
                // Only the last segment may carry ":offset", so "/6[x]/3:12" gives indices [6, 3]
                // with offset 12. A colon in an earlier segment fails the integer parse, and the
                // whole result becomes null.
                if (index == parts.size() - 1 && StringUtils.contains(part, ':')) {
                    int colon = StringUtils.indexOf(part, ':', 0, 6);
                    Integer step = StringExt.toIntOrNull(part.substring(0, colon));
                    if (step == null) {
                        return null;
                    }
                    indices.add(step);
                    colon++;
                    Integer parsedOffset = StringExt.toIntOrNull(part.substring(colon));
                    if (parsedOffset == null) {
                        return null;
                    }
                    // Offset stays 0 when the last segment has no colon.
                    offset = parsedOffset;
                } else {
                    Integer step = StringExt.toIntOrNull(part);
                    if (step == null) {
                        return null;
                    }
                    indices.add(step);
                }
                index = next;
            }
            if (!indices.isEmpty()) {
                // Returns null for a path without segments, so callers never get an empty index
                // list.
                return new NodePath(offset, indices);
            }
        }
        return null;
    }

    public static ContextSet plusContext(ContextElement element, ContextSet context) {
        // Adding to the empty context returns the element itself; otherwise the element is folded
        // into context by ContextFold.
        if (context == EmptyContext.instance) {
            return element;
        }
        return (ContextSet) context.fold(new ContextFold(27), element);
    }

    public static final String pathAtFraction(double fraction, String html) {
        HtmlDocument document = HtmlParser.parse(html);
        HtmlElement body = document.bodyElement();
        if (body != null) {
            HtmlElement root = document.rootElement();
            long total = totalTextLength(root);
            if (total != 0L) {
                // The offset is clamped to 0..total-1, so fraction 1.0 lands on the last character
                // rather than past the end. For example, 0.25 of 1000 characters gives offset 250.
                ValuePair hit = locateTextAt(root,
                        MiscUtils.clampLong((long) (MiscUtils.clampDouble(fraction, 0.0, 1.0) * total), 0L, total - 1L));
                if (hit != null) {
                    // The path is built relative to body, the same base the absolute route in
                    // fractionAtPath resolves from.
                    return buildNodePath(body, (TextItem) hit.first, ((Number) hit.second).intValue());
                }
            }
        }
        return null;
    }

    // Reads a value of up to three escaped bit fields: a field filled with ones continues into the next one.
    public static int readEscaped(BitReader reader, int firstBits, int secondBits, int thirdBits) {
        // Each width must be at most 31 bits so that 1 << width stays a positive int.
        Checks.checkArgument(Math.max(Math.max(firstBits, secondBits), thirdBits) <= 31);
        int firstMax = (1 << firstBits) - 1;
        int secondMax = (1 << secondBits) - 1;
        // checkedAdd checks that the largest value the three fields can sum to fits in an int.
        IntMath.checkedAdd(IntMath.checkedAdd(firstMax, secondMax), 1 << thirdBits);
        if (reader.bitsLeft() >= firstBits) {
            int value = reader.readBits(firstBits);
            // Only an all-ones field continues into the next. With widths 5, 8 and 16, reading 31
            // and then 3 gives 34, while reading 31 and then 255 adds a 16-bit third field.
            if (value == firstMax) {
                if (reader.bitsLeft() < secondBits) {
                    // Returns -1 when the reader runs out of bits partway through a value; bits
                    // already read stay consumed.
                    return -1;
                }
                int next = reader.readBits(secondBits);
                value += next;
                if (next == secondMax) {
                    if (reader.bitsLeft() < thirdBits) {
                        return -1;
                    }
                    return reader.readBits(thirdBits) + value;
                }
            }
            return value;
        }
        return -1;
    }

    public static final CompositionContext rememberCompositionContext(Composer composer) {
        // The movable group must be closed by the endMovableGroup below on every path, keeping the
        // group structure balanced.
        composer.startMovableGroup(206, ComposerKeys.referenceKey);
        if (composer.getInserting()) {
            SlotWriter.markGroup(SlotWriter.of(composer));
        }
        Object slot = composer.rememberedValue();
        ReferenceHolder holder;
        if (slot instanceof ReferenceHolder) {
            holder = (ReferenceHolder) slot;
        } else {
            holder = null;
        }
        // The context is created once per call position and remembered, so later recompositions
        // get the same CompositionContext.
        if (holder == null) {
            holder = new ReferenceHolderImpl(new ContextHolder(new CompositionContext(composer, composer.getCompoundKeyHash(),
                    ComposerKeys.collectingParameterInformation(composer), ComposerKeys.collectingSourceInformation(composer),
                    ComposerKeys.observerHolder(composer))), -1);
            composer.updateRememberedValue(holder);
        }
        HolderValue ref = holder.ref;
        CompositionContext context = ((ContextHolder) ref).context;
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        // Refreshed on every recomposition, so a child composition linked to this context sees the
        // current composition locals.
        context.locals.setValue(locals);
        composer.endMovableGroup();
        return context;
    }

    public static final void removeExpectedSlot(SlotWriter writer, int index, Object expected) {
        int slotIndex = writer.dataIndex(index);
        Object[] slots = writer.slots;
        Object actual = slots[slotIndex];
        // The slot is cleared before the comparison, so it is emptied even when the stored value
        // does not match.
        slots[slotIndex] = ComposerConstants.empty;
        if (expected == actual) {
            return;
        }
        // A mismatch means the slot held something other than expected; it is reported through
        // ComposerKeys.runtimeError.
        ComposerKeys.runtimeError("Slot table is out of sync (expected " + expected + ", got " + actual + ")");
    }

    public static final String[] requireData1(Metadata metadata) {
        String[] data = metadata.d1();
        // An empty d1 array is treated the same as missing metadata and ends in the exception
        // below.
        if (data.length == 0) {
            data = null;
        }
        if (data == null) {
            throw new InconsistentKotlinMetadataException("Metadata is missing: kotlin.Metadata.data1 must not be an empty array",
                    null);
        }
        return data;
    }

    public static void skipConfigFields(BitReader reader) {
        // Always skips 3 and then 8 bits; two flag bits then add 5 and 6 more. For example, with
        // both flags set it consumes 3 + 8 + 2 + 5 + 6 = 24 bits.
        reader.skipBits(3);
        reader.skipBits(8);
        boolean first = reader.readBit();
        boolean second = reader.readBit();
        if (first) {
            reader.skipBits(5);
        }
        if (second) {
            reader.skipBits(6);
        }
    }

    public static void skipExtendedFields(BitReader reader) {
        // A 2-bit mode picks the layout: mode 0 skips a 6-bit field, mode 1 skips 7 bits per
        // entry, mode 2 reads entries one by one, and mode 3 consumes only the count.
        int mode = reader.readBits(2);
        int angleBits = 6;
        if (mode == 0) {
            reader.skipBits(6);
            return;
        }
        int fieldBits = 5;
        // The count uses the escaped 5/8/16-bit form plus one. A short read returns -1, which
        // makes the count 0.
        int count = readEscaped(reader, 5, 8, 16) + 1;
        if (mode == 1) {
            reader.skipBits(count * 7);
            return;
        }
        if (mode == 2) {
            boolean extended = reader.readBit();
            int scale;
            // The extended flag chooses scale 1 with 7- and 8-bit fields; otherwise scale 5 with
            // 5- and 6-bit fields.
            if (extended) {
                scale = 1;
            } else {
                scale = 5;
            }
            if (extended) {
                fieldBits = 7;
            }
            if (extended) {
                angleBits = 8;
            }
            for (int k = 0; k < count; k++) {
                int angle;
                // A set leading bit marks an entry that is skipped as 7 bits with angle 0.
                if (reader.readBit()) {
                    reader.skipBits(7);
                    angle = 0;
                } else {
                    // The && means the fieldBits value is read only when the 2-bit code is 3, and
                    // the extra bit is skipped only when that value is non-zero.
                    if (reader.readBits(2) == 3 && reader.readBits(fieldBits) * scale != 0) {
                        reader.skipBit();
                    }
                    angle = reader.readBits(angleBits) * scale;
                    // Angles of 0 or 180 need no extra bit; any other angle is followed by one
                    // more bit.
                    if (angle != 0 && angle != 180) {
                        reader.skipBit();
                    }
                    reader.skipBit();
                }
                if (angle != 0 && angle != 180 && reader.readBit()) {
                    k++;
                }
            }
        }
    }

    public static ItemKey createDescriptor(Element element) {
        // requireNonNull makes a null identifier fail with a NullPointerException before any key
        // is built.
        return new ItemKey(new ItemKeyData(Objects.requireNonNull(element.identifier()), ItemKey.defaults.kind, element));
    }

    /**
     * Follows the steps of a node path from root: an even step n picks child element n/2 - 1 and
     * an odd step picks non-blank text node (n-1)/2, both 0-based. Indices [6, 3] pick the third
     * child element and then its second non-blank text. Any step with nothing to pick, or a step
     * taken from a text node, gives null.
     */
    public static final DomNode resolvePath(HtmlElement root, ArrayList indices) {
        DomNode current = root;
        for (Number number : (ArrayList<Number>) indices) {
            int intValue = number.intValue();
            HtmlElement element;
            if (current instanceof HtmlElement) {
                element = (HtmlElement) current;
            } else {
                element = null;
            }
            if (element != null) {
                if (intValue % 2 == 0) {
                    HtmlElement child = (HtmlElement) ListUtils.getOrNull(new ElementList(element.childElements()), intValue / 2 - 1);
                    current = child;
                    if (child != null) {
                        continue;
                    }
                } else {
                    Iterable children = element.childNodes();
                    ArrayList textNodes = new ArrayList<>();
                    for (Object child : children) {
                        if (child instanceof TextItem) {
                            textNodes.add(child);
                        }
                    }
                    // Blank text nodes are dropped the same way buildNodePath drops them, so the
                    // odd steps match.
                    ArrayList nonBlank = new ArrayList<>();
                    for (Object child : textNodes) {
                        String text = ((TextItem) child).text();
                        if (!StringUtils.isBlank(text)) {
                            nonBlank.add(child);
                        }
                    }
                    intValue--;
                    current = (TextItem) ListUtils.getOrNull(nonBlank, intValue / 2);
                    if (current != null) {
                        continue;
                    }
                }
            }
            return null;
        }
        return current;
    }

    @Override
    public float decodeFloat() {
        decodeValue();
        throw null;
    }

    @Override
    public long decodeLongElement(Descriptor descriptor, int index) {
        return decodeLong();
    }

    @Override
    public double decodeDouble() {
        decodeValue();
        throw null;
    }

    public void decodeValue() {
        Class type = getClass();
        // The message names this object's runtime class, since this base has no generic value to
        // return.
        String message = ClassNames.factory.classOf(type) + " can't retrieve untyped values";
        throw new SerializationException(message);
    }

    @Override
    public void endStructure(Descriptor descriptor) {
    }

    @Override
    public CompositeReader beginStructure(Descriptor descriptor) {
        // Structures are read from the same decoder, so element calls go to this object's own
        // value methods.
        return this;
    }

    @Override
    public ReaderDecoder decodeInlineElement(IndexedDescriptor descriptor, int index) {
        return decodeInline(descriptor.elementDescriptor(index));
    }

    @Override
    public boolean decodeBoolean() {
        decodeValue();
        throw null;
    }

    @Override
    public char decodeChar() {
        decodeValue();
        throw null;
    }

    @Override
    public float decodeFloatElement(Descriptor descriptor, int index) {
        return decodeFloat();
    }

    @Override
    public char decodeCharElement(IndexedDescriptor descriptor, int index) {
        return decodeChar();
    }

    @Override
    public byte decodeByteElement(IndexedDescriptor descriptor, int index) {
        return decodeByte();
    }

    @Override
    public String decodeStringElement(Descriptor descriptor, int index) {
        return decodeString();
    }

    @Override
    public short decodeShortElement(IndexedDescriptor descriptor, int index) {
        return decodeShort();
    }

    @Override
    public ReaderDecoder decodeInline(Descriptor descriptor) {
        return this;
    }

    @Override
    public Object decodeSerializableElement(Descriptor descriptor, int index, Deserializer deserializer, Object previousValue) {
        // descriptor, index and previousValue are ignored; the value is read with deserializer
        // alone.
        return decodeSerializableValue(deserializer);
    }

    @Override
    public int decodeIntElement(Descriptor descriptor, int index) {
        return decodeInt();
    }

    @Override
    public String decodeString() {
        decodeValue();
        throw null;
    }

    @Override
    public int decodeEnum(Descriptor descriptor) {
        decodeValue();
        throw null;
    }

    @Override
    public boolean decodeNotNullMark() {
        // Returning true means every value is treated as non-null unless a subclass overrides
        // this.
        return true;
    }

    @Override
    public Object decodeNullableSerializableElement(Descriptor descriptor, int index, Deserializer deserializer, Object previousValue) {
        // With the default decodeNotNullMark the null branch is not taken, so the value is always
        // decoded.
        if (!deserializer.getDescriptor().isNullable() && !decodeNotNullMark()) {
            return null;
        }
        return decodeSerializableValue(deserializer);
    }

    @Override
    public boolean decodeBooleanElement(Descriptor descriptor, int index) {
        return decodeBoolean();
    }

    @Override
    public double decodeDoubleElement(Descriptor descriptor, int index) {
        return decodeDouble();
    }

    @Override
    public abstract short decodeShort();

    @Override
    public abstract int decodeInt();

    @Override
    public abstract long decodeLong();

    @Override
    public abstract byte decodeByte();

    /** The context a worker's run is launched in: its scope's context plus its own job (WorkManager's Processor.startWork). */
    public static kotlin.coroutines.CoroutineContext toFuture(CoroutineScopeHolder scope, CoroutineDispatcherHolder job) {
        // CoroutineContext.plus lets elements from job.context replace elements with the same key
        // in the scope's context.
        return scope.getCoroutineContext().plus(job.context);
    }
}
