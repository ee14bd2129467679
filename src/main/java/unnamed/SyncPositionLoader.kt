/*
 * Serves three unrelated roles, each picked by a constructor that fills the same nine untyped
 * fields with different objects. Every method casts the fields back to the types its matching
 * constructor stored, so a method only works on an instance built by that constructor; any other
 * pairing fails with a ClassCastException. With the no-argument constructor, `updateItems`
 * reconciles a new list of measured items against a keyed info map and scratch queues. With the
 * nine-service constructor, the companion loaders go from the current library item to its matches
 * and progress records, pick a partner, locate and parse EPUB files, and return sync results.
 */
package unnamed

import android.util.Log
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.zip.ZipFile
import kotlinx.coroutines.CoroutineScope as AnimationScope
import unnamed.CandidateProgress as ItemProgress
import unnamed.CrossSyncResult as SyncResult
import unnamed.DeclarationOwner as ChildDeclaration
import unnamed.DeclarationOwner as OwnerDeclaration
import unnamed.Describable as ContainerOrigin
import unnamed.DeserializedTypes as TypeResolver
import unnamed.ItemKeySet as KeySet
import unnamed.ProgressMatching as Matching
import unnamed.ReadaloudProgressSource as ProgressSource
import unnamed.SyncPositionTarget as PositionTarget
import unnamed.TypeTable as TypeIndex
import unnamed.VersionTable as VersionRequirements

class SyncPositionLoader {
    /**
     * Holds the item info map (no-argument constructor), a `ResolverComponents` or a `MatchStore`;
     * the other fields are reused in the same way.
     */
    @JvmField
    val source: Any?

    @JvmField
    var fetcher: Any? = null

    /**
     * Holds the owner declaration, a stale-key set or a path resolver, depending on the
     * constructor.
     */
    @JvmField
    val resolver: Any?

    @JvmField
    val primaryQueue: Any?

    @JvmField
    val secondaryQueue: Any?

    @JvmField
    val tertiaryQueue: Any?

    @JvmField
    val quaternaryQueue: Any?

    @JvmField
    val deferred: Any?

    @JvmField
    val listener: Any?

    constructor(
        source: ResolverComponents?,
        fetcher: NameTable,
        resolver: OwnerDeclaration,
        primaryQueue: TypeIndex?,
        secondaryQueue: VersionRequirements,
        tertiaryQueue: FormatVersion,
        quaternaryQueue: ContainerOrigin?,
        parent: TypeResolver?,
        list: List<*>
    ) {
        this.source = source
        this.fetcher = fetcher
        this.resolver = resolver
        this.primaryQueue = primaryQueue
        this.secondaryQueue = secondaryQueue
        this.tertiaryQueue = tertiaryQueue
        this.quaternaryQueue = quaternaryQueue
        // The type resolver receives this loader, the parent resolver and the list; a null
        // container yields the label "[container not found]" instead of its presentable name.
        deferred = TypeResolver(
            this,
            parent,
            list,
            "Deserializer for \"" + resolver.name + "\"",
            if (quaternaryQueue != null) quaternaryQueue.presentableName() else "[container not found]"
        )
        listener = MemberReader(this)
    }

    /**
     * Creates the state used by `updateItems` and `releaseAll`: an empty info map, an empty key
     * set and four empty item queues.
     */
    constructor() {
        source = ItemInfoMap()
        resolver = KeySet()
        primaryQueue = ArrayList<MeasuredItem>()
        secondaryQueue = ArrayList<MeasuredItem>()
        tertiaryQueue = ArrayList<MeasuredItem>()
        quaternaryQueue = ArrayList<MeasuredItem>()
        deferred = ArrayList<Any?>()
        listener = ItemAnimationNode(this)
    }

    /**
     * Stores the services read by `fetchSyncedPosition` and the companion loaders; both `deferred`
     * and `quaternaryQueue` are file locators, tried in that order.
     */
    constructor(
        source: MatchStore,
        fetcher: LibraryItems,
        resolver: PathResolver,
        primaryQueue: CrossIndexLoader,
        secondaryQueue: SyncEnvironment,
        tertiaryQueue: ProgressSource,
        quaternaryQueue: FileLocator,
        deferred: FileLocator,
        listener: IndexBuildQueue
    ) {
        this.source = source
        this.fetcher = fetcher
        this.resolver = resolver
        this.primaryQueue = primaryQueue
        this.secondaryQueue = secondaryQueue
        this.tertiaryQueue = tertiaryQueue
        this.quaternaryQueue = quaternaryQueue
        this.deferred = deferred
        this.listener = listener
    }

    /**
     * Returns null if the book id has no library item or no resolvable path; otherwise builds a
     * target from the item's book id, format, the path and the given progression.
     */
    suspend fun fetchSyncedPosition(bookId: String, itemId: String, progression: Double): PositionTarget? {
        val item = (fetcher as LibraryItems).byId(bookId) ?: return null
        val path = (resolver as PathResolver).resolve(bookId) ?: return null
        return PositionTarget(item.book.id, path, item.format, itemId, progression)
    }

    fun copyWith(
        dc: OwnerDeclaration,
        list: List<*>,
        fo: NameTable,
        uk: TypeIndex?,
        no: VersionRequirements,
        fb: FormatVersion
    ): SyncPositionLoader {
        // Worked cases: 1.3 gives (false or true) and true, so the current requirements are kept;
        // 1.4 gives false, and 2.0 gives true and false, so `no` is used; 0.9 keeps the current
        // ones.
        val major = fb.major
        // The passed requirements are only used from format version 1.4 on
        val adjusted = if ((major != 1 || fb.minor < 4) && major <= 1) secondaryQueue as VersionRequirements else no
        return SyncPositionLoader(
            source as ResolverComponents?,
            fo,
            dc,
            uk,
            adjusted,
            fb,
            quaternaryQueue as ContainerOrigin?,
            deferred as TypeResolver?,
            list
        )
    }

    /**
     * `index` is not read; only the entry stored under `key` is looked up and passed to
     * `requireNode`.
     */
    fun requireEntry(index: Int, key: Any?) {
        NodeChecks.requireNode((source as ItemInfoMap).get(key))
    }

    /**
     * Returns 0 when the deferred list is empty.
     */
    fun takeFirstOffset(): Long {
        val pending = deferred as ArrayList<*>
        if (pending.size > 0) {
            NodeChecks.requireNode(pending[0])
            throw NullPointerException()
        }
        return 0L
    }

    fun updateItems(
        width: Int,
        height: Int,
        items: ArrayList<MeasuredItem>,
        indexMap: KeyIndexMap,
        scope: AnimationScope,
        reverseLayout: Boolean,
        laneCount: Int,
        skipPrevious: Boolean,
        minOffset: Int,
        maxOffset: Int
    ) {
        // The four queues and the key set are scratch space: they are filled by other code before
        // the call and cleared at the end, except on the empty-map early return.
        val removedAhead = secondaryQueue as ArrayList<MeasuredItem>
        val removedBehind = primaryQueue as ArrayList<MeasuredItem>
        val staleKeys = resolver as KeySet
        val infoMap = source as ItemInfoMap
        val addedAfter = quaternaryQueue as ArrayList<MeasuredItem>
        val addedBefore = tertiaryQueue as ArrayList<MeasuredItem>
        // The previous index map is kept for sorting removed items by their old order before
        // `fetcher` is replaced, so the next call sees this call's map as the previous one.
        val previousIndexMap = fetcher as KeyIndexMap?
        fetcher = indexMap
        for (index in 0 until items.size) {
            val item = items[index]
            val placeables = item.placeableCount()
            for (slot in 0 until placeables) {
                item.parentDataAt(slot)
            }
        }
        // An empty info map releases all entries and skips reconciliation.
        if (infoMap.isEmpty()) {
            releaseAll()
            return
        }
        items.firstOrNull()
        // Removed items are only processed when the layout is reversed or previous items are not
        // skipped.
        val trackPrevious = reverseLayout || !skipPrevious
        // Collect every key currently stored in the map (occupied slots of each metadata group)
        val keys = infoMap.keys
        val keyMetadata = infoMap.metadata
        // Each metadata word covers a group of 8 one-byte slots; the final word is not scanned, so
        // with 3 words groups 0 and 1 are visited.
        val lastKeyGroup = keyMetadata.size - 2
        if (lastKeyGroup >= 0) {
            var group = 0
            while (true) {
                var slots = keyMetadata[group]
                // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080
                if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // Worked case: for a group before the last, group minus lastKeyGroup is
                    // negative, its inverse is non-negative and shifts to 0, giving 8 slots; for
                    // the last group the difference is 0, the inverse is -1, which shifts to 1,
                    // giving 7.
                    val count = 8 - ((group - lastKeyGroup).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((slots and 0xffL) < 128L) {
                            staleKeys.add(keys[(group shl 3) + slot])
                        }
                        slots = slots shr 8
                    }
                    // Only the last group reads fewer than 8 slots, so the scan ends there.
                    if (count != 8) {
                        break
                    }
                }
                if (group == lastKeyGroup) {
                    break
                }
                group++
            }
        }
        // Removing each current item's key from `staleKeys` leaves only keys that no longer have a
        // measured item; removing it from `infoMap` as well leaves the map holding only those
        // stale entries.
        for (index in 0 until items.size) {
            val item = items[index]
            staleKeys.remove(item.key)
            val placeables = item.placeableCount()
            for (slot in 0 until placeables) {
                item.parentDataAt(slot)
            }
            val key = item.key
            NodeChecks.requireNode(infoMap.remove(key))
        }
        // Per-lane running totals of main-axis size, filled by `accumulateOffsets` and reset to
        // zero between queues.
        val offsets = IntArray(laneCount)
        if (trackPrevious && previousIndexMap != null) {
            if (!removedBehind.isEmpty()) {
                if (removedBehind.size > 1) {
                    // Removed items are ordered by their positions in the previous index map; the
                    // second argument selects the comparator mode (2 here, 0 below).
                    removedBehind.sortWith(ItemOrderComparator(previousIndexMap, 2))
                }
                if (removedBehind.size > 0) {
                    val item = removedBehind[0]
                    accumulateOffsets(offsets, item)
                    val info = infoMap.get(item.key)!!
                    NodeChecks.requireNode(info)
                    item.offsetAt(0)
                    throw NullPointerException()
                }
                offsets.fill(0, 0, laneCount)
            }
            if (!removedAhead.isEmpty()) {
                if (removedAhead.size > 1) {
                    removedAhead.sortWith(ItemOrderComparator(previousIndexMap, 0))
                }
                if (removedAhead.size > 0) {
                    val item = removedAhead[0]
                    accumulateOffsets(offsets, item)
                    val info = infoMap.get(item.key)!!
                    NodeChecks.requireNode(info)
                    item.offsetAt(0)
                    throw NullPointerException()
                }
                offsets.fill(0, 0, laneCount)
            }
        }
        // Look up every key that no longer belongs to a measured item
        val elements = staleKeys.elements
        val elementMetadata = staleKeys.metadata
        val lastElementGroup = elementMetadata.size - 2
        if (lastElementGroup >= 0) {
            var group = 0
            while (true) {
                var slots = elementMetadata[group]
                if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    val count = 8 - ((group - lastElementGroup).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((slots and 0xffL) < 128L) {
                            NodeChecks.requireNode(infoMap.get(elements[(group shl 3) + slot]))
                        }
                        slots = slots shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (group == lastElementGroup) {
                    break
                }
                group++
            }
        }
        if (!addedBefore.isEmpty()) {
            if (addedBefore.size > 1) {
                // Newly added items are ordered against the current index map, in modes 3 and 1.
                addedBefore.sortWith(ItemOrderComparator(indexMap, 3))
            }
            if (addedBefore.size > 0) {
                val item = addedBefore[0]
                val info = infoMap.get(item.key)!!
                NodeChecks.requireNode(info)
                accumulateOffsets(offsets, item)
                if (reverseLayout) {
                    items.first().offsetAt(0)
                }
                throw NullPointerException()
            }
            offsets.fill(0, 0, laneCount)
        }
        if (!addedAfter.isEmpty()) {
            if (addedAfter.size > 1) {
                addedAfter.sortWith(ItemOrderComparator(indexMap, 1))
            }
            if (addedAfter.size > 0) {
                val item = addedAfter[0]
                val info = infoMap.get(item.key)!!
                NodeChecks.requireNode(info)
                accumulateOffsets(offsets, item)
                throw NullPointerException()
            }
        }
        // The before-queue is reversed, then prepended: a queue [a, b] becomes items [b, a, ...],
        // while the after-queue is appended in its sorted order.
        addedBefore.reverse()
        items.addAll(0, addedBefore)
        items.addAll(addedAfter)
        // Clearing all scratch collections leaves the next call starting from empty queues and an
        // empty key set.
        removedBehind.clear()
        removedAhead.clear()
        addedBefore.clear()
        addedAfter.clear()
        staleKeys.clear()
    }

    /**
     * Does nothing on an empty map; otherwise scans its values with the same group walk and then
     * clears it.
     */
    fun releaseAll() {
        val map = source as ItemInfoMap
        if (map.isNotEmpty()) {
            val values = map.values
            val metadata = map.metadata
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        val count = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until count) {
                            if ((0xffL and slots) < 128L) {
                                NodeChecks.requireNode(values[(group shl 3) + slot])
                                throw NullPointerException()
                            }
                            slots = slots shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
            map.clear()
        }
    }

    companion object {
        /**
         * Copies with a new declaration and list while reusing the loader's name table, type index
         * and format version; since the loader's own requirements are passed as `no`, `copyWith`
         * keeps the same requirements for any version.
         */
        @JvmStatic
        fun rebind(loader: SyncPositionLoader, declaration: ChildDeclaration, list: List<*>): SyncPositionLoader {
            return loader.copyWith(
                declaration,
                list,
                loader.fetcher as NameTable,
                loader.primaryQueue as TypeIndex?,
                loader.secondaryQueue as VersionRequirements,
                loader.tertiaryQueue as FormatVersion
            )
        }

        /**
         * Finds the current library item's match for `itemId`, gathers progress for every
         * candidate sharing that match's owner and file key, and uses the second pick as the
         * partner whose position is returned.
         */
        @JvmStatic
        suspend fun loadSyncResult(loader: SyncPositionLoader, itemId: String): SyncResult? {
            val current = (loader.fetcher as LibraryItems).current() ?: return null
            val match = (loader.source as MatchStore).findMatch(current.id, itemId) ?: return null
            val candidates = (loader.source as MatchStore).matchesFor(match.ownerId, match.fileKey)
            // Candidates without a progress record are dropped, so `Matching.pick` only sees items
            // with known progress.
            val progresses = candidates.mapNotNull { candidate ->
                val progress = (loader.tertiaryQueue as ProgressSource).progressFor(candidate.bookId, candidate.ebookId)
                if (progress == null) {
                    null
                } else {
                    ItemProgress(candidate, progress.hasPosition(), progress.finished, progress.progression)
                }
            }
            val pair = Matching.pick(itemId, progresses)
            val partner = pair.second ?: return null
            // The `deferred` locator is tried first and `quaternaryQueue` second; if neither finds
            // the file, the result is null.
            val file = (loader.deferred as FileLocator).locate(match.ownerId, match.fileKey)
                ?: (loader.quaternaryQueue as FileLocator).locate(match.ownerId, match.fileKey)
                ?: return null
            // Any exception while opening or reading the archive yields null; `use` closes the
            // ZipFile on both paths.
            val structure = try {
                ZipFile(file).use { EpubReader.readEntries(ZipEntrySource(16, it)) }
            } catch (e: Exception) {
                null
            } ?: return null
            // The partner's stored progression is used, or 0.0 if no progress entry has its ebook
            // id.
            val progression = progresses.firstOrNull { it.item.ebookId == partner.ebookId }?.progression ?: 0.0
            val target = loader.fetchSyncedPosition(partner.bookId, partner.ebookId, progression) ?: return null
            // This result has anchors only, with an empty cross index and no element positions;
            // the first pick's ebook id, if any, is passed along.
            return SyncResult(
                loader.secondaryQueue as SyncEnvironment,
                target,
                AnchorAlignment(structure.anchors, CrossIndex(emptyList()), emptyMap()),
                partner.bookId,
                partner.ebookId,
                pair.first?.ebookId,
                SpineIndex.fromDocuments(structure.documents)
            )
        }

        /**
         * Follows the same path as `loadSyncResult` up to the pick, but requires the first pick,
         * loads a cross index between its file and the matched file, and maps anchor targets to
         * positions inside the matched EPUB.
         */
        @JvmStatic
        suspend fun loadSyncPair(loader: SyncPositionLoader, itemId: String): PairedSyncResult? {
            val current = (loader.fetcher as LibraryItems).current() ?: return null
            val match = (loader.source as MatchStore).findMatch(current.id, itemId) ?: return null
            val candidates = (loader.source as MatchStore).matchesFor(match.ownerId, match.fileKey)
            val progresses = candidates.mapNotNull { candidate ->
                val progress = (loader.tertiaryQueue as ProgressSource).progressFor(candidate.bookId, candidate.ebookId)
                if (progress == null) {
                    null
                } else {
                    ItemProgress(candidate, progress.hasPosition(), progress.finished, progress.progression)
                }
            }
            val pair = Matching.pick(itemId, progresses)
            val primary = pair.first ?: return null
            val locator = loader.deferred as FileLocator
            val fallback = loader.quaternaryQueue as FileLocator
            // The primary file is located from its own book and ebook ids, while the matched file
            // below uses the match's owner and file key.
            val primaryFile = locator.locate(primary.bookId, primary.ebookId)
                ?: fallback.locate(primary.bookId, primary.ebookId)
                ?: return null
            val matchFile = (loader.deferred as FileLocator).locate(match.ownerId, match.fileKey)
                ?: fallback.locate(match.ownerId, match.fileKey)
                ?: return null
            val crossIndex = (loader.primaryQueue as CrossIndexLoader).load(FileKeys.of(primaryFile), FileKeys.of(matchFile))
            // A missing cross index is logged, a build for the match is enqueued, and null is
            // returned, so a later call can succeed once the build has run.
            if (crossIndex == null) {
                Log.w(
                    "TORTEMEX_RA",
                    "cross-EPUB index missing for matched item $itemId (ebook=${primary.ebookId}); position sync degraded to single-peer \u2014 enqueued a build"
                )
                (loader.listener as IndexBuildQueue).enqueue(match)
                return null
            }
            // Both EPUBs are parsed from the located files; a null parse of either ends with null.
            val primaryStructure = EpubReader.readFile(primaryFile) ?: return null
            val matchStructure = EpubReader.readFile(matchFile) ?: return null
            val anchors = matchStructure.anchors
            val documents = matchStructure.documents
            val progressionsOf: (String, Set<String>) -> Map<String, Double> =
                ElementProgressions::progressionsOfElementIds
            // Maps each normalized document href to its spine index; if two documents normalize to
            // the same href, the later index wins.
            val indexByHref = documents.withIndex().associateBy({ Hrefs.normalize(it.value.href, "") }, { it.index })
            // Group the anchor targets ("document#fragment") by the spine document they point into
            val anchorsByDocument = LinkedHashMap<Int, MutableList<Pair<String, String>>>()
            for (anchor in anchors) {
                val target = anchor.target
                // Example: target "ch2.xhtml#p5" splits at index 9 into document "ch2.xhtml" and
                // fragment "p5". Targets without '#', or whose document is not in the spine, are
                // skipped.
                var hashIndex = target.indexOf('#')
                if (hashIndex >= 0) {
                    val documentIndex = indexByHref[Hrefs.normalize(target.substring(0, hashIndex), "")]
                    if (documentIndex != null) {
                        val refs = anchorsByDocument.getOrPut(documentIndex) { ArrayList() }
                        hashIndex++
                        val fragment = target.substring(hashIndex)
                        refs.add(Pair(target, fragment))
                    }
                }
            }
            val positions: MutableMap<String, ElementPosition> = LinkedHashMap()
            // Progressions are computed once per document for the set of its fragments, then
            // looked up per anchor; anchors whose fragment gets no progression are left out of
            // `positions`.
            for ((documentIndex, refs) in anchorsByDocument) {
                val content = documents[documentIndex].content
                val fragments = refs.mapTo(HashSet()) { it.second }
                val progressions = progressionsOf(content, fragments)
                for (ref in refs) {
                    val progression = progressions[ref.second]
                    if (progression != null) {
                        positions[ref.first] = ElementPosition(progression, documentIndex)
                    }
                }
            }
            val alignment = AnchorAlignment(anchors, crossIndex, positions)
            val sync = SyncAlignment(
                collectItemIds(primaryStructure),
                DocumentLookup(25, primaryStructure),
                collectItemIds(matchStructure),
                DocumentLookup(25, matchStructure),
                alignment
            )
            // The primary target starts at progression 0.0, while the secondary uses its stored
            // progression, or 0.0 if it has none.
            val primaryTarget = loader.fetchSyncedPosition(primary.bookId, primary.ebookId, 0.0)
            val secondary = pair.second
            val secondaryTarget = if (secondary == null) {
                null
            } else {
                val progression = progresses.firstOrNull { it.item.ebookId == secondary.ebookId }?.progression ?: 0.0
                loader.fetchSyncedPosition(secondary.bookId, secondary.ebookId, progression)
            }
            // Availability flags record which of the two targets resolved; either may be null in
            // the result.
            return PairedSyncResult(
                SyncAvailability(primaryTarget != null, secondaryTarget != null),
                sync,
                loader.secondaryQueue as SyncEnvironment,
                primaryTarget,
                secondaryTarget
            )
        }

        /**
         * Returns document hrefs in spine order, presized to the document count.
         */
        @JvmStatic
        fun collectItemIds(structure: EpubStructure): ArrayList<String> {
            return structure.documents.mapTo(ArrayList(structure.documents.size)) { it.href }
        }

        /**
         * Adds the item's main-axis size to each lane it spans and returns the largest updated
         * total. Example: offsets [0, 10, 5], lane 1, span 2, size 4 becomes [0, 14, 9] and
         * returns 14. A lane plus span above the array size throws.
         */
        @JvmStatic
        fun accumulateOffsets(offsets: IntArray, item: MeasuredItem): Int {
            val start = item.lane()
            val end = item.span() + start
            var maxVal = 0
            for (lane in start until end) {
                offsets[lane] = item.mainAxisSize() + offsets[lane]
                maxVal = maxOf(maxVal, offsets[lane])
            }
            return maxVal
        }
    }
}
