/*
 * Keeps a growable list of Objects in cues that different callers fill with different element
 * kinds: time-ordered TimedCues queried as a cue timeline, vector path segments appended by the
 * drawing methods, alternating header name and value strings, and ConstraintSource objects
 * combined into one state flow. The timeline methods keep cues sorted by startUs through addCue
 * and rely on findCueIndex's linear scan over that order. The path methods only append, build and
 * removeEntry cast to String, and resolveFor casts to ConstraintSource. Because every reader casts
 * elements, a list mixing roles fails with ClassCastException or ArrayStoreException.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

public final class PathBuilder implements CueTimeline {
    /**
     * Backing storage for every role. It is public, so code outside may change it directly, and
     * the start-time order that the timeline methods depend on is then that caller's duty.
     */
    public final ArrayList cues;

    /** The path's nodes in the icon role (NowPlayingContent reads them so): a live view of cues. */
    public final java.util.List nodes = new java.util.AbstractList() {
        // Each get and size reads cues at call time. Writes through this view are not overridden,
        // so AbstractList's add, set and remove throw UnsupportedOperationException.
        @Override
        public Object get(int index) {
            return cues.get(index);
        }

        @Override
        public int size() {
            return cues.size();
        }
    };

    /**
     * Starts empty with the given initial capacity; a negative capacity makes ArrayList throw
     * IllegalArgumentException.
     */
    public PathBuilder(int capacity) {
        this.cues = new ArrayList(capacity);
    }

    /**
     * Builds the constraint-source list: three SourceRule entries from the primary, secondary and
     * tertiary arguments, then sources that depend on the platform level. The args fields are cast
     * to fixed types, so a wrong type fails with ClassCastException here.
     */
    public PathBuilder(BuildArgs args) {
        String s = Strings.value;
        PrimarySource phoneCue = (PrimarySource) args.primary;
        NetworkTracker disk = (NetworkTracker) args.network;
        SourceRule phoneSafety = new SourceRule(phoneCue, 0);
        SecondarySource secondary = (SecondarySource) args.secondary;
        SourceRule override = new SourceRule(secondary);
        PrimarySource tertiary = (PrimarySource) args.tertiary;
        SourceRule shortCircuit = new SourceRule(tertiary, 4);
        // The three rules stay first in cues, in this order, ahead of the level-specific entries
        // appended below; resolveFor keeps this order when it filters.
        var defaults = Lists.listOf(new ConstraintSource[]{phoneSafety, override, shortCircuit});
        // From API level 28, one ConnectivitySource built on the system ConnectivityManager is
        // appended, giving four sources. Below that level, four tracker-based sources are
        // appended, giving seven.
        if (Build.VERSION.SDK_INT >= 28) {
            Context context = (Context) args.context;
            // getClass() on context throws NullPointerException for a null context before the
            // service lookup, and the same call on the result throws if the platform returns no
            // connectivity service.
            context.getClass();
            Object sysSvc = context.getSystemService("connectivity");
            sysSvc.getClass();
            defaults.add(new ConnectivitySource((ConnectivityManager) sysSvc));
        } else {
            // requireNonNull checks the tracker at its first use, after which the same non-null
            // tracker feeds the other three sources.
            defaults.addAll(Lists.asList(new ConstraintSource[]{new SourceRule(Objects.requireNonNull(disk), 2), new SourceRule(disk, 3), new WifiSource(disk), new CellularSource(disk)}));
        }
        this.cues = defaults;
    }

    public PathBuilder(Seed seed) {
        // Starts empty with initial capacity 1.
        this.cues = new ArrayList(1);
    }

    public PathBuilder(int kind, boolean flag) {
        // The kind picks the initial capacity: 20 for 1, 32 for 3, and the default ArrayList
        // capacity for anything else, including 4. Capacity affects only growth, not contents.
        switch (kind) {
            case 1:
                this.cues = new ArrayList(20);
                return;
            case 3:
                this.cues = new ArrayList(32);
                return;
            case 4:
                this.cues = new ArrayList();
                return;
            default:
                this.cues = new ArrayList();
                return;
        }
    }

    /**
     * Returns the earliest cue boundary strictly after the given time, or Long.MIN_VALUE when
     * there is none, including for an empty list. An end of -9223372036854775807L is treated as no
     * end and is never returned.
     */
    @Override
    public final long nextEventTime(long after) {
        ArrayList cs = this.cues;
        if (cs.isEmpty()) {
            return Long.MIN_VALUE;
        }
        // Before the first start, that start is the next event.
        if (after < ((TimedCues) cs.get(0)).startUs) {
            return ((TimedCues) cs.get(0)).startUs;
        }
        int idx = 1;
        TimedCues cue;
        long endAfterNext;
        while (idx < cs.size()) {
            cue = (TimedCues) cs.get(idx);
            long cueTime = cue.startUs;
            long cueStart = cue.startUs;
            // At the first cue starting after the time, the previous cue's end wins if it is set,
            // lies after the time and comes before this start. With cues [0, 5) and [10, open],
            // after = 3 gives 5, and after = 7 gives 10 because 5 is not after 7.
            if (after < cueTime) {
                endAfterNext = ((TimedCues) cs.get(idx - 1)).endUs;
                if (endAfterNext != -9223372036854775807L && endAfterNext > after && endAfterNext < cueStart) {
                    return endAfterNext;
                }
                return cueStart;
            }
            idx++;
        }
        // Past every start, the last cue's end is next only if it is set and still ahead;
        // otherwise nothing follows.
        endAfterNext = ((TimedCues) ScrollSearch.last(cs)).endUs;
        if (endAfterNext != -9223372036854775807L && after < endAfterNext) {
            return endAfterNext;
        }
        return Long.MIN_VALUE;
    }

    /**
     * Inserts entry keeping cues sorted by startUs. It returns whether entry is the cue that
     * getCuesAt would report at time reflectionDepth.
     */
    @Override
    public final boolean addCue(TimedCues entry, long reflectionDepth) {
        // A cue must have a set start: checkCondition receives false when the start is the unset
        // value.
        ReadaloudUtils.checkCondition(entry.startUs != -9223372036854775807L);
        long startUs = entry.startUs;
        boolean activeAtTime = false;
        // Active means started at or before reflectionDepth and either open-ended or ending after
        // it.
        if (startUs <= reflectionDepth) {
            long cueEnd = entry.endUs;
            if (cueEnd == -9223372036854775807L || reflectionDepth < cueEnd) {
                activeAtTime = true;
            }
        }
        ArrayList cues = this.cues;
        int i = cues.size() - 1;
        int i1 = i;
        boolean result = activeAtTime;
        while (i1 >= 0) {
            // Scanning from the end finds the insertion point in one pass. The >= places an
            // equal-start entry after the existing ones, so lookups treat it as the later cue.
            if (startUs >= ((TimedCues) cues.get(i1)).startUs) {
                cues.add(i1 + 1, entry);
                return result;
            }
            // Every cue passed over starts after entry, and one that also starts by
            // reflectionDepth shadows entry at that time. Example: an existing cue at 10, entry at
            // 5 with no end, reflectionDepth 12. Entry is active, but the cue at 10 is passed over
            // and starts by 12, so entry goes to index 0 and false is returned.
            if (((TimedCues) cues.get(i1)).startUs <= reflectionDepth) {
                result = false;
            }
            i1--;
        }
        cues.add(0, entry);
        return result;
    }

    /**
     * Only the last cue starting at or before the time is consulted. The result is its cues, or
     * the empty list if no cue has started or that cue has ended by then. With [0, 5) and [3,
     * open], time 4 gives the second cue's cues; with [0, 5) alone, time 6 gives empty.
     */
    @Override
    public final ItemListWrapper getCuesAt(long reflectionDepth) {
        int idx = this.findCueIndex(reflectionDepth);
        if (idx == 0) {
            ListMarker marker = ItemListWrapper.marker;
            return ImmutableArrayList.EMPTY;
        }
        int safeIdx = idx - 1;
        int endUs = safeIdx;
        TimedCues entry = (TimedCues) this.cues.get(endUs);
        long startUs = entry.endUs;
        if (startUs == -9223372036854775807L) {
            return entry.cues;
        }
        // The end is exclusive: a time equal to the end already yields the empty list.
        if (reflectionDepth >= startUs) {
            ListMarker marker = ItemListWrapper.marker;
            return ImmutableArrayList.EMPTY;
        }
        return entry.cues;
    }

    @Override
    public final void clear() {
        this.cues.clear();
    }

    /**
     * Returns the latest cue boundary at or before the given time, or -9223372036854775807L when
     * the list is empty or the time precedes the first start.
     */
    @Override
    public final long previousEventTime(long before) {
        ArrayList previous2 = this.cues;
        if (previous2.isEmpty()) {
            return -9223372036854775807L;
        }
        long firstTime = ((TimedCues) previous2.get(0)).startUs;
        if (before < firstTime) {
            return -9223372036854775807L;
        }
        long followEnd;
        TimedCues following;
        int idx = 1;
        while (idx < previous2.size()) {
            firstTime = ((TimedCues) previous2.get(idx)).startUs;
            // A time landing exactly on a later cue's start returns that start.
            if (before == firstTime) {
                return firstTime;
            }
            if (before < firstTime) {
                // Inside the span before the next start, the previous cue's end counts if it is
                // set and already reached; otherwise its start does. With [0, 5) and [10, open],
                // before = 7 gives 5 and before = 3 gives 0.
                following = (TimedCues) previous2.get(idx - 1);
                followEnd = following.endUs;
                if (followEnd != -9223372036854775807L && followEnd <= before) {
                    return followEnd;
                }
                return following.startUs;
            }
            idx++;
        }
        // Past every start, the same rule applies to the last cue.
        TimedCues cue = (TimedCues) ScrollSearch.last(previous2);
        long j = cue.endUs;
        if (j != -9223372036854775807L && before >= j) {
            return j;
        }
        return cue.startUs;
    }

    /**
     * Drops every cue that started at or before startUs except the last such one. That last cue is
     * dropped too when its end is set and earlier than startUs. With [0, 5), [3, open] and [10,
     * 12) at startUs 4, the index is 2, and the cue at 3 has no end, so only [0, 5) is removed.
     */
    @Override
    public final void removeCuesBefore(long startUs) {
        int relevantIndex = this.findCueIndex(startUs);
        if (relevantIndex == 0) {
            return;
        }
        ArrayList cues = this.cues;
        TimedCues lastExpired = (TimedCues) cues.get(relevantIndex - 1);
        long endTime = lastExpired.endUs;
        cues.subList(0, endTime == -9223372036854775807L || endTime >= startUs ? relevantIndex - 1 : relevantIndex).clear();
    }

    /**
     * Appends a single PathPoint as it is, or each point of a SegmentGroup in iteration order. Any
     * other kind goes to Fail.unsupported() and nothing is added.
     */
    public final void addItems(Segments remote) {
        boolean is = remote instanceof PathPoint;
        ArrayList pathPoints = this.cues;
        if (is) {
            pathPoints.add((PathPoint) remote);
        } else {
            PathPoint pathPoint;
            if (remote instanceof SegmentGroup) {
                Iterator it = ((SegmentGroup) remote).points.iterator();
                while (it.hasNext()) {
                    pathPoint = (PathPoint) it.next();
                    pathPoints.add(pathPoint);
                }
            } else {
                Fail.unsupported();
            }
        }
    }

    /**
     * Appends without any type check, so the caller decides which role the element belongs to.
     */
    public final void addObject(Object commands) {
        this.cues.add(commands);
    }

    /**
     * Appends the contents of an array, Collection, Iterable or Iterator in their own order. A
     * null argument is ignored, and an empty array returns early.
     */
    public final void addSpread(Object arrayList) {
        if (arrayList != null) {
            boolean ctx = arrayList instanceof Object[];
            ArrayList spreaded = this.cues;
            if (ctx) {
                Object[] list = (Object[]) arrayList;
                int rawResponse = list.length;
                if (list.length <= 0) {
                    return;
                }
                rawResponse = spreaded.size() + rawResponse;
                // Growing once to the final size avoids repeated reallocation while the array
                // elements are added.
                spreaded.ensureCapacity(rawResponse);
                Collections.addAll(spreaded, list);
            } else if (arrayList instanceof Collection) {
                // Collection is tested before Iterable because every Collection is Iterable,
                // letting addAll take the bulk path.
                spreaded.addAll((Collection) arrayList);
            } else if (arrayList instanceof Iterable) {
                Iterator it = ((Iterable) arrayList).iterator();
                while (it.hasNext()) {
                    spreaded.add(it.next());
                }
            } else if (!(arrayList instanceof Iterator)) {
                // Anything that is not an array, Iterable or Iterator is rejected here with its
                // class in the message.
                throw new UnsupportedOperationException("Don't know how to spread "
                        + String.valueOf(arrayList.getClass()));
            } else {
                // An Iterator is drained by this loop, so the caller cannot walk it again.
                Iterator it = (Iterator) arrayList;
                while (it.hasNext()) {
                    spreaded.add(it.next());
                }
            }
        }

    }

    /**
     * getClass() throws NullPointerException for a null name before validation. Checking the name
     * and appending the line are left to ReadaloudUtils, which receives this builder.
     */
    public final void addPair(String pattern, String replacement) {
        pattern.getClass();
        ReadaloudUtils.checkHeaderName(pattern);
        ReadaloudUtils.addHeaderLine(this, pattern, replacement);
    }


    /**
     * The arguments are reordered for ArcSegment: f1 and f2 come first, then a fixed 0.0F and
     * false, then the boolean cX1, with startY and cY1 last.
     */
    public final void arcTo(float f1, float f2, float startY, float cY1, boolean cX1) {
        ArcSegment s = new ArcSegment(f1, f2, 0.0F, false, cX1, startY, cY1);
        this.cues.add(s);
    }

    /**
     * Copies the elements into a String array in list order. toArray throws ArrayStoreException if
     * any element is not a String, so only a list of strings can be built.
     */
    public final PathData build() {
        Object empty = PathData.empty;
        ArrayList items = this.cues;

        final int n = 0;

        String[] values = (String[]) items.toArray(new String[n]);
        PathData pathData = new PathData(values);
        return pathData;
    }

    public final void close() {
        // Every close appends the same shared instance, so one list may hold it several times.
        CloseSegment closeSegment = CloseSegment.INSTANCE;
        this.cues.add(closeSegment);
    }

    /**
     * Each path method appends exactly one segment, so the calling order becomes the segment
     * order; the parameters pass straight through in their given order.
     */
    public final void cubicTo(float f1, float x1, float y2, float f2, float x2, float y3) {
        CubicSegment r = new CubicSegment(f1, x1, y2, f2, x2, y3);
        this.cues.add(r);
    }

    public final void cubicToRelative(float f1, float x1, float y2, float f2, float x2, float y3) {
        PathNodeCurveToRelative relative = new PathNodeCurveToRelative(f1, x1, y2, f2, x2, y3);
        this.cues.add(relative);
    }

    /**
     * Returns the index of the first cue starting after endMs. With cues sorted by startUs, that
     * equals the number of cues starting at or before it. With starts 0, 3 and 10, endMs 4 gives
     * 2, endMs 10 gives 3, and an empty list gives 0.
     */
    public final int findCueIndex(long endMs) {
        int i = 0;
        while (true) {
            ArrayList cues = this.cues;
            if (i >= cues.size()) {
                return cues.size();
            }
            if (endMs < ((TimedCues) cues.get(i)).startUs) {
                return i;
            }
            i++;
        }
    }

    /**
     * Takes a single coordinate, like verticalLineTo below, and appends it as one segment.
     */
    public final void horizontalLineTo(float f1) {
        HorizontalLineSegment s = new HorizontalLineSegment(f1);
        this.cues.add(s);
    }

    public final void verticalLineTo(float f1) {
        VerticalLineSegment s = new VerticalLineSegment(f1);
        this.cues.add(s);
    }

    public final void moveTo(float f1, float x1) {
        MoveSegment s = new MoveSegment(f1, x1);
        this.cues.add(s);
    }

    public final void lineTo(float x, float y) {
        LineSegment lineSegment = new LineSegment(x, y);
        this.cues.add(lineSegment);
    }

    public final void relativeMoveTo(float f, float f1) {
        RelativeMoveSegment relative = new RelativeMoveSegment(f, f1);
        this.cues.add(relative);
    }

    public final void quadTo(float f1, float x1, float y2, float f2) {
        QuadSegment r = new QuadSegment(f1, x1, y2, f2);
        this.cues.add(r);
    }

    public final void relativeQuadTo(float f1, float x1, float y2, float f2) {
        RelativeQuadSegment relative = new RelativeQuadSegment(f1, x1, y2, f2);
        this.cues.add(relative);
    }

    /**
     * Removes every name/value pair whose name equals keyname, ignoring case. Only even slots are
     * compared, so values are never matched as names. With [A, 1, a, 2], keyname "a" removes both
     * pairs.
     */
    public final void removeEntry(String keyname) {
        int y = 0;
        while (true) {
            ArrayList entries = this.cues;
            if (y >= entries.size()) {
                break;
            }
            Object entryKey = entries.get(y);
            boolean match = keyname.equalsIgnoreCase((String) entryKey);
            if (match) {
                // Entries are stored as name/value pairs, so both slots go together.
                entries.remove(y);
                entries.remove(y);
                // The minus two cancels the step below, so the pair that slid into slot y is
                // checked next instead of being skipped.
                y = y - 2;
            }
            y = y + 2;
        }
    }

    /**
     * Keeps the sources whose matches accepts ctx, in list order, resolves each against
     * ctx.conditions, and combines the resulting flows into one state flow. getClass() throws
     * NullPointerException for a null ctx before anything runs.
     */
    public final ItemsStateFlow resolveFor(WorkerResultHolder ctx) {
        ctx.getClass();
        ArrayList item = this.cues;
        ArrayList probes = new ArrayList();
        Iterator iterator = item.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            ConstraintSource src = (ConstraintSource) next;
            if (src.matches(ctx)) {
                probes.add(next);
            }
        }
        ArrayList flows = new ArrayList(CollectionUtils.mapTo((Iterable) probes, 10));
        Iterator flowIterator = probes.iterator();
        while (flowIterator.hasNext()) {
            ConstraintSource src = (ConstraintSource) flowIterator.next();
            flows.add(src.resolve(ctx.conditions));
        }
        // The flows become an array in the filtered order before CombinedFlow is built from them.
        ItemsStateFlow[] itemsStateArray = (ItemsStateFlow[]) Flows.toList(flows).toArray(new ItemsStateFlow[0]);
        CombinedFlow combinedFlow = new CombinedFlow(itemsStateArray, 3);
        ItemsStateFlow stateFlow = Coroutines.toStateFlow(combinedFlow);
        return stateFlow;
    }

    /**
     * Like the absolute line methods, each relative one appends a single node.
     */
    public final void relativeHorizontalLineTo(float v2) {
        PathNodeHorizontalLineToRelative baseV2 = new PathNodeHorizontalLineToRelative(v2);
        this.cues.add(baseV2);
    }

    public final void relativeVerticalLineTo(float x) {
        PathNodeVerticalLineToRelative baseX = new PathNodeVerticalLineToRelative(x);
        this.cues.add(baseX);
    }

}
