/*
 * Builds one continuous timeline out of segments that each carry a uri, a group, and a start and
 * end within that group. The constructor takes the entry list in order and derives from it the
 * distinct keys and groups. Each group's length is its largest end, and each group's offset is the
 * sum of the lengths of the groups before it. The lookup methods then translate between
 * group-local positions, global positions and indexes into the key list. offsetOf adds a group's
 * offset and locate reverses it, while indexAt maps a position to a key index and entryAt maps
 * that index back to a segment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Every field is filled once in the constructor and depends on the order of entries; no method
 * recomputes the derived values later.
 */
public final class TimelineIndex {
    /**
     * The list passed in, kept as the same object; its order decides which segment wins in each
     * first-match search over segments.
     */
    public final ArrayList entries;
    /**
     * Maps a segment uri to its position in entries; when a uri repeats, the later position
     * overwrites the earlier one.
     */
    public final LinkedHashMap indexByKey;
    /**
     * Distinct keyOf results in first-seen order, so several segments whose uris share a key get a
     * single index.
     */
    public final List keys;
    /**
     * Distinct group names in first-seen order; this order fixes how the offsets accumulate.
     */
    public final List groups;
    /**
     * Each group's largest segment end, used as that group's length on the global timeline.
     */
    public final LinkedHashMap maxByGroup;
    /**
     * Global start of each group, read by offsetOf and locate.
     */
    public final Map offsets;
    /**
     * Sum of all group lengths, the upper bound that locate clamps to.
     */
    public final double totalLength;
    /**
     * For each key, the global start of the first segment with that key, in key order.
     */
    public final ArrayList values;

    public TimelineIndex(ArrayList arrayList) {
        this.entries = arrayList;

        Iterable indexed = CollectionsKt.withIndex(arrayList);
        // Sizes the map for the entry count, but never below 16 slots.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexed, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator iterator = indexed.iterator();
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) iterator;
            if (!indexingIterator.hasNext()) {
                this.indexByKey = linkedHashMap;
                ArrayList arrayList2 = this.entries;
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                Iterator it = arrayList2.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // Going through a mutable set drops duplicates while keeping first-seen
                        // order, because Kotlin's toMutableSet yields a LinkedHashSet.
                        this.keys = CollectionsKt.toList(CollectionsKt.toMutableSet(arrayList3));
                        ArrayList arrayList4 = this.entries;
                        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                        Iterator it2 = arrayList4.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                this.groups = CollectionsKt.toList(CollectionsKt.toMutableSet(arrayList5));
                                // Buckets entries by group, keeping list order inside each bucket
                                // and the order in which the groups first appear.
                                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                                Iterator segmentIterator = this.entries.iterator();
                                while (true) {
                                    if (segmentIterator.hasNext()) {
                                        Object objNext = segmentIterator.next();
                                        Object group = ((Segment) objNext).group;
                                        Object list = (List) linkedHashMap2.get(group);
                                        if (list == null) {
                                            list = new ArrayList();
                                            linkedHashMap2.put(group, list);
                                        }
                                        ((List) list).add(objNext);
                                    } else {
                                        // A bucket is only created when an entry is added to it,
                                        // so the empty-bucket branch below cannot be reached.
                                        LinkedHashMap linkedHashMap3 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap2.size()));
                                        Iterator it3 = linkedHashMap2.entrySet().iterator();
                                        while (true) {
                                            if (!it3.hasNext()) {
                                                this.maxByGroup = linkedHashMap3;
                                                // Each group starts where the previous groups' lengths add up to.
                                                MapBuilder oceanView = new MapBuilder();
                                                // Example: with group A of length 10 and then group
                                                // B of length 5, A gets offset 0 and B gets 10; a
                                                // group missing from maxByGroup adds nothing.
                                                double d2 = 0.0d;
                                                for (String str : (List<String>) this.groups) {
                                                    oceanView.put(str, d2);
                                                    Double fromValue = (Double) this.maxByGroup.get(str);
                                                    d2 += fromValue == null ? 0.0d : fromValue.doubleValue();
                                                }
                                                this.offsets = oceanView.build();
                                                // Repeats the same sum, so the total equals the last
                                                // group's offset plus its length, which is 15 in
                                                // that example.
                                                double d3 = 0.0d;
                                                Iterator it4 = this.groups.iterator();
                                                while (true) {
                                                    if (it4.hasNext()) {
                                                        Double d4 = (Double) this.maxByGroup.get(it4.next());
                                                        d3 += d4 == null ? 0.0d : d4.doubleValue();
                                                    } else {
                                                        this.totalLength = d3;
                                                        ArrayList arrayList6 = new ArrayList();
                                                        Iterator it5 = this.keys.iterator();
                                                        while (true) {
                                                            if (it5.hasNext()) {
                                                                String str = (String) it5.next();
                                                                // Only the first segment in list order with this key
                                                                // gives the value; a key whose segment yields no
                                                                // offset is skipped, so values can be shorter than
                                                                // keys.
                                                                Iterator it6 = this.entries.iterator();
                                                                Object obj;
                                                                while (true) {
                                                                    if (!it6.hasNext()) {
                                                                        obj = null;
                                                                        break;
                                                                    }
                                                                    obj = it6.next();
                                                                    if (Intrinsics.areEqual(keyOf((Segment) obj), str)) {
                                                                        break;
                                                                    }
                                                                }
                                                                Segment segment = (Segment) obj;
                                                                Double dOffsetOf = segment == null ? null : offsetOf(segment.start, segment.group);
                                                                if (dOffsetOf != null) {
                                                                    arrayList6.add(dOffsetOf);
                                                                }
                                                            } else {
                                                                this.values = arrayList6;
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                Map.Entry entry = (Map.Entry) it3.next();
                                                Object key = entry.getKey();
                                                Iterator it7 = ((List) entry.getValue()).iterator();
                                                if (!it7.hasNext()) {
                                                    Unreachable.noSuchElement();
                                                    throw null;
                                                }
                                                // Takes the largest end rather than end minus start,
                                                // so a group with segments 2–6 and 4–9 gets length
                                                // 9.
                                                double dMax = ((Segment) it7.next()).end;
                                                while (it7.hasNext()) {
                                                    dMax = Math.max(dMax, ((Segment) it7.next()).end);
                                                }
                                                linkedHashMap3.put(key, Double.valueOf(dMax));
                                            }
                                        }
                                    }
                                }
                            } else {
                                arrayList5.add(((Segment) it2.next()).group);
                            }
                        }
                    } else {
                        arrayList3.add(keyOf((Segment) it.next()));
                    }
                }
            } else {
                IndexedValue indexedItem = (IndexedValue) indexingIterator.next();
                linkedHashMap.put(((Segment) indexedItem.getValue()).uri, Integer.valueOf(indexedItem.getIndex()));
            }
        }
    }

    // The part of the uri after the last '/', without anything from '#' on.
    public static String keyOf(Segment segment) {
        // Example: "dir/part.html#x" becomes "part.html".
        return Substrings.substringAfterLast(Substrings.substringBefore(segment.uri, '#'), '/');
    }

    public final Segment findEntry(double d2, String str) {
        Object next;
        // Calling getClass makes a null group name throw a NullPointerException before any search.
        str.getClass();
        Iterator it = this.entries.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                // Start is inclusive and end exclusive, both in the group's own coordinates; when
                // segments overlap, the first match in list order wins.
                if (((Segment) next).group.equals(str) && d2 >= ((Segment) next).start && d2 < ((Segment) next).end) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        return (Segment) next;
    }

    public final int indexAt(double d2, String str) {
        Object obj;
        Segment found;
        // A null group skips the covering search and then gets -1, because offsetOf returns null
        // for it.
        if (str == null || (found = findEntry(d2, str)) == null) {
            // No entry covers the position: fall back to the last entry starting at or before it.
            Double dOffsetOf = offsetOf(d2, str);
            if (dOffsetOf != null) {
                double dDoubleValue = dOffsetOf.doubleValue();
                ArrayList arrayList = this.entries;
                int size = arrayList.size();
                // Walks from the end, so the result is the latest-listed segment whose global
                // start is at or below the target; with unsorted entries, that need not be the one
                // with the greatest start.
                ListIterator listIterator = arrayList.listIterator(size);
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        obj = null;
                        break;
                    }
                    obj = listIterator.previous();
                    String group = ((Segment) obj).group;
                    Double dOffsetOf2 = offsetOf(((Segment) obj).start, group);
                    // A segment whose group has no offset compares as Double.MAX_VALUE and is
                    // passed over for any smaller target; for example, target 13 with B at offset
                    // 10 accepts a B segment starting at 3 or less.
                    if ((dOffsetOf2 == null ? Double.MAX_VALUE : dOffsetOf2.doubleValue()) <= dDoubleValue) {
                        break;
                    }
                }
                Segment zb = (Segment) obj;
                if (zb == null) {
                    return -1;
                }
                // The answer is an index into keys, not into entries; entryAt turns it back into a
                // segment.
                return this.keys.indexOf(keyOf(zb));
            }
            return -1;
        }
        return this.keys.indexOf(keyOf(found));
    }

    public final Segment entryAt(int i) {
        Object obj;
        // getOrNull gives null for a negative or too-large index, so such indexes return null
        // instead of throwing.
        String str = (String) CollectionsKt.getOrNull(this.keys, i);
        if (str == null) {
            return null;
        }
        Iterator it = this.entries.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                // Returns the first segment with the key, which may differ from the one indexAt
                // matched when several segments share a key.
                if (Intrinsics.areEqual(keyOf((Segment) obj), str)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (Segment) obj;
    }

    public final Double offsetOf(double d2, String str) {
        if (str == null) {
            return null;
        }
        // Example: B at offset 10 with local position 2.5 gives 12.5, while an unknown group gives
        // null.
        Double fromKey = (Double) offsets.get(str);
        if (fromKey == null) {
            return null;
        }
        return Double.valueOf(fromKey.doubleValue() + d2);
    }

    // Maps a position on the whole timeline to its group and the position within that group.
    public final DownloadPart locate(double d2) {
        double dDoubleValue;
        Object obj;
        // Clamping to 0..totalLength keeps positions past either end inside the first or last
        // group.
        double clamped = RangesKt.coerceIn(d2, 0.0d, this.totalLength);
        List list = this.groups;
        // Searches groups from the last, so on a boundary the later group wins: with A at 0–10 and
        // B at 10–15, position 10 maps to B at 0.
        ListIterator listIterator = list.listIterator(list.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                obj = null;
                break;
            }
            obj = listIterator.previous();
            Double fromValue = (Double) this.offsets.get((String) obj);
            if ((fromValue == null ? 0.0d : fromValue.doubleValue()) <= clamped) {
                break;
            }
        }
        String str = (String) obj;
        if (str == null) {
            // Falls back to the first group; Kotlin's first throws NoSuchElementException when
            // there are no groups.
            str = (String) CollectionsKt.first(list);
        }
        Double fromKey = (Double) this.offsets.get(str);
        double dDoubleValue2 = clamped - (fromKey == null ? 0.0d : fromKey.doubleValue());
        Double fromValue2 = (Double) this.maxByGroup.get(str);
        if (fromValue2 == null) {
            dDoubleValue = 0.0d;
        } else {
            dDoubleValue = fromValue2.doubleValue();
        }
        // The local position is clamped to the group's length; for example, position 12 gives B
        // and 2, and position 20 clamps to 15 and gives B and 5.
        return new DownloadPart(str, RangesKt.coerceIn(dDoubleValue2, 0.0d, dDoubleValue));
    }
}
