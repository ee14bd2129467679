/*
 * Holds several unrelated runtime helpers in one class: an HTTP call scheduler with total and
 * per-host limits, a registry of connected media-session controllers with queued command updates,
 * annotation-argument visitors that build lists into a parent, a PGS subtitle decoder, a bitmap
 * pool, MAC and keyset-primitive builders, segment-offset lookups, pointer dispatch, and a
 * bookmark sync routine. Each constructor sets an integer kind and fills the four untyped slots
 * owner, queue, pending and state with the objects its helper needs. Every method casts those
 * slots to the types one constructor stored. Calling a method on an instance built by a different
 * constructor therefore fails with a ClassCastException or NullPointerException.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.AudioTrack
import android.os.Handler
import android.service.media.MediaBrowserService

import androidx.media3.common.PlaybackException

import java.io.IOException
import java.io.InterruptedIOException
import java.lang.ref.WeakReference
import java.net.Socket
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.AbstractCollection
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.PriorityQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.Inflater

import androidx.media3.common.FlagSet.Builder as CommandSetBuilder
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionCommands
import androidx.media3.session.SessionError as ErrorInfo
import com.google.crypto.tink.proto.KeyStatusType as KeyState
import com.google.crypto.tink.proto.OutputPrefixType as PrefixKind
import okio.Sink as ByteSink
import okio.Source as ByteSource
import unnamed.AnnotationArgsLoader as AnnotationLoader
import unnamed.AudiobookBookmark as CachedEntry
import unnamed.BookmarkDao_Impl as ArtworkStore
import unnamed.BookmarkSendTask as DownloadTask
import unnamed.ClassIdRef as ClassRef
import unnamed.ControllerCallTask as ControllerTask
import unnamed.CommandRunner as TaskRunner
import unnamed.DatabaseQueryFunction as DeleteBlock
import unnamed.EnumEntryLookup as ActionLambda
import unnamed.ImmutableArrayList as ArraySeq
import unnamed.InteropFilterConfig as ComponentConfig
import unnamed.ItemListWrapper as ImmutableSeq
import unnamed.LibraryApiFetcher as ListTask
import unnamed.LookupKeys as DefaultValueFactory
import unnamed.MemoFunction as MemoizedFunction
import unnamed.HostLayoutState as LayoutState
import unnamed.HostViewState as ViewState
import unnamed.NavigationHandler as EventHandler
import unnamed.OkHttpNames as Coroutines
import unnamed.PriorityTexts as Texts
import unnamed.ReadingDataQuery as QueryBlock
import unnamed.RoutingChangedListener as RoutingListener
import unnamed.SourceElementRef as SourceRef
import unnamed.SubtitleParserSink as Sink
import unnamed.SocketStreams as Holder
import unnamed.UserItem as RemoteItem
import unnamed.UserItemsFailed as FetchFailure
import unnamed.UserItemsLoaded as FetchSuccess
import unnamed.UserItemsResult as FetchResult
import unnamed.ViewStateCallback as ViewCallback

/**
 * The constructor that ran decides the object's behaviour. Methods never check kind before
 * casting, so a caller must use only the methods that match the slots its constructor filled. Only
 * toString and visitEnd branch on kind.
 */
class Dispatcher3 : Dispatchable, Binder, Scanner, Holder, Sink, Lookup2 {
    /**
     * Tag written by each constructor and read only by toString (11 means socket) and visitEnd (0
     * and 4 have their own branches, every other value takes the argument-array branch).
     */
    @JvmField var kind: Int = 0
    /**
     * state, pending, owner and queue are untyped slots, and each one's meaning is fixed by the
     * constructor that filled it. Slots a constructor does not set stay null.
     */
    @JvmField var state: Any? = null
    @JvmField var pending: Any? = null
    @JvmField var owner: Any? = null
    @JvmField var queue: Any? = null

    /** A resolver context's default qualifiers (ConstructorsSupplier's constructor contexts). */
    @JvmField var defaults: Any? = null

    /**
     * kotlin-reflect's lazy Java resolver context as ConstructorsSupplier builds one for a
     * constructor: the components (owner), the constructor's type parameters (pending), the default
     * qualifiers, and a type resolver over those type parameters (state).
     */
    constructor(components: ResolverComponents, scope: TypeParameterScope, defaults: QualifierDefaults) {
        this.owner = components
        this.pending = scope
        this.defaults = defaults
        // kind keeps its default of 0 here, and state is a type resolver built over the same
        // type-parameter scope stored in pending.
        this.state = JavaTypeResolver(scope)
    }

    /**
     * Lays segments of several groups end to end on one axis and indexes their shifted starts by
     * key. queue receives the shifted segments in input order for findBucketForValue, state maps
     * each normalized key to its shifted start for getWeight, and pending keeps q for the bucket
     * lookups.
     */
    constructor(list: ArrayList<*>, o1: SegmentHost?, q: Map<*, *>) {
        this.kind = 8
        this.owner = o1
        this.pending = q
        // A LinkedHashSet keeps groups in first-seen order, and that order decides which group is
        // stacked first.
        val collection: AbstractCollection<Any?> = LinkedHashSet()
        for (it1 in list) {
            val zb = it1 as Segment
            collection.add(zb.group)
        }
        // Buckets segments by group while keeping their input order within each bucket.
        val map = LinkedHashMap<Any?, Any?>()
        for (it1 in list) {
            val zb = it1 as Segment
            val b = zb.group
            var o5 = map[b]
            if (o5 == null) {
                o5 = ArrayList<Any?>()
                map[b] = o5
            }
            (o5 as MutableList<Any?>).add(it1)
        }
        // For each group, records the largest end among its segments, which is the extent the next
        // group is pushed past.
        val map2 = LinkedHashMap<Any?, Any?>(Numbers.mapCapacity(map.size))
        for (entry in map.entries) {
            val key = entry.key
            val iterator = (entry.value as Iterable<*>).iterator()
            // Cannot happen for a bucket built above, since each bucket gets its first element
            // when it is created. The branch raises an error instead of returning a value.
            if (!iterator.hasNext()) {
                Empties.noSuchElement()
                throw NullPointerException()
            }
            var d = (iterator.next() as Segment).end
            while (iterator.hasNext()) {
                d = Math.max(d, (iterator.next() as Segment).end)
            }
            map2[key] = d
        }
        // Each group is shifted by the summed extent of the groups before it
        var field = 0.0
        val map3 = HashMap<Any?, Any?>()
        // Example: groups A, B, C with largest ends 3.0, 2.0, 4.0 receive offsets 0.0, 3.0 and
        // 5.0. The running total ends at 9.0, but that total is not stored.
        for (it1 in collection) {
            val s1 = it1 as String
            map3[s1] = field
            val d = map2[s1] as Double?
            field += d ?: 0.0
        }
        val listList = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(list, 10))
        for (it1 in list) {
            var zb = it1 as Segment
            val d = map3[zb.group] as Double? ?: 0.0
            // Segments in the first group (offset 0.0) are kept as the same object. Others are
            // copied with start and end moved, so a B segment 1.0..2.0 becomes 4.0..5.0 in the
            // example above.
            if (d != 0.0) {
                zb = Segment.copyWith(zb, null, null, zb.start + d, zb.end + d, 3)
            }
            listList.add(zb)
        }
        this.queue = listList
        // Sizes the map from the segment count, never below 16.
        var i = Numbers.mapCapacity(CollectionUtils.collectionSizeOrDefault(listList, 10))
        if (i < 16) {
            i = 16
        }
        val map4 = LinkedHashMap<Any?, Any?>(i)
        for (it1 in listList) {
            val zb = it1 as Segment
            // Keys pass through normalize with an empty default. If two segments normalize to the
            // same key, the later segment's start replaces the earlier one.
            map4[DefaultValueFactory.normalize(zb.key, "")] = zb.start
        }
        this.state = map4
    }

    /**
     * Generic slot filler for helpers whose kind is chosen by the caller. The arguments go to
     * owner, queue, pending and state in that order, not in field order.
     */
    constructor(o1: Any?, o2: Any?, o3: Any?, o4: Any?, i: Int) {
        this.kind = i
        this.owner = o1
        this.queue = o2
        this.pending = o3
        this.state = o4
    }

    /**
     * Packed enum property: owner is the int property that stores the packed bits, pending the
     * flag field that decodes an index, state the enum values list, and queue one bit field per
     * enum ordinal. readEnum and writeEnum use this layout.
     */
    constructor(o1: IntProperty, q: FlagField, r: EnumValues, p: ArrayList<Any?>) {
        this.kind = 15
        this.owner = o1
        this.pending = q
        this.state = r
        this.queue = p
    }

    /**
     * Sets only kind. Every slot stays null and the Boolean is ignored, so buildKey would report
     * its first missing-field error until the slots are assigned.
     */
    constructor(i: Int, z: Boolean) {
        this.kind = i
    }

    /**
     * pending and state are memoized functions created by the storage. invokeAction calls the one
     * in state with a ClassRequest, so repeated requests for the same class and arguments can be
     * answered from the memo.
     */
    constructor(o1: Storage, p: ModuleContext) {
        this.kind = 23
        this.owner = o1
        this.queue = p
        this.pending = o1.createMemoized(LookupFunction(this, 0))
        this.state = o1.createMemoized(LookupFunction(this, 1))
    }

    /**
     * Builds one of five layouts from the kind alone. Kinds 13, 14, 24 and 29 each get their own
     * slots, and every other value builds the bitmap pool.
     */
    constructor(i: Int) {
        this.kind = i
        if (i == 13) {
            // Kind 13: pending holds the dependency graph that topologicalVisit walks.
            this.owner = ObjectPool(10)
            this.pending = DependencyGraph(0)
            this.queue = ArrayList<Any?>()
            this.state = HashSet<Any?>()
            return
        }
        if (i == 14) {
            // Kind 14, the HTTP call scheduler. queue holds ready async calls, pending holds
            // running async calls, state holds running calls passed as HttpCall to
            // finishAndPromote, and owner is left null until executorService creates the pool.
            this.queue = ArrayDeque<Any?>()
            this.pending = ArrayDeque<Any?>()
            this.state = ArrayDeque<Any?>()
            return
        }
        if (i == 24) {
            // Kind 24, the subtitle parser. owner is the input reader, queue receives inflated
            // data, pending keeps the cue builder state between sections, and state gets an
            // Inflater on first use.
            this.owner = ByteReader()
            this.queue = ByteReader()
            this.pending = PgsCueBuilder()
            return
        }
        if (i == 29) {
            // Kind 29: owner and queue reference the same state flow, and state is a flow view of
            // the channel held in pending.
            val flow = StateFlows.create(null)
            this.owner = flow
            this.queue = flow
            val gf = ChannelKit.newChannel(-1, 6, null)
            this.pending = gf
            this.state = DbCalls.asFlow(gf)
            return
        }
        // Bitmap pool: state is a plain lock object for trimPool. The two priority queues share
        // one comparator and start with capacity 120, the same figure trimPool trims to.
        this.state = Any()
        val n1 = SortComparator(10)
        this.pending = PriorityQueue(120, n1)
        this.owner = PriorityQueue(120, n1)
        this.queue = ArrayList<Any?>()
    }

    constructor(k20: EventOwner?) {
        this.kind = 22
        this.owner = k20
        // Kind 22: queue is the handler registry, pending the set of handlers added through
        // registerHandler, and state the set of inputs added through addInterceptor or
        // setPriority. The sets make repeated registration of the same object a no-op.
        this.queue = HandlerRegistry()
        LinkedHashSet<Any?>()
        this.pending = LinkedHashSet<Any?>()
        this.state = LinkedHashSet<Any?>()
    }

    constructor(gd: KeyEventTarget) {
        this.kind = 9
        // Kind 9, the controller registry. queue maps a controller object to its request key,
        // pending maps that key to its SessionEntry, and owner is the monitor every accessor
        // synchronizes on.
        this.queue = SmallMap<Any?, Any?>(0)
        this.pending = SmallMap<Any?, Any?>(0)
        this.owner = Any()
        // The session target is held weakly, so drainQueue, isCommandAvailable and removeSession
        // all check whether it is still alive before using it.
        this.state = WeakReference(gd)
    }

    constructor(r: Typeface, o1: FontMetadata) {
        this.kind = 20
        this.state = r
        this.owner = o1
        this.pending = GlyphTrie(1024)
        // The glyph table is a FlatBuffers vector; read its length first
        val a = o1.fieldOffset(6)
        val a3: Int
        if (a != 0) {
            // A vector field holds a relative offset. Adding the field's own location gives the
            // vector start, whose first int is the element count.
            val ab = a + o1.position
            val i2 = (o1.buffer as ByteBuffer).getInt(ab) + ab
            a3 = (o1.buffer as ByteBuffer).getInt(i2)
        } else {
            a3 = 0
        }
        // Two chars are reserved per entry because Character.toChars writes either one char or a
        // surrogate pair. Entry n always starts at index 2n, so a codepoint outside the BMP cannot
        // overwrite the next entry's slot.
        this.queue = CharArray(a3 * 2)
        val a5 = o1.fieldOffset(6)
        val count: Int
        if (a5 != 0) {
            val ab = a5 + o1.position
            val i3 = (o1.buffer as ByteBuffer).getInt(ab) + ab
            count = (o1.buffer as ByteBuffer).getInt(i3)
        } else {
            count = 0
        }
        for (value in 0 until count) {
            val entry = GlyphEntry(this, value)
            val b = entry.metadata()
            val a8 = b.fieldOffset(4)
            // A missing codepoint field is written as codepoint 0.
            Character.toChars(if (a8 != 0) (b.buffer as ByteBuffer).getInt(a8 + b.position) else 0, this.queue as CharArray, value * 2)
            val b2 = entry.metadata()
            val a10 = b2.fieldOffset(16)
            val length: Int
            // Field 16 is a vector whose length must be positive. An entry with an empty or
            // missing vector aborts construction with an argument error.
            if (a10 != 0) {
                val ab = a10 + b2.position
                val i5 = (b2.buffer as ByteBuffer).getInt(ab) + ab
                length = (b2.buffer as ByteBuffer).getInt(i5)
            } else {
                length = 0
            }
            if (length <= 0) {
                Checks.invalidArgument("invalid metadata codepoint length")
                throw NullPointerException()
            }
            val q = this.pending as GlyphTrie
            val b4 = entry.metadata()
            val a13 = b4.fieldOffset(16)
            val p15: Int
            if (a13 != 0) {
                val ab = a13 + b4.position
                val i6 = (b4.buffer as ByteBuffer).getInt(ab) + ab
                p15 = (b4.buffer as ByteBuffer).getInt(i6)
            } else {
                p15 = 0
            }
            // Inserts the entry into the trie keyed over positions 0 to length-1 of its field-16
            // vector.
            q.put(entry, 0, p15 - 1)
        }
    }

    /**
     * Member-annotation collector: state and pending both hold the index, owner is the member
     * signature, and queue collects that member's annotations. visitEnd files them under owner,
     * and parameterAnnotationVisitor derives per-parameter signatures from owner.
     */
    constructor(g: AnnotationIndex, o1: MemberSignature) {
        this.kind = 0
        this.state = g
        this.kind = 0
        this.pending = g
        this.owner = o1
        this.queue = ArrayList<Any?>()
    }

    constructor(o1: HostView, p: ViewState, q: LayoutState) {
        this.kind = 18
        this.owner = o1
        this.queue = p
        this.pending = q
        // state is a view-state callback built with this object and the view state in queue.
        this.state = ViewCallback(this, p)
    }

    /**
     * Kind 5 collects the elements of one array-valued annotation argument named q. The values go
     * into queue, owner converts constants, and visitEnd hands the finished list to the parent
     * visitor held in state.
     */
    constructor(o1: AnnotationLoader, q: NameRef, r: ArgumentsVisitor) {
        this.kind = 5
        this.owner = o1
        this.pending = q
        this.state = r
        this.queue = ArrayList<Any?>()
    }

    constructor(r: BrowserHost) {
        this.kind = 19
        // Kind 19: owner stays null until startService creates the browser service. getCurrentRoot
        // reads the host's current request from state.
        this.state = r
        this.queue = ArrayList<Any?>()
    }

    /**
     * Kind 4 wraps a nested annotation that appears as an array element. owner and pending are the
     * nested annotation's own visitor, state is the parent array collector, and queue is the list
     * that visitor fills.
     */
    constructor(q: ArgumentsVisitor, r: Dispatcher3, p: ArrayList<Any?>) {
        this.kind = 4
        this.pending = q
        this.state = r
        this.queue = p
        this.owner = q
    }

    constructor(r: ClassContextOwner) {
        this.kind = 12
        this.state = r
        // Indexes the class's entries by class id built from each entry's name index through the
        // name table. A later entry with the same id replaces an earlier one.
        val iterable = r.classProto.entryList as Iterable<*>
        var capacity = Numbers.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable, 10))
        if (capacity < 16) {
            capacity = 16
        }
        val destination = LinkedHashMap<Any?, Any?>(capacity)
        for (it1 in iterable) {
            val entry = it1 as EntryProto
            destination[DefaultValueFactory.classIdFrom(r.context.nameTable as NameTable, entry.nameIndex)] = it1
        }
        this.owner = destination
        val r1 = this.state as ClassContextOwner
        // queue and pending are lazy values from the class's storage. Neither is computed during
        // construction, and both capture this object.
        this.queue = (r1.context.components as Components).storage.createLazy(TaskHolder(6, this, r1))
        val a = ((this.state as ClassContextOwner).context.components as Components).storage
        val wa1 = ActionLambda(16, this)
        this.pending = LazyNullable(a, wa1)
    }

    constructor(m: ArraySeq?, p: TrackObserver, q: TrackObserverGroup, r: TrackObserver) {
        this.kind = 21
        val i3: ImmutableSeq
        if (m != null) {
            // A null list is replaced by the shared empty sequence, so owner is never null for
            // this kind.
            i3 = ImmutableSeq.copyOf(m)
        } else {
            ImmutableSeq.EMPTY_ITR
            i3 = ArraySeq.EMPTY
        }
        this.owner = i3
        this.queue = p
        this.pending = q
        this.state = r
    }

    constructor(o1: Class<*>) {
        this.kind = 26
        this.queue = ConcurrentHashMap<Any?, Any?>()
        this.owner = o1
        // Kind 26: queue is a concurrent map that starts empty, owner the class, and state the
        // shared empty annotation set.
        this.state = AnnotationSets.EMPTY
    }

    constructor(r: GaContext, list: List<*>) {
        this.kind = 10
        this.state = r
        this.owner = LockImpl()
        this.queue = Signals.create()
        // Kind 10 runs a load once: owner is the lock, queue the completion signal, and pending a
        // mutable copy of the list that chooses between the two load paths in invokeSuspended.
        this.pending = ListUtils.toMutableList(list)
    }

    constructor(o1: AudioTrack, p: RoutingCallback) {
        this.kind = 1
        this.owner = o1
        this.queue = p
        // Routing callbacks are delivered on a handler from Platform.createHandler. The listener
        // is kept in state so the same instance stays reachable.
        val n: Handler = Platform.createHandler(null)
        this.pending = n
        val e2 = RoutingListener(this)
        this.state = e2
        o1.addOnRoutingChangedListener(e2, n)
    }

    constructor(o1: TrackGroupInfo, p: BooleanArray) {
        this.kind = 27
        this.owner = o1
        this.queue = p
        val a11 = o1.size
        // Both arrays are sized to the track group, one flag per track, and start all false.
        this.pending = BooleanArray(a11)
        this.state = BooleanArray(a11)
    }

    @Throws(IOException::class)
    constructor(o1: Socket) {
        this.kind = 11
        this.owner = o1
        this.queue = AtomicInteger()
        // Kind 11: the source and sink wrap this object, and queue is an AtomicInteger counter.
        // source() and sink() return these wrappers, and toString reports the socket.
        this.pending = SocketSource(this)
        this.state = SocketSink(this)
    }

    constructor(r: ComponentConfig) {
        this.kind = 25
        this.state = r
        // Dispatch state starts as Unknown. dispatchChanges and dispatchOrNotify then move it
        // between Dispatching and NotDispatching.
        this.queue = WindowState.Unknown
    }

    constructor(qn: PackageProto, go: StringTable, p: MetadataVersionInfo, q: SourceLookup) {
        this.kind = 28
        this.owner = go
        this.queue = p
        this.pending = q
        val t = qn.classList as Iterable<*>
        // Builds a class-id to entry map with capacity never below 16, using the string table in
        // owner to resolve each name id. findClassData looks classes up here.
        var i = Numbers.mapCapacity(CollectionUtils.collectionSizeOrDefault(t, 10))
        if (i < 16) {
            i = 16
        }
        val s13 = LinkedHashMap<Any?, Any?>(i)
        for (it1 in t) {
            val s14 = it1 as ClassEntry
            s13[DefaultValueFactory.classIdFor(this.owner as StringTable, s14.nameId)] = it1
        }
        this.state = s13
    }

    constructor(s1: ArtworkStore, w: Database) {
        this.kind = 2
        // The sync routine reads timestamps from the system clock in pending and takes fresh row
        // ids from the supplier in state.
        val n1 = Clock.SYSTEM
        val supplier = Supplier2(25)
        this.owner = s1
        this.queue = w
        this.pending = n1
        this.state = supplier
    }

    /**
     * Forwards a pointer batch for the component configured in state. owner must already hold the
     * layout coordinates, and hit dispatch runs relative to the root origin.
     */
    fun dispatchChanges(lf: PointerBatch, z: Boolean) {
        val vfVar = this.state as ComponentConfig
        val list = lf.changes
        val size = list.size
        // A single terminal change hands the whole batch to dispatchOrNotify, which ends any
        // dispatch in progress, so none of the hit-dispatch steps below run.
        for (i in 0 until size) {
            if ((list[i] as PointerChange).isTerminal()) {
                dispatchOrNotify(lf)
                return
            }
        }
        val jfVar = this.owner as LayoutPosition?
        if (jfVar == null) {
            Checks.stateError("layoutCoordinates not set")
            return
        }
        Billings.dispatchHit(lf, jfVar.toRoot(0L), ActionBox(8, this, vfVar), false)
        // Only while the state is Dispatching: with z set, every change in the batch is consumed,
        // and the batch's motion is enabled only when the configuration does not intercept outside
        // touches.
        if ((this.queue as WindowState?) == WindowState.Dispatching) {
            if (z) {
                val size2 = list.size
                for (i2 in 0 until size2) {
                    (list[i2] as PointerChange).consume()
                }
            }
            val blVar = lf.motion
            if (blVar != null) {
                blVar.enabled = !vfVar.interceptOutside
            }
        }
    }

    /**
     * Sends the cancel action only if a dispatch was in progress. The state becomes NotDispatching
     * in every case, including the path where coordinates are missing.
     */
    fun dispatchOrNotify(lf: PointerBatch) {
        if ((this.queue as WindowState?) == WindowState.Dispatching) {
            val jfVar = this.owner as LayoutPosition?
            if (jfVar == null) {
                Checks.stateError("layoutCoordinates not set")
                return
            }
            Billings.dispatchHit(lf, jfVar.toRoot(0L), CancelAction(this.state as ComponentConfig, 1), true)
        }
        this.queue = WindowState.NotDispatching
    }

    suspend fun invokeSuspended() {
        val f0Var = this.state as GaContext
        val list = this.pending as List<*>?
        val result: LoadResult
        // A non-empty list runs a load block inside a transaction, while a null or empty list
        // falls back to loadAll. In both cases the result is pushed onto the context's results.
        if (list != null && !list.isEmpty()) {
            result = f0Var.transactor().runBlock(LoadBlock(f0Var, this, null)) as LoadResult
        } else {
            result = GaContext.loadAll(f0Var, false) as LoadResult
        }
        f0Var.results.push(result)
    }

    /**
     * Creates the pool on first use. Synchronized on this object, so callers racing on first use
     * share one pool. With core size 0, a SynchronousQueue handoff and a 60-second keep-alive,
     * each task is handed straight to an idle or new thread, and idle threads die after a minute.
     */
    @Synchronized
    fun executorService(): ExecutorService {
        if ((this.owner as ThreadPoolExecutor?) == null) {
            this.owner = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS,
                    SynchronousQueue<Runnable>(),
                    NamedThreadFactory(Coroutines.clientName + " Dispatcher", false))
        }
        return this.owner as ThreadPoolExecutor
    }

    /**
     * Searches running calls first, then ready calls, and returns the first call whose request
     * host equals str. finishAndPromote uses the result so that calls to one host share a single
     * counter.
     */
    fun findCallByHost(str: String?): QueuedCall? {
        val it = (this.pending as ArrayDeque<*>).iterator()
        while (it.hasNext()) {
            val kw5Var = it.next() as QueuedCall
            if (Strings2.areEqual((kw5Var.call.request.url as UrlInfo).host, str)) {
                return kw5Var
            }
        }
        val it2 = (this.queue as ArrayDeque<*>).iterator()
        while (it2.hasNext()) {
            val kw5Var2 = it2.next() as QueuedCall
            if (Strings2.areEqual((kw5Var2.call.request.url as UrlInfo).host, str)) {
                return kw5Var2
            }
        }
        return null
    }

    /**
     * Runs queued tasks for one controller one at a time on the session's handler. postOrRun may
     * run a task at once or post it for later.
     */
    fun drainQueue(sessionListenerState: SessionEntry) {
        val sessionImpl = (this.state as WeakReference<*>).get() as KeyEventTarget?
        if (sessionImpl != null) {
            val hasMorePendingCommands = AtomicBoolean(true)
            while (hasMorePendingCommands.get()) {
                // The loop continues only if the flag is set back to true. Apart from this method,
                // only the runner posted below holds that flag.
                hasMorePendingCommands.set(false)
                val commandData = sessionListenerState.pendingTasks.poll() as SessionTask?
                if (commandData == null) {
                    // An empty queue ends draining, so the next scheduleDrain starts a new pass.
                    sessionListenerState.draining = false
                    return
                }
                val wasExecuted = AtomicBoolean(true)
                Platform.postOrRun(sessionImpl.handler,
                    ControllerTask(sessionImpl, getSessionKey(sessionListenerState.key), TaskRunner(this,
                            commandData,
                            wasExecuted,
                            sessionListenerState,
                            hasMorePendingCommands,
                            1)))
                // Cleared after posting, so the runner can see whether it ran during postOrRun or
                // later from the handler queue.
                wasExecuted.set(false)
            }
        }
    }

    /**
     * Turns the controller's accumulated pending player commands into one update task. Everything
     * happens under the registry lock, including the drain it may start.
     */
    fun scheduleDrain(keyEventRequest: KeyEventRequest) {
        synchronized(this.owner!!) {
            val sessionListenerState = (this.pending as SmallMap<Any?, Any?>)[keyEventRequest] as SessionEntry?
            if (sessionListenerState != null) {
                val pendingCommands = sessionListenerState.pendingPlayerCommands
                // The pending set is reset before the task is queued, so commands added afterwards
                // go into the next update.
                sessionListenerState.pendingPlayerCommands = CommandSet.EMPTY
                sessionListenerState.pendingTasks.add(CommandsUpdateTask(this, keyEventRequest, pendingCommands))
                // A drain already in progress will pick up the new task, so only the first caller
                // starts drainQueue.
                if (sessionListenerState.draining) {
                    return
                }
                sessionListenerState.draining = true
                drainQueue(sessionListenerState)
                return
            }
        }
    }

    /**
     * Among the entries in pending with the same category, chooses the one with the largest
     * threshold that does not exceed the given threshold. Example: thresholds 1.0, 3.0 and 5.0
     * with a query of 4.0 select the 3.0 entry. Returns null when nothing qualifies.
     */
    fun selectBestKey(om0Var: BucketInfo): String? {
        val entries = (this.pending as Map<Any?, Any?>).entries
        val arrayList = ArrayList<Any?>()
        for (entry in entries) {
            val v = entry.value as BucketInfo
            if (v.category == om0Var.category && v.threshold <= om0Var.threshold) {
                arrayList.add(entry)
            }
        }
        val it = arrayList.iterator()
        var entry2: Any? = null
        if (it.hasNext()) {
            entry2 = it.next()
            if (it.hasNext()) {
                var w = ((entry2 as Map.Entry<*, *>).value as BucketInfo).threshold
                do {
                    val entry3 = it.next()
                    val w2 = ((entry3 as Map.Entry<*, *>).value as BucketInfo).threshold
                    // The comparison is strict, so on equal thresholds the entry met first in map
                    // iteration order is kept.
                    if (java.lang.Double.compare(w, w2) < 0) {
                        entry2 = entry3
                        w = w2
                    }
                } while (it.hasNext())
            }
        }
        val v2 = entry2 as Map.Entry<*, *>?
        return if (v2 != null) v2.key as String? else null
    }

    /**
     * Returns the shifted start recorded by the segment constructor for this key, using the same
     * normalization, or null if the key was never seen.
     */
    fun getWeight(str: String): Double? {
        return (this.state as LinkedHashMap<Any?, Any?>)[DefaultValueFactory.normalize(str, "")] as Double?
    }

    /**
     * Reads the controller's current player commands under the registry lock. Returns null for an
     * unregistered controller.
     */
    fun getCommands(keyEventRequest: KeyEventRequest): CommandSet? {
        val commands: CommandSet
        synchronized(this.owner!!) {
            val sessionListenerState = (this.pending as SmallMap<Any?, Any?>)[keyEventRequest] as SessionEntry?
            if (sessionListenerState == null) {
                return null
            }
            commands = sessionListenerState.playerCommands
        }
        return commands
    }

    /**
     * The memoized function in state decides whether a request is computed again or answered from
     * the memo.
     */
    fun invokeAction(fp0Var: ClassRef, list: List<*>?): ResolvedClass? {
        return (this.state as MemoizedFunction).invoke(
            ClassRequest(fp0Var, list)
        ) as ResolvedClass?
    }

    /**
     * Copies the values while holding the lock, so callers can iterate the snapshot without
     * locking.
     */
    fun snapshotSessions(): ImmutableSeq {
        synchronized(this.owner!!) {
            return ImmutableSeq.copyOf((this.queue as SmallMap<Any?, Any?>).values)
        }
    }

    /**
     * Maps a controller object to its request key. Callers such as putSession already hold the
     * same monitor, which Java allows a thread to take again.
     */
    fun getSessionKey(o1: Any?): KeyEventRequest? {
        synchronized(this.owner!!) {
            return (this.queue as SmallMap<Any?, Any?>)[o1] as KeyEventRequest?
        }
    }

    /**
     * The host's current request exists only while one of the listed callbacks is running. Outside
     * them this raises a state error instead of returning a root.
     */
    fun getCurrentRoot(): TouchTarget? {
        val request = (this.state as BrowserHost).currentRequest
        if (request != null) {
            return request.browserInfo
        }
        Checks.stateError("This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods")
        return null
    }

    fun getPlaybackError(keyEventRequest: KeyEventRequest): PlaybackException? {
        synchronized(this.owner!!) {
            if ((this.pending as SmallMap<Any?, Any?>)[keyEventRequest] as SessionEntry? == null) {
                return null
            }
        }
        return null
    }

    fun getSessionError(keyEventRequest: KeyEventRequest): ErrorInfo? {
        synchronized(this.owner!!) {
            if ((this.pending as SmallMap<Any?, Any?>)[keyEventRequest] as SessionEntry? == null) {
                return null
            }
        }
        return null
    }

    /**
     * Looks up the entry under the lock but reads its tracker after releasing it. Returns null for
     * an unregistered controller.
     */
    fun getSessionTimeline(keyEventRequest: KeyEventRequest): FutureTracker? {
        val g2: SessionEntry?
        synchronized(this.owner!!) {
            g2 = (this.pending as SmallMap<Any?, Any?>)[keyEventRequest] as SessionEntry?
        }
        if (g2 != null) {
            return g2.tracker
        }
        return null
    }

    fun readEnum(obj: Any?, vcVar: Setting): Enum<*> {
        val dy1Var = this.state as EnumValues
        // Reads the packed int, decodes an index through the flag field in pending, and returns
        // the enum constant at that index in state.
        val a = ((this.pending as FlagField).decode(((this.owner as IntProperty).get(obj) as Number).toInt()) as EnumIndex).index()
        return (dy1Var as EnumValuesList).get(a) as Enum<*>
    }

    // Writes the enum's bit pattern into its slot of the packed int property
    fun writeEnum(vf: SettingsOwner, vc: Setting, e: Enum<*>) {
        val o1 = this.owner as IntProperty
        val mc = (this.queue as ArrayList<*>)[e.ordinal] as BitField
        val intValue = (o1.get(vf) as Number).toInt()
        // Example: width 2 and shift 3 give mask 3, and (3 shl 3).inv() clears bits 3 and 4. A
        // stored 31 then becomes 7, and adding value 1 shl 3 yields 15. Since the value is added
        // rather than masked, it must fit in width bits.
        val i = (1 shl mc.width) - 1
        val a = mc.shift
        o1.set(vf, (intValue and (i shl a).inv()) + (mc.value shl a))
    }

    fun isSessionRegistered(keyEventRequest: KeyEventRequest): Boolean {
        synchronized(this.owner!!) {
            return (this.pending as SmallMap<Any?, Any?>)[keyEventRequest] != null
        }
    }

    /**
     * True only when the controller is registered, its own command set has the command, the
     * session target is still alive, and the player currently offers the command.
     */
    fun isCommandAvailable(keyEventRequest: KeyEventRequest, i: Int): Boolean {
        val g2: SessionEntry?
        synchronized(this.owner!!) {
            g2 = (this.pending as SmallMap<Any?, Any?>)[keyEventRequest] as SessionEntry?
        }
        val sessionImpl = (this.state as WeakReference<*>).get() as KeyEventTarget?
        return g2 != null && g2.playerCommands.contains(i) && sessionImpl != null && sessionImpl.player.availableCommands().contains(i)
    }

    /**
     * Matches predefined session commands by numeric code. Code 0 is rejected by checkArgument,
     * and custom commands go through containsCustomCommand instead.
     */
    fun hasCommand(keyEventRequest: KeyEventRequest, i: Int): Boolean {
        val g2: SessionEntry?
        synchronized(this.owner!!) {
            g2 = (this.pending as SmallMap<Any?, Any?>)[keyEventRequest] as SessionEntry?
        }
        if (g2 != null) {
            val hg6Var = g2.sessionCommands
            Conditions.checkArgument("Use contains(Command) for custom command", i != 0)
            val it = hg6Var.commands.iterator()
            while (true) {
                if (it.hasNext()) {
                    if ((it.next() as SessionCommand).code == i) {
                        return true
                    }
                } else {
                    return false
                }
            }
        } else {
            return false
        }
    }

    /**
     * Custom commands are matched by SessionCommand equality instead of by code. An unregistered
     * controller yields false.
     */
    fun containsCustomCommand(keyEventRequest: KeyEventRequest, cg6Var: SessionCommand): Boolean {
        val g2: SessionEntry?
        synchronized(this.owner!!) {
            g2 = (this.pending as SmallMap<Any?, Any?>)[keyEventRequest] as SessionEntry?
        }
        if (g2 != null) {
            val commands = g2.sessionCommands.commands
            if (commands.contains(cg6Var)) {
                return true
            }
        }
        return false
    }

    // Recycles pooled bitmaps until both pools together hold fewer than 120
    fun trimPool() {
        // Works under the lock held in state. The queue in owner is drained first, and pending is
        // touched only if the total is still 120 or more after owner is empty. Each poll takes the
        // head by the shared comparator and recycles its bitmap.
        synchronized(this.state!!) {
            while ((this.pending as PriorityQueue<*>).size + (this.owner as PriorityQueue<*>).size >= 120 && !(this.owner as PriorityQueue<*>).isEmpty()) {
                (((this.owner as PriorityQueue<*>).poll()) as PooledBitmap).bitmap.recycle()
            }
            while ((this.pending as PriorityQueue<*>).size + (this.owner as PriorityQueue<*>).size >= 120 && !(this.pending as PriorityQueue<*>).isEmpty()) {
                (((this.pending as PriorityQueue<*>).poll()) as PooledBitmap).bitmap.recycle()
            }
        }
    }

    fun startService() {
        // The service is created with this object and the host from state and stored in owner.
        // onCreate is called here directly.
        val service: MediaBrowserService = BrowserServiceStub(this, this.state as BrowserHost)
        this.owner = service
        service.onCreate()
    }

    /**
     * Syncs locally stored bookmarks for str and owner str2 with the remote API. It first pushes
     * unfinished local changes, then fetches the remote list, adds or updates local rows to match
     * it, and deletes settled rows the remote no longer lists.
     */
    suspend fun refreshAndMatch(str: String, str2: String, str3: String, str4: String, z: Boolean) {
        val api = this.queue as Database
        val clock = this.pending as Clock
        val store = this.owner as ArtworkStore
        val cached = DbCalls.perform(store.database, true, false, QueryBlock(str, 3, str2)) as Iterable<*>
        val arrayList = ArrayList<Any?>()
        for (next in cached) {
            val t20Var = next as CachedEntry
            // A row still needs sending when its request time is later than its completion time.
            if (t20Var.requestedAt > t20Var.completedAt) {
                arrayList.add(next)
            }
        }
        for (next in arrayList) {
            val t20Var2 = next as CachedEntry
            val g = t20Var2.requestedAt
            val d = t20Var2.position
            // Pinned rows use the refresh call and, on success, are marked using their request
            // time. Other rows use the send task with a different final argument depending on
            // whether they were ever completed. On success they are stamped with the current
            // clock. A failure leaves the row unchanged, so the next pass tries it again.
            if (t20Var2.isPinned) {
                // Positions are stored as doubles and rounded to the nearest int before being
                // sent, so 2.6 becomes 3.
                val f0 = Numbers.roundToInt(d)
                val result = CoroutineCalls.runOn(IoScheduler.INSTANCE, RefreshTask(f0, api, null, str3, str2, str4, z)) as ApiResult
                if (result is ApiSuccess) {
                    DbCalls.perform(store.database, false, true, MarkBlock(g, t20Var2.id))
                }
            } else if (t20Var2.completedAt == 0L) {
                val f0 = Numbers.roundToInt(d)
                val e = t20Var2.tag
                val result = CoroutineCalls.runOn(IoScheduler.INSTANCE, DownloadTask(z, api, f0, e, str3, str2, str4, null, 0)) as ApiResult
                if (result is ApiSuccess) {
                    val longValue = (clock.invoke() as Number).toLong()
                    DbCalls.perform(store.database, false, true, TouchBlock(longValue, g, t20Var2.id))
                }
            } else {
                val f02 = Numbers.roundToInt(d)
                val str7 = t20Var2.tag
                val result = CoroutineCalls.runOn(IoScheduler.INSTANCE, DownloadTask(z, api, f02, str7, str3, str2, str4, null, 1)) as ApiResult
                if (result is ApiSuccess) {
                    val longValue = (clock.invoke() as Number).toLong()
                    DbCalls.perform(store.database, false, true, TouchBlock(longValue, g, t20Var2.id))
                }
            }
        }
        val j2 = CoroutineCalls.runOn(IoScheduler.INSTANCE, ListTask(z, api, str3, str4, null, 2)) as FetchResult
        // A failed fetch ends the sync quietly after the pushes above. Any result that is neither
        // success nor failure reaches the no-branch error.
        if (j2 !is FetchSuccess) {
            if (j2 is FetchFailure) {
                return
            }
            WhenChecks.noBranchMatched()
            return
        }
        val arrayList3 = ArrayList<Any?>()
        for (item in j2.items) {
            // Only remote items owned by str2 are matched. Their indices form the set of positions
            // that survive the deletion pass.
            if (Strings2.areEqual((item as RemoteItem).ownerId, str2)) {
                arrayList3.add(item)
            }
        }
        val arrayList4 = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(arrayList3, 10))
        for (item in arrayList3) {
            arrayList4.add((item as RemoteItem).index)
        }
        val set = ListUtils.toSet(arrayList4) as Set<Any?>
        // Rows are read again after the pushes. The list is not refreshed after the upserts below,
        // so rows created in this pass are not considered for deletion.
        val stored = DbCalls.perform(store.database, true, false, QueryBlock(str, 3, str2)) as List<*>
        for (item in arrayList3) {
            val audioMetadata = item as RemoteItem
            var match: Any? = null
            for (candidate in stored) {
                // The first stored row whose rounded position equals the remote index counts as
                // the match.
                if (Numbers.roundToInt((candidate as CachedEntry).position) == audioMetadata.index) {
                    match = candidate
                    break
                }
            }
            val existing = match as CachedEntry?
            if (existing == null) {
                // A new row gets a fresh id from the supplier and the same clock reading for both
                // timestamps, so it starts settled and unpinned.
                val created = CachedEntry((this.state as Supplier2).invoke() as String, str, str2, audioMetadata.index, audioMetadata.tag, audioMetadata.extra,
                        (clock.invoke() as Number).toLong(), (clock.invoke() as Number).toLong(), false)
                store.upsert(created)
            } else if (existing.requestedAt <= existing.completedAt && !existing.isPinned && !Strings2.areEqual(existing.tag, audioMetadata.tag)) {
                val updated = CachedEntry.copyWith(existing, audioMetadata.tag, (clock.invoke() as Number).toLong(), (clock.invoke() as Number).toLong(), 303)
                store.upsert(updated)
            }
        }
        // Entries no longer present remotely are deleted
        for (item in stored) {
            val t20Var6 = item as CachedEntry
            // Pinned rows and rows still waiting to be sent are never deleted here.
            if (!t20Var6.isPinned && t20Var6.requestedAt <= t20Var6.completedAt) {
                val f0 = Numbers.roundToInt(t20Var6.position)
                if (!set.contains(f0)) {
                    DbCalls.perform(store.database, false, true, DeleteBlock(t20Var6.id, 1))
                }
            }
        }
    }

    /**
     * Removes the controller from both maps under the lock and returns at once if it was not
     * registered. Releasing the tracker and posting the release task happen after the lock is
     * dropped, and the release task is posted only if the session target is alive and not already
     * released.
     */
    fun removeSession(keyEventRequest: KeyEventRequest) {
        val removed: SessionEntry
        synchronized(this.owner!!) {
            removed = (this.pending as SmallMap<Any?, Any?>).remove(keyEventRequest) as SessionEntry? ?: return
            (this.queue as SmallMap<Any?, Any?>).remove(removed.key)
        }
        removed.tracker.release()
        val sessionImpl = (this.state as WeakReference<*>).get() as KeyEventTarget?
        if (sessionImpl != null && !sessionImpl.isReleased()) {
            Platform.postOrRun(sessionImpl.handler, ReleaseTask(sessionImpl, keyEventRequest, 0))
        }
    }

    override fun visitEnd() {
        // Finishes whatever this visitor was collecting, chosen by kind.
        when (this.kind) {
            0 -> {
                val list = this.queue as ArrayList<*>
                // Kind 0: a member with no annotations gets no entry in the index.
                if (!list.isEmpty()) {
                    ((this.pending as AnnotationIndex).memberAnnotations as HashMap<Any?, Any?>).put(this.owner as MemberSignature, list)
                }
            }
            // Kind 4: the nested visitor is finished first, then the collected list is wrapped as
            // one array argument and appended to the parent collector's list.
            4 -> {
                (this.pending as ArgumentsVisitor).visitEnd()
                ((this.state as Dispatcher3).queue as ArrayList<Any?>).add(ArrayArgument(ListUtils.wrapList(this.queue as ArrayList<*>) as AnnotationArg))
            }
            else -> {
                val wo5Var = this.state as ArgumentsVisitor
                val jwjVar = this.pending as NameRef
                val arrayList = this.queue as ArrayList<*>
                // Kind 5: if the annotation class declares a parameter with this name, the
                // compacted list is stored under the name, typed with the parameter's type.
                val qyjVar2 = ParameterLookup.find(jwjVar, wo5Var.resolved as ResolvedClass)
                if (qyjVar2 != null) {
                    val obj = wo5Var.arguments as HashMap<Any?, Any?>
                    val list = ChannelKit.compactList(arrayList)
                    val type = qyjVar2.type
                    obj.put(jwjVar, TypedArray(list, type))
                } else if ((wo5Var.loader as AnnotationLoader).isRepeatableContainer(wo5Var.classRef as ClassRef) && Strings2.areEqual(jwjVar.asString(), "value")) {
                    val j0 = ArrayList<Any?>()
                    for (next in arrayList) {
                        if (next is ArrayArgument) {
                            j0.add(next)
                        }
                    }
                    val collection = wo5Var.collected as MutableCollection<Any?>
                    for (next in j0) {
                        collection.add((next as ArrayArgument).items as AnnotationArg)
                    }
                }
            }
        }
    }

    /**
     * Runs invokeSuspended at most once across concurrent callers. The check before locking skips
     * the lock once the signal is complete, and the second check under the lock stops a waiting
     * caller from loading again.
     */
    suspend fun runSuspended() {
        val signal = this.queue as SignalImpl
        if (signal.currentState() !is IncompleteState) {
            return
        }
        val lock = this.owner as LockImpl
        lock.lock()
        try {
            if (signal.currentState() is IncompleteState) {
                invokeSuspended()
                // The signal completes only after the load returns. If invokeSuspended throws, the
                // signal stays incomplete and a later call retries the load.
                signal.complete(Unit)
            }
        } finally {
            lock.unlock(null)
        }
    }

    override fun toString(): String {
        if (this.kind == 11) {
            return (this.owner as Socket).toString()
        }
        return super.toString()
    }

    /**
     * Returns a kind-4 wrapper whose nested visitor fills a fresh list. When the wrapper ends,
     * that list becomes an array element of this collector.
     */
    override fun visitNestedAnnotation(fp0Var: ClassRef): Binder {
        val list = ArrayList<Any?>()
        val gu = (this.owner as AnnotationLoader).argumentsVisitor(fp0Var, SourceInfo.NONE, list)
        return Dispatcher3(gu, this, list)
    }

    override fun visitElement(obj: Any?) {
        val list = this.queue as ArrayList<Any?>
        val wo5Var = this.owner as AnnotationLoader
        val eo4Var = this.pending as NameRef
        // An unsupported value still produces an element, an error value naming the argument, so
        // the list never skips a position.
        var value: ConstValue? = ConstantFactory.create(wo5Var.module as ModuleRef, obj)
        if (value == null) {
            val s1 = "Unsupported annotation argument: " + eo4Var
            value = ErrorValue(s1)
        }
        list.add(value)
    }

    override fun source(): ByteSource {
        return this.pending as SocketSource
    }

    /**
     * The kind-4 visitX methods forward to the nested annotation's own visitor in owner.
     */
    override fun visitValue(eo4Var: NameRef?, obj: Any?) {
        (this.owner as ArgumentsVisitor).visitValue(eo4Var, obj)
    }

    /**
     * Enum elements are stored as class id plus entry name, without resolving them.
     */
    override fun visitEnumElement(fp0: ClassRef, eo4: NameRef) {
        (this.queue as ArrayList<Any?>).add(EnumArgument(fp0, eo4))
    }

    // Decodes a PGS (Blu-ray) subtitle packet into bitmap cues
    override fun parse(data: ByteArray, i: Int, i2: Int, out: ParseOptions, flag: CueConsumer) {
        // Decodes the packet and sends every cue it completes to flag as one timed list. Builder
        // state is cleared before reading, so fragments from an earlier call are not carried over.
        val mb5Var = this.pending as PgsCueBuilder
        val inflated = this.queue as ByteReader
        val buffer = this.owner as ByteReader
        // Limits the input to the window from i to i+i2 and places the read position at i.
        buffer.reset(data, i + i2)
        buffer.setPosition(i)
        if ((this.state as Inflater?) == null) {
            this.state = Inflater()
        }
        // When inflation produces data, parsing continues on the inflated bytes instead of the
        // original input.
        if (Platform.inflate(buffer, inflated, this.state as Inflater)) {
            buffer.reset(inflated.data, inflated.limit)
        }
        mb5Var.planeWidth = 0
        val pixels = mb5Var.colors
        val bitmapData = mb5Var.bitmapData
        mb5Var.planeHeight = 0
        mb5Var.bitmapX = 0
        mb5Var.bitmapY = 0
        mb5Var.bitmapWidth = 0
        mb5Var.bitmapHeight = 0
        bitmapData.resetLimit(0)
        mb5Var.colorsSet = false
        val list = ArrayList<Any?>()
        // Each section starts with a one-byte type and a two-byte length, so fewer than three
        // remaining bytes ends the loop.
        while (buffer.bytesLeft() >= 3) {
            val i4 = buffer.limit
            val sectionType = buffer.readUnsignedByte()
            val sectionLength = buffer.readUnsignedShort()
            val nextSection = buffer.position + sectionLength
            var subtitle: SubtitleCue?
            if (nextSection > i4) {
                buffer.setPosition(i4)
                subtitle = null
            } else {
                if (sectionType != 128) {
                    when (sectionType) {
                        // Palette section: after two header bytes, each entry has five bytes
                        // (index, Y, Cr, Cb, alpha), so a valid length is 2 plus a multiple of 5.
                        // Every other palette slot is cleared to 0.
                        20 -> if (sectionLength % 5 == 2) {
                            buffer.skipBytes(2)
                            Arrays.fill(pixels, 0)
                            val count = sectionLength / 5
                            for (index in 0 until count) {
                                val index2 = buffer.readUnsignedByte()
                                val y = buffer.readUnsignedByte()
                                val cr = buffer.readUnsignedByte()
                                val cb = buffer.readUnsignedByte()
                                val alpha = buffer.readUnsignedByte()
                                val d = y.toDouble()
                                val d1 = (cr - 128).toDouble()
                                val d2 = (cb - 128).toDouble()
                                // Converts YCbCr to RGB, clamps each channel to 0..255, and puts
                                // alpha in the top byte. Example: Y=128, Cr=128, Cb=128 gives
                                // R=G=B=128.
                                val i13 = (alpha shl 24) or (Platform.constrain((1.402 * d1 + d).toInt(), 0, 255) shl 16) or
                                        (Platform.constrain((d - 0.34414 * d2 - d1 * 0.71414).toInt(), 0, 255) shl 8)
                                pixels[index2] = Platform.constrain((d2 * 1.772 + d).toInt(), 0, 255) or i13
                            }
                            mb5Var.colorsSet = true
                        }
                        21 -> run objectData@{
                            if (sectionLength < 4) {
                                return@objectData
                            }
                            // Object data section: three header bytes are skipped, and the top bit
                            // of the next byte marks the first fragment of an object.
                            buffer.skipBytes(3)
                            val isFirst = (0x80 and buffer.readUnsignedByte()) != 0
                            var i5 = sectionLength - 4
                            if (isFirst) {
                                if (i5 < 7) {
                                    return@objectData
                                }
                                // The 24-bit total includes the four width and height bytes read
                                // next, so those four are subtracted before the buffer is sized.
                                // Eleven header bytes then precede the pixel data instead of four.
                                var totalLength = buffer.readUnsignedInt24()
                                if (totalLength < 4) {
                                    return@objectData
                                }
                                mb5Var.bitmapWidth = buffer.readUnsignedShort()
                                mb5Var.bitmapHeight = buffer.readUnsignedShort()
                                totalLength -= 4
                                bitmapData.resetLimit(totalLength)
                                i5 = sectionLength - 11
                            }
                            val position = bitmapData.position
                            val limit = bitmapData.limit
                            // Appends at most the space left in the bitmap buffer, so a later
                            // fragment continues where the previous one stopped.
                            if (position < limit && i5 > 0) {
                                val min2 = Math.min(i5, limit - position)
                                buffer.readBytesInto(position, bitmapData.data, min2)
                                bitmapData.setPosition(position + min2)
                            }
                        }
                        // Presentation section: reads the plane size, skips 11 bytes, then reads
                        // the bitmap's position on the plane. Sections shorter than 19 bytes are
                        // ignored.
                        22 -> if (sectionLength >= 19) {
                            mb5Var.planeWidth = buffer.readUnsignedShort()
                            mb5Var.planeHeight = buffer.readUnsignedShort()
                            buffer.skipBytes(11)
                            mb5Var.bitmapX = buffer.readUnsignedShort()
                            mb5Var.bitmapY = buffer.readUnsignedShort()
                        }
                        else -> {
                        }
                    }
                    subtitle = null
                } else {
                    // End-of-display section: a bitmap is emitted only when sizes, position and
                    // palette are set and all promised pixel data has arrived.
                    val limit = bitmapData.limit
                    if (mb5Var.planeWidth != 0 && mb5Var.planeHeight != 0 && mb5Var.bitmapWidth != 0 && mb5Var.bitmapHeight != 0 &&
                            limit != 0 && bitmapData.position == limit && mb5Var.colorsSet) {
                        bitmapData.setPosition(0)
                        val size = mb5Var.bitmapWidth * mb5Var.bitmapHeight
                        val argb = IntArray(size)
                        var i7 = 0
                        // Run-length decoding of palette indices
                        while (i7 < size) {
                            val colorIndex = bitmapData.readUnsignedByte()
                            val i9: Int
                            // A non-zero byte paints one pixel with that palette entry.
                            if (colorIndex != 0) {
                                i9 = i7 + 1
                                argb[i7] = pixels[colorIndex]
                            } else {
                                val switchBits = bitmapData.readUnsignedByte()
                                // After a zero byte, a zero switch byte ends a line and paints
                                // nothing.
                                if (switchBits == 0) {
                                    continue
                                }
                                // Bit 0x40 selects a 14-bit run length, and bit 0x80 reads an
                                // explicit color, otherwise color 0 is used. Example: 00 C1 02 05
                                // fills 258 pixels with palette entry 5.
                                val runLength = if ((switchBits and 0x40) == 0) switchBits and 0x3f else ((switchBits and 0x3f) shl 8) or bitmapData.readUnsignedByte()
                                val color = if ((switchBits and 0x80) == 0) pixels[0] else pixels[bitmapData.readUnsignedByte()]
                                i9 = runLength + i7
                                Arrays.fill(argb, i7, i9, color)
                            }
                            i7 = i9
                        }
                        val bitmap = Bitmap.createBitmap(argb, mb5Var.bitmapWidth, mb5Var.bitmapHeight, Bitmap.Config.ARGB_8888)
                        val f = mb5Var.bitmapX.toFloat()
                        val f1 = mb5Var.planeWidth.toFloat()
                        val f2 = mb5Var.bitmapY.toFloat()
                        val f3 = mb5Var.planeHeight.toFloat()
                        // Position and size are given as fractions of the plane. Example: x 480 on
                        // a 1920-wide plane gives 0.25.
                        val f4 = mb5Var.bitmapWidth / f1
                        val f5 = mb5Var.bitmapHeight / f3
                        subtitle = SubtitleCue(null, null, null, bitmap, f2 / f3, 0, 0, f / f1, 0, Int.MIN_VALUE,
                                -3.4028235E38f, f4, f5, false, -16777216, Int.MIN_VALUE, 0.0f, 0)
                    } else {
                        subtitle = null
                    }
                    // Builder state is cleared after every end section, whether or not a cue was
                    // produced.
                    mb5Var.planeWidth = 0
                    mb5Var.planeHeight = 0
                    mb5Var.bitmapX = 0
                    mb5Var.bitmapY = 0
                    mb5Var.bitmapWidth = 0
                    mb5Var.bitmapHeight = 0
                    bitmapData.resetLimit(0)
                    mb5Var.colorsSet = false
                }
                // Resumes at the declared section end even if a handler read fewer bytes, so
                // unknown section types are skipped whole.
                buffer.setPosition(nextSection)
            }
            if (subtitle != null) {
                list.add(subtitle)
            }
        }
        flag.accept(TimedCues(-9223372036854775807L, -9223372036854775807L, list))
    }

    override fun visitClassLiteral(eo4Var: NameRef?, ip0Var: ClassLiteral) {
        (this.owner as ArgumentsVisitor).visitClassLiteral(eo4Var, ip0Var)
    }

    override fun visitArray(eo4Var: NameRef?): Scanner? {
        return (this.owner as ArgumentsVisitor).visitArray(eo4Var)
    }

    override fun visitEnum(nameRef: NameRef?, enumClassId: ClassRef, enumEntryName: NameRef) {
        (this.owner as ArgumentsVisitor).visitEnum(nameRef, enumClassId, enumEntryName)
    }

    override fun visitAnnotation(fp0Var: ClassRef, eo4Var: NameRef?): Binder? {
        return (this.owner as ArgumentsVisitor).visitAnnotation(fp0Var, eo4Var)
    }

    override fun visitMemberAnnotation(fp0Var: ClassRef, hy5Var: SourceRef): Binder? {
        val g13Var = this.pending as AnnotationIndex
        return (g13Var.loader as AnnotationLoader).loadAnnotation(fp0Var, hy5Var, this.queue as ArrayList<Any?>)
    }

    /**
     * Collects annotations for parameter i under the member signature with "@" and the index
     * appended (sig becomes sig@2). The list is created on first use and shared by later
     * annotations on the same parameter.
     */
    fun parameterAnnotationVisitor(i: Int, fp0Var: ClassRef, hy5Var: SourceRef): ArgumentsVisitor? {
        val o1 = this.owner as MemberSignature
        val signature = MemberSignature(o1.value + "@" + i)
        val g13Var = this.state as AnnotationIndex
        val annotations = g13Var.memberAnnotations as HashMap<Any?, Any?>
        var list = annotations[signature] as MutableList<Any?>?
        if (list == null) {
            list = ArrayList()
            annotations.put(signature, list)
        }
        return (g13Var.loader as AnnotationLoader).loadAnnotation(fp0Var, hy5Var, list)
    }

    override fun visitClassLiteralElement(ip0Var: ClassLiteral) {
        (this.queue as ArrayList<Any?>).add(ClassArgument(ClassArgumentValue(ip0Var)))
    }

    /**
     * Registers a controller or updates an existing one under the registry lock. An update
     * replaces only the two command sets, so the existing tracker, pending tasks and draining flag
     * stay as they are.
     */
    fun putSession(obj: Any?, keyEventRequest: KeyEventRequest, availableSessionCommands: SessionCommands, playerCommands: CommandSet) {
        synchronized(this.owner!!) {
            val sessionKey = getSessionKey(obj)
            if (sessionKey == null) {
                (this.queue as SmallMap<Any?, Any?>).put(obj, keyEventRequest)
                (this.pending as SmallMap<Any?, Any?>).put(keyEventRequest, SessionEntry(obj, FutureTracker(), availableSessionCommands, playerCommands))
            } else {
                val entry = (this.pending as SmallMap<Any?, Any?>)[sessionKey] as SessionEntry
                entry.sessionCommands = availableSessionCommands
                entry.playerCommands = playerCommands
            }
        }
    }

    /**
     * Registers an input in the handler registry at priority -1, the first time only.
     */
    fun addInterceptor(is4Var: EventInput) {
        if ((this.state as LinkedHashSet<Any?>).add(is4Var)) {
            (this.queue as HandlerRegistry).register(this, is4Var, -1)
        }
    }

    /**
     * Accepts only priorities 0 and 1 and reports anything else as an argument error. An input
     * already added keeps its first registration.
     */
    fun setPriority(h15Var: PriorityInput, i: Int) {
        if (i != 1 && i != 0) {
            Checks.argumentError(Texts.concat(i, "Unsupported priority value: "))
            return
        }
        if ((this.state as LinkedHashSet<Any?>).add(h15Var)) {
            (this.queue as HandlerRegistry).register(this, h15Var, i)
        }
    }

    /**
     * Adds one primitive to the set being built. queue must still be the map, since a null map is
     * reported as use after build. At least one primitive must be given, and the key must be
     * enabled.
     */
    @Throws(GeneralSecurityException::class)
    fun addPrimitive(obj: Any?, obj2: Any?, qe3Var: KeyEntry, z: Boolean) {
        if ((this.queue as ConcurrentHashMap<*, *>?) == null) {
            Checks.stateError("addPrimitive cannot be called after build")
        } else if (obj == null && obj2 == null) {
            Errors.securityError("at least one of the `fullPrimitive` or `primitive` must be set")
        } else if (qe3Var.status() != KeyState.ENABLED) {
            Errors.securityError("only ENABLED key is allowed")
        } else {
            val concurrentHashMap = this.queue as ConcurrentHashMap<Any?, Any?>
            var valueOf: Int? = qe3Var.keyId()
            // Raw keys are parsed without a key id.
            if (qe3Var.prefixKind() == PrefixKind.RAW) {
                valueOf = null
            }
            val parsed = KeyParsing.REGISTRY.parse(AnnotationLoader.createKeyRecord(qe3Var.keyData().typeUrl(), qe3Var.keyData().value(), qe3Var.keyData().materialType(), qe3Var.prefixKind(), valueOf))
            // Output prefix: ordinal 1 uses marker byte 1, ordinals 2 and 4 marker byte 0, ordinal 3 none
            val array: ByteArray
            val ordinal = qe3Var.prefixKind().ordinal
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        array = Numbers.EMPTY_BYTES
                    } else if (ordinal != 4) {
                        Errors.securityError("unknown output prefix type")
                        return
                    } else {
                        array = ByteBuffer.allocate(5).put(0.toByte()).putInt(qe3Var.keyId()).array()
                    }
                } else {
                    array = ByteBuffer.allocate(5).put(0.toByte()).putInt(qe3Var.keyId()).array()
                }
            } else {
                array = ByteBuffer.allocate(5).put(1.toByte()).putInt(qe3Var.keyId()).array()
            }
            val jj5Var = PrimitiveEntry(obj, obj2, array, qe3Var.status(), qe3Var.prefixKind(), qe3Var.keyId(), qe3Var.keyData().typeUrl(), parsed)
            val arrayList = ArrayList<Any?>()
            arrayList.add(jj5Var)
            val bArr = jj5Var.identifier
            // The map key is a copy of the identifier bytes, so later changes to the entry's array
            // cannot change the key.
            val copyOf = if (bArr != null) Arrays.copyOf(bArr, bArr.size) else null
            val kj5Var = PrefixKey(copyOf)
            // Each put replaces the list. When a list already existed, a new list is built with
            // the earlier primitives first and this one last. Stored lists are unmodifiable.
            val put = concurrentHashMap.put(kj5Var, Collections.unmodifiableList(arrayList)) as List<*>?
            if (put != null) {
                val arrayList2 = ArrayList<Any?>()
                arrayList2.addAll(put)
                arrayList2.add(jj5Var)
                concurrentHashMap.put(kj5Var, Collections.unmodifiableList(arrayList2))
            }
            // Only one primary primitive may be set. A second one is reported as a state error,
            // while the first stays primary and the new entry is still added to the map.
            if (z) {
                if ((this.pending as PrimitiveEntry?) == null) {
                    this.pending = jj5Var
                } else {
                    Checks.stateError("you cannot set two primary primitives")
                }
            }
        }
    }

    /**
     * Adds command i to the controller's pending player commands by rebuilding the set, and queues
     * its task. Nothing runs until scheduleDrain turns the pending set into an update and starts a
     * drain. An unregistered controller is ignored.
     */
    fun addCommandListener(keyEventRequest: KeyEventRequest, i: Int, sz0Var: SessionTask) {
        synchronized(this.owner!!) {
            val g2 = (this.pending as SmallMap<Any?, Any?>)[keyEventRequest] as SessionEntry?
            if (g2 != null) {
                val commands = g2.pendingPlayerCommands
                val c = CommandSetBuilder()
                c.addAll(commands.flags)
                c.add(i)
                g2.pendingPlayerCommands = CommandSet(c.build())
                g2.pendingTasks.add(sz0Var)
            }
        }
    }

    override fun sink(): ByteSink {
        return this.state as SocketSink
    }

    /**
     * Returns null for a class not in the index. Otherwise the source info comes from the lookup
     * in pending each time the method is called.
     */
    override fun findClassData(fp0Var: ClassRef): ClassDataEntry? {
        val classEntry = (this.state as LinkedHashMap<Any?, Any?>)[fp0Var] as ClassEntry?
        if (classEntry == null) {
            return null
        }
        return ClassDataEntry(this.owner as StringTable, classEntry, this.queue as MetadataVersionInfo, (this.pending as SourceLookup).invoke(fp0Var) as SourceInfo)
    }

    /**
     * Returns the bucket for the first shifted segment with start ≤ d < end. Ends are exclusive,
     * so with segment 4.0..5.0, d = 4.0 matches and 5.0 does not. Returns null when no segment
     * covers d or its key has no bucket.
     */
    fun findBucketForValue(d: Double): BucketInfo? {
        var name: Any? = null
        val it = (this.queue as ArrayList<*>).iterator()
        while (it.hasNext()) {
            val next = it.next()
            val zbVar = next as Segment
            if (d >= zbVar.start && d < zbVar.end) {
                name = next
                break
            }
        }
        val zbVar2 = name as Segment?
        val str = zbVar2?.key
        if (str != null) {
            return (this.pending as Map<Any?, Any?>)[str] as BucketInfo?
        }
        return null
    }

    @Throws(GeneralSecurityException::class)
    fun buildKey(): MacKeyParams? {
        if ((this.owner as Int?) == null) {
            Errors.securityError("key size is not set")
            return null
        } else if ((this.queue as Int?) == null) {
            Errors.securityError("tag size is not set")
            return null
        } else if ((this.pending as HashChoice?) == null) {
            Errors.securityError("hash type is not set")
            return null
        } else if ((this.state as HashChoice?) == null) {
            Errors.securityError("variant is not set")
            return null
        } else {
            val intValue = (this.owner as Int).toInt()
            if (intValue < 16) {
                throw InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", this.owner as Int?))
            }
            val tagSize = this.queue as Int
            val intValue2 = tagSize.toInt()
            val pfVar = this.pending as HashChoice
            // The tag must be at least 10 bytes and at most the digest size of the hash in
            // pending. Example: SHA256 accepts 32 bytes and rejects 33.
            if (intValue2 < 10) {
                throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize))
            }
            if (pfVar === HashChoice.SHA1) {
                if (intValue2 > 20) {
                    throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize))
                }
            } else if (pfVar === HashChoice.SHA224) {
                if (intValue2 > 28) {
                    throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize))
                }
            } else if (pfVar === HashChoice.SHA256) {
                if (intValue2 > 32) {
                    throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize))
                }
            } else if (pfVar === HashChoice.SHA384) {
                if (intValue2 > 48) {
                    throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize))
                }
            } else if (pfVar === HashChoice.SHA512) {
                if (intValue2 > 64) {
                    throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize))
                }
            } else {
                Errors.securityError("unknown hash type; must be SHA256, SHA384 or SHA512")
                return null
            }
            // The constructor receives state before pending, the reverse of the checks above.
            return MacKeyParams(this.owner as Int?, this.queue as Int?, this.state as HashChoice?, this.pending as HashChoice?)
        }
    }

    /**
     * Depth-first post-order: an item is appended only after all its dependencies, so A→B→C yields
     * [C, B, A]. hashSet holds the current path, and meeting an item already on it means a cycle.
     * arrayList holds finished items, and reaching one again is skipped.
     */
    fun topologicalVisit(obj: Any?, arrayList: ArrayList<Any?>, hashSet: HashSet<Any?>) {
        if (arrayList.contains(obj)) {
            return
        }
        if (!hashSet.contains(obj)) {
            hashSet.add(obj)
            val children = (this.pending as DependencyGraph).get(obj) as ArrayList<*>?
            if (children != null) {
                val it = children.iterator()
                while (it.hasNext()) {
                    topologicalVisit(it.next(), arrayList, hashSet)
                }
            }
            hashSet.remove(obj)
            arrayList.add(obj)
            return
        }
        throw RuntimeException("This graph contains cyclic dependencies")
    }

    /**
     * Starts only when no session is active. Whatever handler the registry returns for -1 becomes
     * active, along with this input.
     */
    fun startSession(is4Var: EventInput, ds4Var: EventInfo?) {
        val js4Var = this.queue as HandlerRegistry
        if (js4Var.activeState != 0) {
            return
        }
        val fs4Var = js4Var.topHandler(-1)
        js4Var.activeHandler = fs4Var
        js4Var.activeState = -1
        js4Var.activeSource = is4Var
        // With event info, the handler is told it started and a start event is published. Without
        // info, the session is marked active silently.
        if (ds4Var != null) {
            if (fs4Var != null) {
                fs4Var.onStarted(ds4Var)
            }
            val events = js4Var.events
            events.update(null, StartEvent(ds4Var))
        }
    }

    companion object {
        // Records a finished or new call, then starts ready calls within the total and per-host limits
        @JvmStatic
        fun finishAndPromote(d: Dispatcher3, kw0: QueuedCall?, nw0: HttpCall?, kw10: QueuedCall?, i: Int) {
            var kw = kw0
            var nw = nw0
            var kw1 = kw10
            if ((i and 1) != 0) {
                kw = null
            }
            if ((i and 2) != 0) {
                nw = null
            }
            if ((i and 4) != 0) {
                kw1 = null
            }
            // Read before taking the lock. executorService is also synchronized on d, so the pool
            // is created before this method locks d.
            val shutdown = (d.executorService() as ThreadPoolExecutor).isShutdown
            val uk: CallBatch
            synchronized(d) {
                // A finished call that is not in its running deque is reported as a state error
                // instead of being ignored.
                if (nw != null && !(d.state as ArrayDeque<Any?>).remove(nw)) {
                    throw IllegalStateException("Call wasn't in-flight!")
                }
                if (kw1 != null) {
                    // The host counter is decremented before removal is checked, so the slot is
                    // released even if the removal then fails.
                    kw1.hostCallCount.decrementAndGet()
                    if (!(d.pending as ArrayDeque<Any?>).remove(kw1)) {
                        throw IllegalStateException("Call wasn't in-flight!")
                    }
                }
                if (kw != null) {
                    (d.queue as ArrayDeque<Any?>).add(kw)
                    // A new call adopts the counter of any running or ready call to the same host,
                    // so all calls to one host share one count.
                    val kw2 = d.findCallByHost((kw.call.request.url as UrlInfo).host)
                    if (kw2 != null) {
                        kw.hostCallCount = kw2.hostCallCount
                    }
                }
                if ((nw != null || kw1 != null) && (shutdown || (d.pending as ArrayDeque<Any?>).isEmpty())) {
                    (d.state as ArrayDeque<Any?>).isEmpty()
                }
                // Scans ready calls in order. Promotion stops when 64 calls are running, and calls
                // whose host already has 5 are skipped, letting later calls to other hosts go
                // ahead.
                if (!shutdown) {
                    val list = ArrayList<Any?>()
                    val iterator = (d.queue as ArrayDeque<Any?>).iterator()
                    while (iterator.hasNext()) {
                        val kw2 = iterator.next() as QueuedCall
                        if ((d.pending as ArrayDeque<Any?>).size >= 64) {
                            break
                        }
                        if (kw2.hostCallCount.get() < 5) {
                            iterator.remove()
                            kw2.hostCallCount.incrementAndGet()
                            list.add(kw2)
                            (d.pending as ArrayDeque<Any?>).add(kw2)
                        }
                    }
                    uk = CallBatch(list)
                } else {
                    // After shutdown every ready call is taken out so that it can be failed below.
                    val list = ListUtils.toMutableList(d.queue as ArrayDeque<Any?>)
                    (d.queue as ArrayDeque<Any?>).clear()
                    uk = CallBatch(list)
                }
            }
            // Starting or failing calls happens outside the lock, so no lock on d is held while
            // tasks start or callbacks run.
            val size = uk.calls.size
            for (i2 in 0 until size) {
                val kw2 = uk.calls[i2] as QueuedCall
                if (shutdown) {
                    val e = InterruptedIOException("executor rejected")
                    e.initCause(null)
                    val p = kw2.call
                    p.noteFailure(e)
                    val n1 = kw2.callback
                    // Canceled calls record the failure but do not resume their callback.
                    if (!p.canceled) {
                        (n1.target as ResumableTask).resumeWith(Result.failure(e))
                    }
                } else {
                    val service = d.executorService()
                    val p = kw2.call
                    try {
                        try {
                            (service as ThreadPoolExecutor).execute(kw2)
                            // On a successful handoff the loop moves on. Only a rejected or failed
                            // handoff reaches the finish call below.
                            continue
                        } catch (e: RejectedExecutionException) {
                            val e1 = InterruptedIOException("executor rejected")
                            e1.initCause(e)
                            val p1 = kw2.call
                            p1.noteFailure(e1)
                            val n1 = kw2.callback
                            if (!p1.canceled) {
                                (n1.target as ResumableTask).resumeWith(Result.failure(e1))
                            }
                        }
                    } catch (e: Throwable) {
                        val a1 = p.client.dispatcher
                        // Releases the call's running slot and host count through the client's
                        // dispatcher before the error propagates.
                        finishAndPromote(a1, null, null, kw2, 3)
                        throw e
                    }
                    val a1 = p.client.dispatcher
                    finishAndPromote(a1, null, null, kw2, 3)
                }
            }
        }

        @JvmStatic
        fun registerHandler(c: Dispatcher3, fs: EventHandler) {
            // The set records the handler before the dispatcher check, so a second call with the
            // same handler does nothing.
            if ((c.pending as LinkedHashSet<Any?>).add(fs)) {
                val p = c.queue as HandlerRegistry
                if (fs.dispatcher == null) {
                    // New handlers go to the front of the registry, so the most recently
                    // registered one comes first, and the registry is refreshed afterwards. A
                    // handler already bound to a dispatcher is rejected with an argument error.
                    p.handlers.addFirst(fs)
                    fs.dispatcher = c
                    p.refresh()
                    return
                }
                Messages.illegalArgument("Handler '", fs, "' is already registered with a dispatcher")
            }
        }
    }
}
