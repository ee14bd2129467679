/*
 * Bundles several unrelated roles in one class: each constructor stores a role number in kind and
 * puts that role's state into the five untyped fields, and every method casts those fields to the
 * types its role expects. A method therefore only works on an instance built by the matching
 * constructor. Roles include splitting styled text into measured paragraph runs, bidi-aware cursor
 * positions over an android Layout, timed-text frames and subtitle cues, locator JSON conversion
 * between two progression scales, a keyed value store, entry-scope delegation, component
 * registration lists, a loader-engine builder, constraint trackers, and a generation-counted
 * callback registry.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class TextLayoutRuns implements EntryScope, Measurable, FrameTimeline {

    /**
     * Role number fixed by the constructor; toString switches on it and gives special text only
     * for 5 and 12.
     */
    public final int kind;
    /**
     * first through fifth hold role-specific state whose types differ per constructor, and the
     * order of assignment does not follow the field names (the timed-text role keeps its frame
     * times in second, for example).
     */
    public Object first;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object second;


    /**
     * Role 3: text.getClass() throws NullPointerException on a null source before anything is
     * stored; fourth and fifth start as shared singleton markers.
     */
    public TextLayoutRuns(TextSource text) {
        this.kind = 3;
        text.getClass();
        this.first = text;
        this.fourth = InitialMarker.INSTANCE;
        this.fifth = InitialPayload.INSTANCE;
    }

    /**
     * Role 7: cuts the styled text into non-overlapping runs that each carry one complete
     * paragraph style, then builds a ParagraphMeasure for every run and stores the ParagraphRun
     * list in fifth. third and fourth are lazy values built from IntrinsicsLambda 0 and 1, and
     * getScale and getMaxHeight read them.
     */
    public TextLayoutRuns(
            StyledText annotatedString, ShapeHolder contentShapeHolder, List placeholders,
            DisplayDensity constraints, FontResolver pool
    ) {
        this.kind = 7;
        this.first = annotatedString;
        this.second = placeholders;
        IntrinsicsLambda widthLambda = new IntrinsicsLambda(this, 0);
        LazyMode mode = LazyMode.NONE;
        this.third = ComposeHelpers.createAnimatorForType(mode, widthLambda);
        this.fourth = ComposeHelpers.createAnimatorForType(mode, new IntrinsicsLambda(this, 1));
        ParagraphFormat defaultTextStyle = contentShapeHolder.paragraphStyle;
        StyledText emptyText = StyledTextUtils.EMPTY;
        // Paragraph styles are sorted before the sweep. A null style list becomes empty, so only
        // default-style runs come out.
        List styles = annotatedString.paragraphStyles != null
                ? ListUtils.sortedWith(annotatedString.paragraphStyles, new SortComparator(8))
                : EmptyLists.INSTANCE;
        List layoutStyles = new ArrayList<>();
        // Stack of spans that are still open, nested so that the top is the innermost span still
        // covering lastStyleIndex.
        ArrayStack lastStyles = new ArrayStack();

        // split the text into runs that each carry one merged paragraph style
        int lastStyleIndex = 0;
        int i = 0;
        for (int size = styles.size(); i < size; i++) {
            TextSpanNode spanStyle = (TextSpanNode) styles.get(i);
            // Each span's style is merged onto the default, so every emitted run has a full style
            // and not just the fields the span set.
            TextSpanNode mergedStyle = TextSpanNode.copy(
                    spanStyle, defaultTextStyle.merge((ParagraphFormat) spanStyle.item),
                    0, 14);
            int start = mergedStyle.start;
            int end = mergedStyle.end;
            ParagraphFormat currentStyle = (ParagraphFormat) mergedStyle.item;
            // Before the span at start is handled, text already passed is closed with the styles
            // of stacked spans. Example: with [0,10) on the stack and start 4, [0,4) is emitted
            // with the outer style and the index moves to 4. With start 12 instead, [0,10) is
            // emitted and the index moves to 10.
            while (lastStyleIndex < start && !lastStyles.isEmpty()) {
                TextSpanNode last = (TextSpanNode) lastStyles.last();
                int lastEnd = last.end;
                ParagraphFormat lastSpanStyle = (ParagraphFormat) last.item;
                if (start < lastEnd) {
                    layoutStyles.add(new TextSpanNode(lastStyleIndex, start, lastSpanStyle));
                    lastStyleIndex = start;
                } else {
                    layoutStyles.add(new TextSpanNode(lastStyleIndex, lastEnd, lastSpanStyle));
                    lastStyleIndex = last.end;
                    // Every stacked span that ends exactly at the new index is popped, because
                    // nested spans that share an end close together.
                    while (true) {
                        if (lastStyles.isEmpty() || lastStyleIndex != ((TextSpanNode) lastStyles.last()).end) {
                            break;
                        }
                        lastStyles.removeLast();
                    }
                }
            }

            // Text that no span covers, between the last closed run and start, gets the default
            // style.
            if (lastStyleIndex < start) {
                layoutStyles.add(new TextSpanNode(lastStyleIndex, start, defaultTextStyle));
                lastStyleIndex = start;
            }

            // Three cases follow. If the stack is empty or the top has the same range, the top is
            // replaced by the merge of the two styles. If the top is zero-length, it is emitted as
            // its own empty run and replaced. If the top encloses the new span, the new span is
            // pushed with the enclosing style merged with its own.
            TextSpanNode lastStyle = (TextSpanNode) lastStyles.lastOrNull();
            if (lastStyle == null || (lastStyle.start == start && lastStyle.end == end)) {
                if (lastStyle != null) {
                    lastStyles.removeLast();
                    currentStyle = ((ParagraphFormat) lastStyle.item).merge(currentStyle);
                }

                lastStyles.addLast(new TextSpanNode(start, end, currentStyle));
            } else if (lastStyle.start == lastStyle.end) {
                layoutStyles.add(new TextSpanNode(lastStyle.start, lastStyle.end, lastStyle.item));
                lastStyles.removeLast();
                lastStyles.addLast(new TextSpanNode(start, end, currentStyle));
            } else if (lastStyle.end >= end) {
                ParagraphFormat tempSpanStyle = ((ParagraphFormat) lastStyle.item).merge(currentStyle);
                lastStyles.addLast(new TextSpanNode(start, end, tempSpanStyle));
            } else {
                Checks.fail();
                throw null;
            }
        }

        // Drains the spans still open after the last style. The <= test lets a span that ends
        // exactly at the text length, or a zero-length one there, still be emitted.
        while (lastStyleIndex <= annotatedString.text.length() && !lastStyles.isEmpty()) {
            TextSpanNode last = (TextSpanNode) lastStyles.last();
            ParagraphFormat lastSpanStyle = (ParagraphFormat) last.item;
            int lastEnd = last.end;
            layoutStyles.add(new TextSpanNode(lastStyleIndex, lastEnd, lastSpanStyle));
            lastStyleIndex = lastEnd;

            // As above, spans sharing the closed end are popped together so the next emitted run
            // starts after all of them.
            while (!lastStyles.isEmpty() && lastEnd == ((TextSpanNode) lastStyles.last()).end) {
                lastStyles.removeLast();
            }
        }

        // Any tail after the last styled run gets the default style.
        if (lastStyleIndex < annotatedString.text.length()) {
            int spanStartIndex = lastStyleIndex;
            int endIndex = annotatedString.text.length();
            layoutStyles.add(new TextSpanNode(spanStartIndex, endIndex, defaultTextStyle));
        }

        // Empty text with no styles still yields one run [0,0), so there is always at least one
        // paragraph to measure.
        if (layoutStyles.isEmpty()) {
            layoutStyles.add(new TextSpanNode(0, 0, defaultTextStyle));
        }


        ArrayList layoutRuns = new ArrayList(layoutStyles.size());
        int j = 0;

        for (int runCount = layoutStyles.size(); j < runCount; ++j) {
            TextSpanNode layoutStyle = (TextSpanNode) layoutStyles.get(j);
            int s = layoutStyle.start;
            int e = layoutStyle.end;
            String subText = s != e ? annotatedString.text.substring(s, e) : "";
            // Collects the span styles that fall inside [s,e) for this run's own StyledText. A
            // null result becomes an empty list.
            List localSpans = StyledTextUtils.spansInRange(annotatedString, s, e, new MiscLambda(15));
            StyledText subAstr = new StyledText(subText, localSpans == null ? EmptyLists.INSTANCE : localSpans);
            ParagraphFormat hardSpanStyle = (ParagraphFormat) layoutStyle.item;
            // A direction of 0 in the run style is replaced by the default style's direction. All
            // other fields are copied unchanged.
            if (hardSpanStyle.direction == 0) {
                int a2 = defaultTextStyle.direction;
                int a1 = hardSpanStyle.alignment;
                long l = hardSpanStyle.lineHeight;
                TextIndentSpec textIndent = hardSpanStyle.indent;
                PlatformParagraphOptions platformStyle = hardSpanStyle.platformStyle;
                LineHeightOptions lineHeightStyle = hardSpanStyle.lineHeightStyle;
                int i1 = hardSpanStyle.lineBreak;
                int i2 = hardSpanStyle.hyphens;
                TextMotionSpec motion = hardSpanStyle.motion;
                hardSpanStyle = new ParagraphFormat(a1, a2, l, textIndent, platformStyle, lineHeightStyle, i1, i2, motion);
            }

            // The measured style is the default merged with the run style, paired with the
            // content's own span style.
            ShapeHolder shapeHolder = new ShapeHolder(contentShapeHolder.spanStyle, defaultTextStyle.merge(hardSpanStyle));
            List spans = subAstr.spanStyles;
            List subSpans = spans == null ? EmptyLists.INSTANCE : spans;
            List subPlaceholders = (List) this.second;
            ArrayList layoutPlaceholders = new ArrayList(subPlaceholders.size());
            int k = 0;

            // Keeps the placeholders from second that intersect this run and shifts them to
            // run-local offsets. Example: run [10,20) and placeholder [12,13) give [2,3). A
            // placeholder that crosses the run edge is reported but still added, so its shifted
            // range can fall outside [0, e - s).
            for (int placeholderCount = subPlaceholders.size(); k < placeholderCount; ++k) {
                TextSpanNode subPlaceholder = (TextSpanNode) subPlaceholders.get(k);
                int st = subPlaceholder.start;
                int et = subPlaceholder.end;
                if (StyledTextUtils.intersects(s, e, st, et)) {
                    if (s > st || et > e) {
                        Diagnostics.report("placeholder can not overlap with paragraph.");
                    }

                    layoutPlaceholders.add(new TextSpanNode(st - s, et - s, subPlaceholder.item));
                }
            }

            ParagraphMeasure layoutInput = new ParagraphMeasure(subText, shapeHolder, subSpans, layoutPlaceholders, pool, constraints);
            // The run keeps its absolute s and e beside the measure of the substring.
            layoutRuns.add(new ParagraphRun(layoutInput, s, e));
        }
        this.fifth = layoutRuns;
    }

    /**
     * Role 6: second becomes the list of paragraph limits, each the offset just past a '\n', with
     * the text length last. "ab\ncd" gives [3,5]. "ab\n" gives only [3], and empty text gives [0],
     * so the list is never empty.
     */
    public TextLayoutRuns(Layout layout) {
        this.kind = 6;
        this.first = layout;

        List<Integer> indexes = new ArrayList<>();
        var index = 0;
        do {
            index = StringUtils2.indexOf(((Layout) this.first).getText(), '\n', index, 4);
            if (index < 0) {
                index = ((Layout) this.first).getText().length();
            } else {
                index++;
            }
            indexes.add(index);
        } while (index < ((Layout) this.first).getText().length());

        this.second = indexes;

        // third caches one Bidi per paragraph for getBidi. fourth marks which entries are filled,
        // because null is itself a valid cached result meaning no reordering is needed.
        final var bidiLength = indexes.size();
        final var bidiList = new ArrayList<Bidi>(bidiLength);

        for (var i = 0; i < bidiLength; i++) {
            bidiList.add(null);
        }

        this.third = bidiList;
        this.fourth = new boolean[((ArrayList) this.second).size()];
        ((ArrayList) this.second).size();
    }

    /**
     * Role 4: holds what buildView needs. third and fourth are optional lazy overrides that start
     * as null, and fifth holds the options.
     */
    public TextLayoutRuns(Context context) {
        this.kind = 4;
        this.first = context.getApplicationContext();
        this.second = LoaderDefaultsHolder.DEFAULT;
        this.third = null;
        this.fourth = null;
        this.fifth = new LoaderOptions();
    }

    public TextLayoutRuns(
            ErrorScope errorScope,
            ErrorLabel label,
            ExceptionTypes exceptionTypes,
            Integer errorCode,
            String context
    ) {
        // Role 12: label.getClass() rejects a null label. toString formats the remaining fields.
        this.kind = 12;

        label.getClass();
        this.first = errorScope;
        this.second = label;
        this.third = exceptionTypes;
        this.fourth = errorCode;
        this.fifth = context;
    }

    /**
     * Role 11: keeps the timed-text tree with its style, region and image maps. second gets every
     * event time of the tree as a sorted array.
     */
    public TextLayoutRuns(TimedTextNode tree, HashMap styles, HashMap regions, HashMap images) {
        this.kind = 11;
        this.first = tree;
        this.fourth = regions;
        this.fifth = images;
        this.third = Collections.unmodifiableMap(styles);
        // A TreeSet yields ascending times without duplicates, which findFrameIndex's binary
        // search and frameTimeAt's indexing rely on.
        TreeSet eventTimes = new TreeSet();
        int i = 0;
        tree.collectEventTimes(eventTimes, false);
        long[] frameTimes = new long[eventTimes.size()];
        Iterator iterator = eventTimes.iterator();
        while (iterator.hasNext()) {
            frameTimes[i] = (Long) iterator.next();
            i++;
        }

        this.second = frameTimes;
    }

    public TextLayoutRuns(ArrayList searchScopes,
                             ContentSource publisher,
                             ArrayList exceptions,
                             ContentSource onMutation,
                             Dispatcher3 navigator) {
        // Role 8: fifth fixes the instance's own locator scale to ABS, so parseLocator and
        // formatLocator resolve hrefs against first. fourth holds the segment cache and its
        // metrics.
        this.kind = 8;
        this.first = searchScopes;
        this.second = publisher;
        this.third = exceptions;
        this.fourth = navigator;
        this.fifth = LocatorType.ABS;
    }

    /**
     * Role 9: first is a copy of the given map. third and fourth map keys to value holders that
     * set keeps in step, and fifth is a lambda over this instance.
     */
    public TextLayoutRuns(Map map) {
        this.kind = 9;
        map.getClass();
        this.first = new LinkedHashMap(map);
        this.second = new LinkedHashMap();
        this.third = new LinkedHashMap();
        this.fourth = new LinkedHashMap();
        this.fifth = new StateLambda(4, this);
    }

    /**
     * Role 1: first and second are both eventPool. Lookups and writes go through first,
     * commitEntry goes through second, and callbackPool gets the committed record.
     */
    public TextLayoutRuns(WorkerParamsBuilder eventPool, WorkerParamsBuilder callbackPool, EntryName name, ArrayList calls) {
        this.kind = 1;
        this.second = eventPool;
        this.third = callbackPool;
        this.fourth = name;
        this.fifth = calls;
        this.first = eventPool;
    }

    /**
     * For 5 all fields stay null, and toString reports whichever required field is still null. Any
     * other value sets up the lock, the packed counter and the two callback lists used by
     * launchOnce and swapAndDrain.
     */
    public TextLayoutRuns(int counter) {
        this.kind = counter;
        switch (counter) {
            case 5:
                break;
            default:
                this.first = new Object();
                this.third = new AtomicCounter(0);
                this.fourth = new ObjectList();
                this.fifth = new ObjectList();
        }
    }

    /**
     * Role 2: mutable copies of the five component lists. addRegistration appends to second and
     * addTypedRegistration appends to fourth.
     */
    public TextLayoutRuns(ComponentLists roots) {
        this.kind = 2;
        this.first = ListUtils.toMutableList(roots.interceptors);
        this.second = ListUtils.toMutableList(roots.mappers);
        this.third = ListUtils.toMutableList(roots.keyers);
        this.fourth = ListUtils.toMutableList(roots.fetchers);
        this.fifth = ListUtils.toMutableList(roots.decoders);
    }

    /**
     * Role 10: three StateTrackers of modes 0, 1 and 2 on the application context. A network
     * ConstraintTracker is built only below API level 28, so fourth is null from 28 on.
     */
    public TextLayoutRuns(Context context, TaskScheduler taskExecutor) {
        this.kind = 10;

        StateTracker batteryChargingTracker = new StateTracker(
                Objects.requireNonNull(context.getApplicationContext()),
                taskExecutor,
                0
        );

        StateTracker batteryNotLowTracker = new StateTracker(
                Objects.requireNonNull(context.getApplicationContext()),
                taskExecutor,
                1);

        ConstraintTracker networkStateTracker;
        if (Build.VERSION.SDK_INT >= 28) {
            networkStateTracker = null;
        } else {
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            String string = NetworkTrackerTag.TAG;
            networkStateTracker = new ConstraintTracker(applicationContext, taskExecutor);
        }

        StateTracker storageNotLowTracker = new StateTracker(
                Objects.requireNonNull(context.getApplicationContext()),
                taskExecutor,
                2
        );

        this.first = context;
        this.second = batteryChargingTracker;
        this.third = batteryNotLowTracker;
        this.fourth = networkStateTracker;
        this.fifth = storageNotLowTracker;
    }

    /**
     * Linear scan comparing normalized forms. It returns the first matching position, or -1 when
     * nothing matches or the list is empty.
     */
    public static int indexOfHref(String href, List hrefList) {
        String normalizedHref = TypeUtils.normalize(href);
        int index = 0;
        for (String candidate : (List<String>) hrefList) {
            if (Objects2.areEqual(TypeUtils.normalize(candidate), normalizedHref)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Maps an offset to a paragraph index by binary search over the paragraph limits in second.
     * With limits [3,5], offset 4 is not found (insertion point 1) and gives paragraph 1. Offset 3
     * is found at 0 and also gives 1, the paragraph that starts there. With afterCursor, offset 3
     * matches the limit of paragraph 0 and returns 0, so a cursor at a boundary belongs to the
     * paragraph before it.
     */
    public int getParagraphForOffset(int offset, boolean afterCursor) {
        ArrayList paragraphEnds = (ArrayList) this.second;

        int found = EmojiCallbackHolder.binarySearch(paragraphEnds, offset);
        int paragraph;
        if (found < 0) {
            paragraph = -(found + 1);
        } else {
            paragraph = found + 1;
        }

        if (afterCursor && paragraph > 0) {
            int previous = paragraph - 1;
            if (offset == ((Number) paragraphEnds.get(previous)).intValue()) {
                return previous;
            }
        }

        return paragraph;
    }

    /**
     * A paragraph starts at the limit of the one before it; paragraph 0 starts at 0.
     */
    public int getParagraphStart(int paragraphIndex) {
        return paragraphIndex == 0 ? 0 : ((Number) ((ArrayList) this.second).get(paragraphIndex - 1)).intValue();
    }

    /**
     * Walks back from lineEnd while the character before the offset is a space, newline, U+1680,
     * U+205F, U+3000 or a code point from 8192 to 8202 other than U+2007, and never goes below
     * lineStart. Example: "ab  " with lineStart 0 and lineEnd 4 returns 2.
     */
    public int skipTrailingWhitespace(int lineEnd, int lineStart) {
        int offset = lineEnd;
        for (; offset > lineStart; offset--) {
            char c = ((Layout) this.first).getText().charAt(offset - 1);
            if (c != ' ' && c != '\n' && c != '\u1680'
                    && (Objects2.compare(c, 8192) < 0 || Objects2.compare(c, 8202) > 0 || c == '\u2007') && c != '\u205f'
                    && c != '\u3000') {
                return offset;
            }
        }
        return offset;
    }

    /**
     * Always writes into first, and pushes the value into the holders in third and fourth only if
     * one already exists for the key. A null key throws NullPointerException.
     */
    public void set(String key, Object value) {
        key.getClass();
        ((LinkedHashMap) this.first).put(key, value);
        ValueHolder holder = (ValueHolder) ((LinkedHashMap) this.third).get(key);
        if (holder != null) {
            ((MutableValueHolder) holder).setValue(value);
        }
        ValueHolder flowHolder = (ValueHolder) ((LinkedHashMap) this.fourth).get(key);
        if (flowHolder != null) {
            ((MutableValueHolder) flowHolder).setValue(value);
        }
    }

    /**
     * Parses the locator, converts it from this instance's scale to ST, asks the segment cache for
     * a segment id, then scans the segment list for that id and returns its progression. Any step
     * that finds nothing gives null.
     */
    public Double progressionOf(String locatorJson) {
        locatorJson.getClass();
        Locator locator = this.parseLocator(locatorJson);

        if (locator != null) {
            locator = this.convertLocator(locator, (LocatorType) this.fifth, LocatorType.ST);
        } else {
            locator = null;
        }

        if (locator == null) {
            return null;
        } else {
            Dispatcher3 segmentCache = (Dispatcher3) this.fourth;
            String it = segmentCache.segmentIdFor(locator);
            if (it != null) {
                Iterator iterator = ((ArrayList) segmentCache.segments).iterator();

                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }

                    Object element = iterator.next();
                    if (((Segment) element).id.equals(it)) {
                        found = element;
                        break;
                    }
                }

                Segment p = (Segment) found;
                if (p != null) {
                    return p.progression;
                }
                return null;
            } else {
                return null;
            }
        }
    }

    /**
     * The first lazy value is always new. The second and third use the overrides in third and
     * fourth when present, otherwise default factories. The component lists passed on are all
     * empty.
     */
    public LoaderEngine buildView() {
        Context context = (Context) this.first;
        LoaderDefaults sandboxTypes = (LoaderDefaults) this.second;
        LoaderLambda firstLambda = new LoaderLambda(this, 0);

        LazyInit firstLazy = new LazyInit(
                firstLambda
        );

        LazyInit secondLazy = (LazyInit) this.third;
        if (secondLazy == null) {
            LoaderLambda secondLambda = new LoaderLambda(this, 1);

            secondLazy = new LazyInit(secondLambda);
        }

        LazyInit thirdLazy = (LazyInit) this.fourth;
        if (thirdLazy == null) {
            CompositionDefaultsFactory factory = new CompositionDefaultsFactory(1);
            thirdLazy = new LazyInit(factory);
        }

        EmptyLists empty = EmptyLists.INSTANCE;
        ComponentLists components = new ComponentLists(empty, empty, empty, empty, empty);
        LoaderOptions options = (LoaderOptions) this.fifth;
        return new LoaderEngine(context, sandboxTypes, firstLazy, secondLazy, thirdLazy, components, options);
    }

    /**
     * The segment cache answers on the ST scale, so formatLocator converts that result from ST to
     * this instance's own scale before writing JSON.
     */
    public String locatorAt(double offset) {
        Dispatcher3 segmentCache = (Dispatcher3) this.fourth;

        var result = segmentCache.positionAt(offset);
        return result != null ? this.formatLocator(result, LocatorType.ST) : null;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                {
                    StringBuilder builder = new StringBuilder("KmVersionRequirement(kind=");
                    VersionKind versionKind = (VersionKind) this.first;
                    if (versionKind == null) {
                        Objects2.throwUninitialized("kind");
                        throw null;
                    }
                    StringBuilder builder1 = builder.append(versionKind).append(", level=");
                    VersionLevel level = (VersionLevel) this.second;
                    if (level == null) {
                        Objects2.throwUninitialized("level");
                        throw null;
                    }
                    StringBuilder builder2 = builder1.append(level).append(", version=");
                    VersionValue version = (VersionValue) this.fifth;
                    if (version == null) {
                        Objects2.throwUninitialized("version");
                        throw null;
                    }
                    // Version, kind and level must be set. errorCode and message may be null and
                    // then print as "null".
                    return StringBuilders.appendEnd(builder2.append(version).append(", errorCode=").append((Integer) this.third).append(", message="),
                            (String) this.fourth, ')');
                }
            case 12:
                {
                    String message = (String) this.fifth;
                    StringBuilder builder = new StringBuilder("since ").append((ErrorScope) this.first).append(' ').append((ExceptionTypes) this.third);
                    Integer code = (Integer) this.fourth;
                    // Example: scope S, types T, code 3 and message "m" give "since S T error 3:
                    // m". A missing code or message drops that part.
                    return builder.append(code != null ? " error " + code.intValue() : "")
                            .append(message != null ? ": ".concat(message) : "").toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Returns null when the JSON does not parse, has no href, or names an href not in the list.
     * Without a locations object the progression is 0.0. Example:
     * {"href":"a","locations":{"progression":0.5}} against hrefs [b, a] gives Locator(0.5, 1) when
     * only "a" normalizes to match.
     */
    public Locator parseLocator(String locatorJson) {
        Object parsed;
        try {
            parsed = new JSONObject(locatorJson);
        } catch (Throwable e) {
            parsed = new Failure(e);
        }

        // A parse failure is wrapped in Failure first and then treated as no JSON, so bad input
        // never throws from here.
        JSONObject json = (JSONObject) (parsed instanceof Failure ? null : parsed);

        if (json != null) {
            String namePattern = json.optString("href");
            namePattern.getClass();
            // optString returns "" for a missing key, and an empty href is treated as absent.
            if (namePattern.length() <= 0) {
                namePattern = null;
            }

            if (namePattern != null) {
                // The href list depends on the native scale: first for ABS, third otherwise.
                int index = indexOfHref(namePattern, (ArrayList) ((LocatorType) this.fifth == LocatorType.ABS ? this.first : this.third));

                Integer foundIndex = (index < 0) ? null : Integer.valueOf(index);

                if (foundIndex != null) {
                    int hrefIndex = foundIndex;
                    JSONObject locations = json.optJSONObject("locations");
                    double progression = locations != null ? locations.optDouble("progression", 0.0) : 0.0;
                    return new Locator(progression, hrefIndex);
                }
            }
        }

        return null;
    }

    public String segmentIdOf(String locatorJson) {
        locatorJson.getClass();
        // Same path as progressionOf, stopping at the segment id.
        Locator locator = this.parseLocator(locatorJson);
        Locator converted;
        if (locator != null) {
            converted = this.convertLocator(locator, (LocatorType) this.fifth, LocatorType.ST);
        } else {
            converted = null;
        }
        if (converted != null) {
            return ((Dispatcher3) this.fourth).segmentIdFor(converted);
        }
        return null;
    }

    public String formatLocator(Locator locator, LocatorType targetType) {
        try {
            LocatorType currentType = (LocatorType) this.fifth;
            // The locator is taken as being on targetType and converted into this instance's
            // scale. locatorAt relies on this by passing ST for a cache result.
            Locator converted = this.convertLocator(locator, targetType, currentType);

            if (converted != null) {
                // An index outside the href list yields null instead of an exception.
                String href = (String) ListUtils.getOrNull(
                        (ArrayList) (currentType == LocatorType.ABS ? this.first : this.third), converted.index);
                if (href != null) {
                    JSONObject locations = new JSONObject().put("progression", converted.progression);
                    return new JSONObject().put("href", href).put("type", "application/xhtml+xml")
                            .put("locations", locations).toString();
                }
            }

            return null;
        } catch (Throwable e) {
            // Checked exceptions from JSONObject.put leave unwrapped through sneakyThrow.
            throw sneakyThrow(e);
        }
    }


    /**
     * Rescales progression by the ratio of the resource's two lengths and clamps it to [0,1].
     * Example: absLength 200 and stLength 100 turn ABS progression 0.25 into 0.5. A missing
     * metrics entry or a zero denominator gives null. Any from other than ABS is treated as ST.
     */
    public Locator convertLocator(Locator loc, LocatorType from, LocatorType to) {
        var progression = loc.progression;

        if (from == to) {
            return loc;
        }

        MetricsTable metrics = (MetricsTable) ((Dispatcher3) this.fourth).metrics;
        if (from == LocatorType.ABS) {
            SegmentLengths resourceMetrics = (SegmentLengths) ListUtils.getOrNull(metrics.entries, loc.index);
            return resourceMetrics != null && resourceMetrics.stLength != 0L
                ? new Locator(Ranges.coerceIn(progression * resourceMetrics.absLength / resourceMetrics.stLength, 0.0, 1.0), loc.index) : null;
        } else {
            SegmentLengths resourceMetrics = (SegmentLengths) ListUtils.getOrNull(metrics.entries, loc.index);
            return resourceMetrics != null && resourceMetrics.absLength != 0L
                ? new Locator(Ranges.coerceIn(progression * resourceMetrics.stLength / resourceMetrics.absLength, 0.0, 1.0), loc.index) : null;
        }
    }

    /**
     * Lazily computes and caches the Bidi of one paragraph. fifth holds a reusable char buffer
     * between calls.
     */
    public Bidi getBidi(int paragraphIndex) {
        Layout bidiText = (Layout) this.first;
        ArrayList paragraphOffsets = (ArrayList) this.second;
        ArrayList paragraphBidi = (ArrayList) this.third;
        boolean[] paragraphBidiSet = (boolean[]) this.fourth;

        if (paragraphBidiSet[paragraphIndex]) {
            return (Bidi) paragraphBidi.get(paragraphIndex);
        } else {
            // Despite the names, paragraphEnd is the paragraph's first offset and paragraphStart
            // its limit.
            int paragraphEnd = paragraphIndex == 0 ? 0 : ((Number) paragraphOffsets.get(paragraphIndex - 1)).intValue();
            int paragraphStart = ((Number) paragraphOffsets.get(paragraphIndex)).intValue();

            int paraSize = paragraphStart - paragraphEnd;
            char[] conversionBufTmp = (char[]) this.fifth;
            // The buffer is reused only if it is long enough; a longer paragraph gets a fresh
            // array.
            if (conversionBufTmp == null || conversionBufTmp.length < paraSize) {
                conversionBufTmp = new char[paraSize];
            }
            TextUtils.getChars(bidiText.getText(), paragraphEnd, paragraphStart, conversionBufTmp, 0);
            Bidi paragraphResult = null;
            if (Bidi.requiresBidi(conversionBufTmp, 0, paraSize)) {
                int paragraphDir = bidiText.getParagraphDirection(bidiText.getLineForOffset(this.getParagraphStart(paragraphIndex)));
                // A layout direction of -1 (right to left) maps to Bidi's right-to-left flag 1,
                // and anything else to left-to-right 0.
                Bidi tmpResult = new Bidi(conversionBufTmp, 0, null, 0, paraSize, paragraphDir == -1 ? 1 : 0);
                // A single run means the whole paragraph has one direction, so null is cached and
                // getCursorX takes its simpler path.
                if (tmpResult.getRunCount() != 1) {
                    paragraphResult = tmpResult;
                }
            }

            paragraphBidi.set(paragraphIndex, paragraphResult);
            paragraphBidiSet[paragraphIndex] = true;
            if (paragraphResult != null) {
                // the Bidi keeps the array it was built from, so it cannot be reused
                char[] currentBuf = (char[]) this.fifth;
                // If the cached buffer went into the Bidi, the cache is dropped so the next
                // paragraph allocates. If a fresh buffer was used, the old cache is kept.
                conversionBufTmp = conversionBufTmp == currentBuf ? null : currentBuf;
            }

            this.fifth = conversionBufTmp;

            return paragraphResult;
        }
    }

    /**
     * Clamps the offset to its line's end, then gives the primary horizontal for upstream and the
     * secondary one otherwise.
     */
    public float getOffsetX(int offset, boolean upstream) {
        Layout fakeEditText = (Layout) this.first;
        int lineMax = fakeEditText.getLineEnd(fakeEditText.getLineForOffset(offset));

        int localOffsetResult = offset > lineMax ? lineMax : offset;
        return upstream ? fakeEditText.getPrimaryHorizontal(localOffsetResult) : fakeEditText.getSecondaryHorizontal(localOffsetResult);
    }

    /**
     * Only offsets that sit exactly on a line start or end, strictly inside the text, need care.
     * There the cursor's x depends on which bidi run is visually at that edge. Everything else
     * falls through to getOffsetX.
     */
    public float getCursorX(int offset, boolean upstream, boolean clampToLine) {
        Layout fakeEditText = (Layout) this.first;
        if (!clampToLine) {
            return this.getOffsetX(offset, upstream);
        }
        int lineNo = EmojiCallbackHolder.getLineForCursor(fakeEditText, offset, clampToLine);
        int lineStart = fakeEditText.getLineStart(lineNo);
        int lineEnd = fakeEditText.getLineEnd(lineNo);

        if (offset != lineStart && offset != lineEnd) {
            return this.getOffsetX(offset, upstream);
        }

        if (offset != 0 && offset != fakeEditText.getText().length()) {
            int paragraphIdx = getParagraphForOffset(offset, clampToLine);
            boolean paragraphRtl = fakeEditText.getParagraphDirection(fakeEditText.getLineForOffset(this.getParagraphStart(paragraphIdx))) == -1;

            // Trailing whitespace is cut off so the line Bidi covers only visible text.
            int lineLimit = skipTrailingWhitespace(lineEnd, lineStart);

            int paragraphStart = getParagraphStart(paragraphIdx);
            // The paragraph Bidi was built from text starting at index 0, so the line range is
            // made relative to the paragraph start.
            int lineRelativeStart = lineStart - paragraphStart;
            int lineRelativeLimit = lineLimit - paragraphStart;

            Bidi paragraphBidi = getBidi(paragraphIdx);

            Bidi lineBidi = paragraphBidi != null ? paragraphBidi.createLineBidi(lineRelativeStart, lineRelativeLimit) : null;
            if (lineBidi != null && lineBidi.getRunCount() != 1) {
                int runCount = lineBidi.getRunCount();
                BidiRun[] runs = new BidiRun[runCount];
                for (int runIndex = 0; runIndex < runCount; ++runIndex) {
                    // Run offsets from the line Bidi are relative to the line, so lineStart is
                    // added back to make them absolute.
                    int runStart = lineBidi.getRunStart(runIndex) + lineStart;
                    int runLimit = lineBidi.getRunLimit(runIndex) + lineStart;
                    // An odd embedding level means the run is right to left.
                    boolean runIsRtl = lineBidi.getRunLevel(runIndex) % 2 == 1;
                    runs[runIndex] = new BidiRun(runStart, runIsRtl, runLimit);
                }
                final byte[] runLevels = new byte[lineBidi.getRunCount()];

                int runLevelsIdx = 0;
                int runLevelsLen = runLevels.length;

                while (runLevelsIdx < runLevelsLen) {
                    byte level = (byte) lineBidi.getRunLevel(runLevelsIdx);
                    runLevels[runLevelsIdx++] = level;
                }
                // Reorders runs in place from logical to visual left-to-right order using their
                // levels. Later neighbours are visual neighbours.
                Bidi.reorderVisually(runLevels, 0, runs, 0, runCount);

                // At a line start, the run beginning at the offset is found in visual order.
                if (offset == lineStart) {
                    int index = 0;
                    while (true) {
                        if (index >= runCount) {
                            index = -1;
                            break;
                        }
                        if (runs[index].start == offset) {
                            break;
                        }
                        index++;
                    }

                    final BidiRun run = runs[index];
                    // The side flag is inverted when upstream or when the run's direction equals
                    // the paragraph's. Visual first with the flag set gives the line's left edge,
                    // and visual last with it clear gives the right edge. Otherwise the cursor
                    // takes the start x of the neighbouring run on that side.
                    if (upstream || paragraphRtl == run.isRtl) {
                        paragraphRtl = !paragraphRtl;
                    }

                    if (index == 0 && paragraphRtl) {
                        return fakeEditText.getLineLeft(lineNo);
                    }
                    if (index == runCount - 1 && !paragraphRtl) {
                        return fakeEditText.getLineRight(lineNo);
                    }
                    if (paragraphRtl) {
                        return fakeEditText.getPrimaryHorizontal(runs[index - 1].start);
                    }
                    return fakeEditText.getPrimaryHorizontal(runs[index + 1].start);
                }

                // An offset inside the trailing whitespace is pulled back to the visible end so it
                // matches a run's end.
                int paragraph = offset > lineLimit ? skipTrailingWhitespace(offset, lineStart) : offset;
                int logicalLineOffset = 0;
                while (true) {
                    if (logicalLineOffset >= runCount) {
                        logicalLineOffset = -1;
                        break;
                    }
                    if (runs[logicalLineOffset].end == paragraph) {
                        break;
                    }
                    logicalLineOffset++;
                }

                final BidiRun run = runs[logicalLineOffset];
                // At a line end the flag flips only for downstream with differing directions, the
                // reverse of the line-start rule, and the same edge and neighbour choice follows
                // using run ends.
                if (!upstream && paragraphRtl != run.isRtl) {
                    paragraphRtl = !paragraphRtl;
                }

                if (logicalLineOffset == 0 && paragraphRtl) {
                    return fakeEditText.getLineLeft(lineNo);
                }
                if (logicalLineOffset == runCount - 1 && !paragraphRtl) {
                    return fakeEditText.getLineRight(lineNo);
                }
                if (paragraphRtl) {
                    return fakeEditText.getPrimaryHorizontal(runs[logicalLineOffset - 1].end);
                }
                return fakeEditText.getPrimaryHorizontal(runs[logicalLineOffset + 1].end);
            }

            // Without several runs, the direction of the line's first character is compared with
            // the paragraph direction.
            boolean lineRtl = fakeEditText.isRtlCharAt(lineStart);
            if (upstream || paragraphRtl == lineRtl) {
                paragraphRtl = !paragraphRtl;
            }

            // At the line start a set flag selects the left edge; at the line end a clear flag
            // does.
            if (offset == lineStart ? paragraphRtl : !paragraphRtl) {
                return fakeEditText.getLineLeft(lineNo);
            }
            return fakeEditText.getLineRight(lineNo);
        }
        return this.getOffsetX(offset, upstream);
    }

    @Override
    public EntryScope openChild(EntryPath path, EntryName name) {
        return ((WorkerParamsBuilder) this.first).openChild(path, name);
    }

    @Override
    public void moveEntry(EntryName name, EntryPath fromPath, EntryName toName) {
        ((WorkerParamsBuilder) this.first).moveEntry(name, fromPath, toName);
    }

    @Override
    public void commitEntry() {
        ((WorkerParamsBuilder) this.second).commitEntry();
        WorkerParamsBuilder callbackPool = (WorkerParamsBuilder) this.third;
        EntryName name = (EntryName) this.fourth;
        EntryRecord record = new EntryRecord((MediaSource) ListUtils.single((ArrayList) this.fifth));
        ((HashMap) callbackPool.entries).put(name, record);
    }

    /**
     * Builds the cues active at timeMs. Image references become bitmap cues placed by their
     * region, and text cues get whitespace normalized and region layout copied into their
     * builders. Image cues come first, then text cues in key order.
     */
    @Override
    public List getSpriteFrames(long timeMs) {
        TimedTextNode root = (TimedTextNode) this.first;
        Map styles = (Map) this.third;
        HashMap regions = (HashMap) this.fourth;
        HashMap images = (HashMap) this.fifth;

        ArrayList imageRefs = new ArrayList<>();
        root.collectImages(timeMs, root.regionId, imageRefs);
        TreeMap textCues = new TreeMap<>();
        root.collectText(timeMs, false, root.regionId, textCues);
        root.applyStyles(timeMs, styles, regions, root.regionId, textCues);

        ArrayList postLayoutCues = new ArrayList<>();

        for (Pair imageRef : (ArrayList<Pair>) imageRefs) {
            String image = (String) images.get(imageRef.second);
            // Image references with no data in the image map are skipped silently.
            if (image == null) {
                continue;
            }

            // Image data is Base64 text decoded with default flags before bitmap decoding.
            byte[] bytes = Base64.decode(image, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            TimedTextRegion region = (TimedTextRegion) regions.get(imageRef.first);

            // A region id with no region entry throws NullPointerException here.
            region.getClass();
            postLayoutCues.add(new SubtitleCue(null, null, null, bitmap, region.line, 0, region.lineAnchor, region.position, 0,
                    Integer.MIN_VALUE, -3.4028235E38F, region.width, region.height, false, -16777216, region.verticalType, 0.0F, 0));
        }

        for (Map.Entry it : (Set<Map.Entry>) textCues.entrySet()) {
            TimedTextRegion region = (TimedTextRegion) regions.get(it.getKey());

            region.getClass();

            SubtitleCueBuilder cueBuilder = (SubtitleCueBuilder) it.getValue();

            CharSequence charSequence = cueBuilder.text;

            charSequence.getClass();
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) charSequence;

            // Removes the text covered by every RemovableSpan.
            for (RemovableSpan span : spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), RemovableSpan.class)) {
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(span), spannableStringBuilder.getSpanEnd(span), "");
            }

            // collapse runs of spaces into a single space
            for (int i = 0; i < spannableStringBuilder.length(); i++) {
                if (spannableStringBuilder.charAt(i) == ' ') {
                    int spaceEnd;
                    int runStart = spaceEnd = i + 1;
                    for (; spaceEnd < spannableStringBuilder.length() && spannableStringBuilder.charAt(spaceEnd) == ' '; spaceEnd++) {}
                    // Example: "a   b" at i = 1 has runStart 2, spaceEnd 4 and two extra spaces,
                    // so delete(1,3) leaves "a b".
                    int extraSpaces = spaceEnd - runStart;
                    if (extraSpaces > 0) {
                        spannableStringBuilder.delete(i, extraSpaces + i);
                    }
                }
            }

            // After collapsing, no two spaces are adjacent, so one deletion each handles a leading
            // space, a space after a newline, a trailing space and a space before a newline.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }

            for (int j4 = 0; j4 < spannableStringBuilder.length() - 1; ++j4) {
                if (spannableStringBuilder.charAt(j4) == '\n' && spannableStringBuilder.charAt(j4 + 1) == ' ') {
                    spannableStringBuilder.delete(j4 + 1, j4 + 2);
                }
            }

            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }

            for (int i1 = 0; i1 < spannableStringBuilder.length() - 1; ++i1) {
                if (spannableStringBuilder.charAt(i1) == ' ' && spannableStringBuilder.charAt(i1 + 1) == '\n') {
                    spannableStringBuilder.delete(i1, i1 + 1);
                }
            }

            // A single trailing newline is dropped.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }

            // Line, position, size, text size and vertical type come from the region, overriding
            // the builder's values.
            float line = region.line;
            int lineType = region.lineType;
            cueBuilder.line = line;
            cueBuilder.lineType = lineType;
            cueBuilder.lineAnchor = region.lineAnchor;
            cueBuilder.position = region.position;
            cueBuilder.size = region.width;
            float textSize = region.textSize;
            int textSizeType = region.textSizeType;
            cueBuilder.textSize = textSize;
            cueBuilder.textSizeType = textSizeType;
            cueBuilder.verticalType = region.verticalType;

            postLayoutCues.add(cueBuilder.build());
        }

        return postLayoutCues;
    }

    @Override
    public EntryHandle lookupEntry(EntryName name) {
        return ((WorkerParamsBuilder) this.first).lookupEntry(name);
    }

    @Override
    public void addListener(EntryName name, EntryListener listener) {
        ((WorkerParamsBuilder) this.first).addListener(name, listener);
    }

    @Override
    public void putEntry(EntryName name, Object function) {
        ((WorkerParamsBuilder) this.first).putEntry(name, function);
    }

    /**
     * True if the measure of any paragraph run is enabled. An empty run list gives false.
     */
    @Override
    public boolean isEnabled() {
        ArrayList runs = (ArrayList) this.fifth;
        int size = runs.size();
        for (int i = 0; i < size; i++) {
            if (((ParagraphRun) runs.get(i)).measure.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public long frameTimeAt(int index) {
        long[] frameTimes = (long[]) this.second;
        // Indexes the sorted event times directly; an index outside the array throws.
        return frameTimes[index];
    }

    @Override
    public int findFrameIndex(long timeNanos) {
        long[] frameTimes = (long[]) this.second;

        int index = MathUtils.binarySearchCeil(frameTimes, timeNanos, false);

        // A search result past the last frame becomes -1.
        return index >= frameTimes.length ? -1 : index;
    }

    @Override
    public float getScale() {
        // getScale and getMaxHeight read the lazy values set up by the role-7 constructor.
        return ((Number) ((LazyValue) this.third).getValue()).floatValue();
    }

    @Override
    public int frameCount() {
        return ((long[]) this.second).length;
    }

    @Override
    public float getMaxHeight() {
        return ((Number) ((LazyValue) this.fourth).getValue()).floatValue();
    }

    public void addRegistration(TypeMapper mapper, Class type) {
        ((ArrayList) this.second).add(new Pair2(mapper, type));
    }

    public void addTypedRegistration(TypedFactory factory, Class type) {
        ((ArrayList) this.fourth).add(new Pair2(factory, type));
    }

    /**
     * Registers callback for errors. If an error is already stored, the callback gets it at once
     * and a fixed handle is returned. Otherwise the packed counter goes up, and the first
     * registration of a generation runs listenerReleaseCooldown outside the lock. If that throws,
     * the error is stored, every registered callback gets it, and the list is cleared. The handle
     * captures the generation.
     */
    public CancelHandle launchOnce(ErrorCallback callback, Flow listenerReleaseCooldown) {
        IntHolder shouldInvoke = new IntHolder();
        shouldInvoke.value = -1;
        int idx;
        boolean runWhenEnabled;

        synchronized (this.first) {
            Throwable throwable = (Throwable) this.second;
            if (throwable != null) {
                callback.onError(throwable);
                return ReaderActions.MODE_TWENTY_FIVE;
            }

            // the low 27 bits count registrations, the next 4 bits hold the generation
            AtomicInteger counter = (AtomicCounter) this.third;
            int current;
            int next;
            do {
                current = counter.get();
                next = current + 1;
            } while (!counter.compareAndSet(current, next));
            idx = 0;
            // Example: counter 0 becomes 1, count 1, so the start action runs. 0x08000002 becomes
            // 0x08000003, count 3, generation 1.
            runWhenEnabled = (0x7ffffff & next) == 1;
            shouldInvoke.value = next >>> 27 & 0xf;
            ((ObjectList) this.fourth).add(callback);
        }

        if (runWhenEnabled && listenerReleaseCooldown != null) {
            try {
                listenerReleaseCooldown.invoke();
            } catch (Throwable throwable) {
                synchronized (this.first) {
                    if ((Throwable) this.second == null) {
                        this.second = throwable;
                        ObjectList listeners = (ObjectList) this.fourth;
                        Object[] active = listeners.items;
                        int size = listeners.size;
                        for (; idx < size; idx++) {
                            ((ErrorCallback) active[idx]).onError(throwable);
                        }
                        ((ObjectList) this.fourth).clear();
                        AtomicInteger ctr = (AtomicCounter) this.third;
                        int current;
                        do {
                            current = ctr.get();
                        } while (!ctr.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
                    }
                }
            }
        }

        return new TypedHolder(new RetryAction(callback, this, shouldInvoke, 2));
    }

    /**
     * Under the lock, swaps the active and spare callback lists so new registrations go to the
     * empty one, and starts a new generation with count zero so the next launchOnce runs its start
     * action again. It then passes each drained item to onRefresh, still holding the lock, and
     * clears the list for reuse as the spare.
     */
    public void swapAndDrain(ItemConsumer onRefresh) {
        synchronized (this.first) {
            ObjectList temp = (ObjectList) this.fourth;
            this.fourth = (ObjectList) this.fifth;
            this.fifth = temp;
            // start a new generation and reset the registration count
            AtomicInteger counter = (AtomicCounter) this.third;
            int current;
            do {
                current = counter.get();
            } while (!counter.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
            int size = temp.size;
            for (int i = 0; i < size; i++) {
                onRefresh.invoke(temp.get(i));
            }
            temp.clear();
        }
    }

    /**
     * Rethrows any Throwable without declaring it, relying on erasure of the cast to T. It never
     * returns normally, which lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
