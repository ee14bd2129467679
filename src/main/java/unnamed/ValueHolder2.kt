/*
 * Packs many unrelated roles into one class: kind picks the role, and every method casts head and
 * tail to the types its role stored, so a method works only on an instance built for that role.
 * Roles include a bitmap cache with a strong cache in tail and a weak one in head, a text boundary
 * walker over a BreakIterator, a text accumulator that starts as a String in head and moves into a
 * pooled StringBuilder in tail, a transport stream program table reader, type erasure helpers
 * backed by a memoized function, a window insets listener and a depth-sorted layout dispatch
 * queue.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Arrays
import kotlin.math.max
import kotlin.math.min
import androidx.core.graphics.Insets as EdgeInsets
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as InsetsCompat
import androidx.media3.common.util.ParsableBitArray as BitBuffer
import androidx.media3.common.util.ParsableByteArray as PacketBuffer
import androidx.media3.common.util.TimestampAdjuster as TimestampAdjust
import androidx.media3.extractor.ExtractorOutput as ExtractorSink
import androidx.media3.extractor.ts.SectionReader as SectionReaderAdapter
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator as TrackIdSource
import androidx.viewpager.widget.ViewPager as InsetsLayout
import coil.memory.MemoryCache.Key as CacheKey
import coil.memory.MemoryCache.Value as CachedImage
import java.text.BreakIterator as BoundaryIterator
import unnamed.ErasureErrorFactory as ValueFactory
import unnamed.ErasureSubstitutor as Substitutor
import unnamed.SignatureText as CodeHelpers
import unnamed.StorageLazyValue as LazyValue
import unnamed.ImageCacheEntry as CacheEntry

/**
 * Multi-purpose holder: [kind] selects the role of the instance, and [head] and [tail]
 * hold the state of that role.
 */
class ValueHolder2 : AnnotationSource, MemoryCacheStore, ResourceLoader, InsetsListener, BoundaryFinder, SectionReader {
    /**
     * Selects the role; toString switches on kinds 5, 7 and 14, and the kind-only constructor
     * builds containers for kinds 3, 9 and 19.
     */
    val kind: Int
    var head: Any? = null
    var tail: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 3, 9 and 19 get the containers their roles need; every other kind gets two fresh
        // EntryStore objects.
        when (kind) {
            // Queue for sortAndFlush with room for 16 items before growing; tail stays null until
            // the first flush leaves its reusable buffer there.
            3 -> head = NodeVector(arrayOfNulls<LayoutItem>(16))
            9 -> {
                head = LinkedHashMap<Any?, Any?>()
                tail = LinkedHashMap<Any?, Any?>()
            }
            19 -> {
                head = NodeVector(arrayOfNulls<Reference<*>>(16))
                tail = ReferenceQueue<Any?>()
            }
            else -> {
                head = EntryStore()
                tail = EntryStore()
            }
        }
    }

    override fun lookup(key: CacheKey): CachedImage? {
        // Only the strong cache in tail is consulted; a miss returns null, and the weak cache in
        // head is not read by this method.
        val entry = (tail as StrongCache).get(key) as CacheEntry?
        return entry?.let { CachedImage(it.bitmap, it.extras) }
    }

    override fun onTrimMemory(level: Int) {
        val cache = tail as StrongCache
        // Levels 40 and up pass -1 to trimToSize; levels 10 to 19 halve the current size, so 8000
        // becomes 4000 by integer division; levels below 10 and from 20 to 39 leave the cache
        // unchanged.
        if (level >= 40) {
            cache.trimToSize(-1)
        } else if (10 <= level && level < 20) {
            // The size is read while holding cache.lock, the same lock putInCache takes to read
            // maxSize.
            val size = synchronized(cache.lock) {
                cache.size
            }
            cache.trimToSize(size / 2)
        }
    }

    // Reads a program association section and registers a reader for every new program id.
    override fun consume(data: PacketBuffer) {
        // The owner's readers map is keyed by PID, and head holds the 4-byte scratch buffer made
        // by the TsStreamReader constructor.
        val owner = tail as TsStreamReader
        val readers = owner.readers
        val scratch = head as BitBuffer
        // A program association section needs table id 0 and the section syntax indicator, the top
        // bit of the second byte, set; otherwise the section is ignored and the PID 0 entry stays
        // registered.
        if (data.readUnsignedByte() != 0 || (data.readUnsignedByte() and 0x80) == 0) {
            return
        }
        // Skips the rest of the header: the low byte of the section length, the transport stream
        // id, the version byte and the two section number bytes.
        data.skipBytes(6)
        // Each program entry takes 4 bytes, so 12 remaining bytes give 3 entries; a remainder
        // under 4 bytes is not read.
        val entryCount = data.bytesLeft() / 4
        for (i in 0 until entryCount) {
            data.readInto(0, scratch.bytes, 4)
            scratch.seek(0)
            // One entry holds a 16-bit program number, 3 reserved bits, then a 13-bit PID.
            val programNumber = scratch.readBits(16)
            scratch.skipBits(3)
            // Program number 0 carries the network PID, whose 13 bits are skipped without
            // registering a reader.
            if (programNumber == 0) {
                scratch.skipBits(13)
            } else {
                val pid = scratch.readBits(13)
                // A PID that already has a reader keeps it, so a program listed twice is counted
                // in pendingPrograms only once.
                if (readers.get(pid) == null) {
                    readers.put(pid, SectionReaderAdapter(ProgramMapReader(owner, pid)))
                    owner.pendingPrograms++
                }
            }
        }
        // Drops the entry at PID 0, the standard PID of the association table, once a section has
        // been parsed.
        readers.remove(0)
    }

    /**
     * Nothing to set up here: every dependency comes from the owner passed to the constructor.
     */
    override fun prepare(adjuster: TimestampAdjust, output: ExtractorSink, ids: TrackIdSource) {}

    override fun nextNonSpaceFrom(i: Int): Int {
        // Walks boundaries forward until the character at the boundary is not whitespace; with a
        // character iterator over "a  b" from 0, boundaries 1 and 2 land on spaces and 3 lands on
        // 'b', giving 3.
        val text = head as CharSequence
        var u = i
        do {
            u = (tail as BoundaryIterator).following(u)
            if (u == -1) return -1
            // A boundary at the end of the text has no character to test, so it counts as not
            // found.
            if (u == text.length) return -1
        } while (Character.isWhitespace(text[u]))
        return u
    }

    override fun prevNonSpaceFrom(i: Int): Int {
        // Tests the character just before each boundary: for "a  b" from 4 with a character
        // iterator, boundaries 3 and 2 follow spaces and 1 follows 'a', giving 1; reaching 0
        // returns -1.
        var y = i
        do {
            y = (tail as BoundaryIterator).preceding(y)
            if (y == -1) return -1
            if (y == 0) return -1
        } while (Character.isWhitespace((head as CharSequence)[y - 1]))
        return y
    }

    override fun getAnnotations(integer: Int?): List<*> {
        // Annotations of the head source are always included; group annotations are combined in
        // only when the reader's parent index is not negative.
        val list = (head as AnnotationSource).getAnnotations(null)
        val reader = tail as GroupReader
        val parent = reader.parent
        if (parent < 0) {
            return list
        }
        // The parent's key is looked up in the reader's group table, and integer is passed only to
        // the group lookup.
        return ListOps.plus(GroupAnnotations.forGroup(reader, integer, parent, reader.keyAt(parent, reader.groups)), list)
    }

    override fun skipWhitespaceBackward(i: Int): Int {
        // Unlike prevNonSpaceFrom, tests the character at the boundary itself and accepts boundary
        // 0: for "a  b" from 3, boundaries 2 and 1 sit on spaces and 0 on 'a', giving 0.
        var y = i
        while (true) {
            y = (tail as BoundaryIterator).preceding(y)
            if (y == -1) {
                return -1
            }
            if (!Character.isWhitespace((head as CharSequence)[y])) {
                return y
            }
        }
    }

    override fun skipWhitespaceForward(i: Int): Int {
        // Tests the character before each boundary and may return the text length: for "a  b" from
        // 1, boundaries 2 and 3 follow spaces and 4 follows 'b', giving 4.
        var u = i
        while (true) {
            u = (tail as BoundaryIterator).following(u)
            if (u == -1) {
                return -1
            }
            if (!Character.isWhitespace((head as CharSequence)[u - 1])) {
                return u
            }
        }
    }

    override fun loadImage(uri: Uri): LoadResult {
        // The three load methods delegate to the loader in head and map each result through a
        // ResultMapper built with 25 and this holder.
        return ResultMapping.map((head as ResourceLoader).loadImage(uri), ResultMapper(25, this))
    }

    override fun isEmpty(): Boolean {
        return (head as AnnotationSource).isEmpty()
    }

    fun appendChar(c: Char) {
        // Text sits in one of three states: nothing, a single String in head, or a pooled
        // StringBuilder in tail; appendChar('a') then appendChar('b') first stores "a" in head,
        // then moves it into a builder holding "ab" with head null.
        val sb = tail as StringBuilder?
        if (sb != null) {
            sb.append(c)
        } else if ((head as String?) != null) {
            val sb2 = BuilderPool.obtain()
            tail = sb2
            sb2.append(head as String?)
            // head is cleared so the text lives only in the builder, which toString and takeString
            // check first.
            head = null
            (tail as StringBuilder).append(c)
        } else {
            head = c.toString()
        }
    }

    fun appendString(text: String) {
        val sb = tail as StringBuilder?
        if (sb != null) {
            sb.append(text)
        } else if ((head as String?) != null) {
            val sb2 = BuilderPool.obtain()
            tail = sb2
            sb2.append(head as String?)
            head = null
            (tail as StringBuilder).append(text)
        } else {
            head = text
        }
    }

    /**
     * Sorts the queued items by NodeOrdering.BY_DEPTH, copies them out and clears the queue before
     * any dispatch runs, then walks the copy from the last sorted item to the first.
     */
    @Suppress("UNCHECKED_CAST")
    fun sortAndFlush() {
        val vector = head as NodeVector<LayoutItem>
        val comparator = NodeOrdering.BY_DEPTH
        val content = vector.content
        val size = vector.size
        var i = 0
        Arrays.sort(content, 0, size, comparator)
        var count = vector.size
        // tail keeps the copy buffer between calls; it is replaced when missing or too small, so
        // 20 items need a new 20-slot buffer while 5 items fit in 16 slots.
        var buffer = tail as Array<LayoutItem?>?
        if (buffer == null || buffer.size < count) {
            buffer = arrayOfNulls<LayoutItem>(max(16, count))
        }
        // While items are dispatched tail is null, so a nested call allocates its own buffer
        // instead of sharing this one.
        tail = null
        while (i < count) {
            buffer[i] = vector.content[i] as LayoutItem?
            i++
        }
        vector.clear()
        count--
        while (-1 < count) {
            val item: LayoutItem = buffer[count]!!
            // An item whose flag an ancestor's recursive pass already cleared is skipped here.
            if (item.needsPositionDispatch) {
                propagateAggregates(item)
            }
            // Each slot is nulled after use, so the buffer stored back in tail holds no items.
            buffer[count] = null
            count--
        }
        tail = buffer
    }

    // Builds the signature key "owner.name(params)return" and records its qualifiers.
    fun registerMethod(name: String, returnName: String, block: (SignatureBuilder) -> Unit) {
        val entries = (tail as SignatureRegistry).entries
        val builder = SignatureBuilder(this, name, returnName)
        // The block runs first so the builder's params, result and flags are filled before they
        // are read.
        block.invoke(builder)
        val owner = head as String
        val params = builder.params
        val names = ArrayList<String>(CollectionSizes.sizeOrDefault(params, 10))
        for (pair in params) {
            names.add(pair.first as String)
        }
        val resultName = builder.result.first as String
        // With owner "java/lang/String", name "length", no parameters and result "I", the key is
        // "java/lang/String.length()I"; a result name longer than one character goes through
        // CodeHelpers.surround with ';' and "L" instead.
        val key = owner + "." + StringBuilder().append(name).append('(')
            .append(ListOps.joinToString(names, "", null, null, TextLambdas.PASS_THROUGH, 30))
            .append(')').append(if (resultName.length > 1) CodeHelpers.surround(';', "L", resultName) else resultName)
            .toString()
        val resultQualifiers = builder.result.second as QualifierSet
        val qualifiers = ArrayList<QualifierSet>(CollectionSizes.sizeOrDefault(params, 10))
        for (pair in params) {
            qualifiers.add(pair.second as QualifierSet)
        }
        entries.put(key, SignatureInfo(resultQualifiers, qualifiers, builder.flags))
    }

    fun fallbackType(attrs: ErasureAttrs): ResolvedType {
        // Prefers the star projection of the default type; with no default type, or no projection
        // of it, returns the error type from the lazy value in head set up by the ErasureOptions
        // constructor.
        val type = attrs.defaultType
        if (type != null) {
            val projected = TypeTools.starProjected(type)
            if (projected != null) {
                return projected
            }
        }
        return (head as LazyValue<*>).value as ErrorType
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        val layout: ViewGroup = tail as InsetsLayout
        // The view applies the insets first; if that consumes them they are returned unchanged and
        // no child sees them.
        val applied = InsetsDispatch.onApply(view, insets)
        val impl = applied.impl
        if (impl.isConsumed()) {
            return applied
        }
        val rect = head as Rect
        // The Rect starts from the parent's system insets, top taken from topInset(), and each
        // child keeps only the smaller value per side: a top of 80 with children reporting 80 and
        // 0 ends at 0.
        rect.left = impl.systemInsets().left
        rect.top = applied.topInset()
        rect.right = impl.systemInsets().right
        rect.bottom = impl.systemInsets().bottom
        val childCount = layout.childCount
        for (i in 0..<childCount) {
            // Every child receives the same applied insets, not the reduced Rect.
            val childInsets = InsetsDispatch.dispatch(layout.getChildAt(i), applied)
            val childImpl = childInsets.impl
            rect.left = min(childImpl.systemInsets().left, rect.left)
            rect.top = min(childInsets.topInset(), rect.top)
            rect.right = min(childImpl.systemInsets().right, rect.right)
            rect.bottom = min(childImpl.systemInsets().bottom, rect.bottom)
        }
        val left = rect.left
        val top = rect.top
        val right = rect.right
        val bottom = rect.bottom
        // A builder for the running SDK level is made from applied and then given the per-side
        // minimums.
        val builder: InsetsBuilder = if (Build.VERSION.SDK_INT >= 36) {
            InsetsBuilderApi36(applied)
        } else if (Build.VERSION.SDK_INT >= 35) {
            InsetsBuilderApi35(applied)
        } else if (Build.VERSION.SDK_INT >= 34) {
            InsetsBuilderApi34(applied)
        } else if (Build.VERSION.SDK_INT >= 31) {
            InsetsBuilderApi31(applied)
        } else if (Build.VERSION.SDK_INT >= 30) {
            InsetsBuilderApi30(applied)
        } else if (Build.VERSION.SDK_INT >= 29) {
            InsetsBuilderApi29(applied)
        } else {
            InsetsBuilderBase(applied)
        }
        builder.applyInsets(EdgeInsets.of(left, top, right, bottom))
        return builder.build()
    }

    override fun loadFromSource(source: SourceRequest): LoadResult? {
        val result = (head as ResourceLoader).loadFromSource(source) ?: return null
        return ResultMapping.map(result, ResultMapper(25, this))
    }

    fun erasedUpperBound(param: TypeParam, attrs: ErasureAttrs): TypeRef {
        // The function in tail memoizes results per ErasureKey, so a repeated parameter and
        // attributes pair reuses the first result.
        return (tail as MemoizedFunction<ErasureKey, *>).invoke(ErasureKey(param, attrs)) as TypeRef
    }

    override fun putInCache(key: CacheKey, bitmap: Bitmap, map: Map<*, *>?) {
        // Bitmaps whose allocation fits the strong cache's maxSize go there; larger ones, such as
        // 1500 bytes against a maxSize of 1000, drop any strong entry for the key and go to the
        // weak cache in head.
        val size = BitmapUtils.allocationSize(bitmap)
        val cache = tail as StrongCache
        val maxSize = synchronized(cache.lock) {
            cache.maxSize
        }
        val cache2 = tail as StrongCache
        if (size <= maxSize) {
            cache2.put(key, CacheEntry(bitmap, map, size))
        } else {
            cache2.remove(key)
            (head as WeakImageCache).store(key, bitmap, map, size)
        }
    }

    fun hasContent(): Boolean {
        return tail != null || (head as String?) != null
    }

    override fun loadFromBytes(bs: ByteArray): LoadResult {
        return ResultMapping.map((head as ResourceLoader).loadFromBytes(bs), ResultMapper(25, this))
    }

    override fun toString(): String {
        when (kind) {
            5 -> return "<" + (head as String?) + ">: " + (tail as String?)
            7 -> {
                // Kind 7 lists the nine matrix values when head holds a matrix, then appends the
                // matrix itself.
                val matrix = head as TransformMatrix?
                var s = "[ "
                if (matrix != null) {
                    for (i in 0 until 9) {
                        s = s + (head as TransformMatrix).values[i] + " "
                    }
                }
                return s + "] " + (head as TransformMatrix?)
            }
            14 -> {
                // Kind 14 reads the accumulated text without recycling the builder, unlike
                // takeString; no text yields an empty string.
                val sb = tail as StringBuilder?
                var s: String?
                if (sb != null) {
                    s = sb.toString()
                } else {
                    s = head as String?
                    if (s == null) {
                        s = ""
                    }
                }
                return s
            }
            else -> return super.toString()
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun forward(value: Any?) {
        (tail as suspend (Any?) -> Any?).invoke(value)
    }

    /**
     * Invokes the function in tail with the value, then the one in head with the amount, each
     * suspending until it returns.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun forwardWithAmount(value: Any?, amount: Float) {
        (tail as suspend (Any?) -> Any?).invoke(value)
        (head as suspend (Float) -> Any?).invoke(amount)
    }

    fun reset() {
        // Builders up to 8192 characters are emptied and returned to the pool; longer ones are
        // dropped, and both fields end null.
        val sb = tail as StringBuilder?
        if (sb != null) {
            if (sb.length <= 8192) {
                sb.delete(0, sb.length)
                BuilderPool.cache.release(sb)
            }
            tail = null
        }
        head = null
    }

    // Only the first bound of the list is looked at.
    fun eraseBounds(substitutor: Substitutor, bounds: List<*>, attrs: ErasureAttrs): TypeSet? {
        // For a class declaration, each type argument is kept only if present, its parameter is
        // not yet visited and substitution.lookup finds its type; otherwise a star projection
        // replaces it. A type parameter recurses into its own bounds unless already visited; any
        // other declaration, or an empty list, gives an empty set.
        val substitution = substitutor.substitution
        val set = TypeSet()
        val iterator = bounds.iterator()
        if (iterator.hasNext()) {
            val bound = iterator.next() as TypeRef
            val declaration = bound.typeConstructor().declaration()
            if (declaration is ClassRef) {
                val visited = attrs.visited
                val unwrapped = bound.unwrap()
                val erased: ResolvedType
                // A ranged type has its lower and upper bounds rewritten separately by the same
                // rule, then recombined with Types.rangeOf.
                if (unwrapped is RangedType) {
                    var lower = unwrapped.lowerBound
                    if (!lower.typeConstructor().parameters.isEmpty() && lower.typeConstructor().declaration() != null) {
                        val parameters: List<TypeParam> = lower.typeConstructor().parameters
                        val args = ArrayList<TypeArg>(CollectionSizes.sizeOrDefault(parameters, 10))
                        for (param in parameters) {
                            // getOrNull yields null when the bound has no argument at the
                            // parameter's index, which also forces a star projection.
                            var arg = ListOps.getOrNull(bound.arguments(), param.index) as TypeArg?
                            val skip = visited != null && visited.contains(param)
                            if (arg == null || skip || substitution.lookup(arg.type()) == null) {
                                arg = StarArg(param)
                            }
                            args.add(arg)
                        }
                        lower = TypeRebuild.replaceArguments(lower, args, null, 2)
                    }
                    var upper = unwrapped.upperBound
                    if (!upper.typeConstructor().parameters.isEmpty() && upper.typeConstructor().declaration() != null) {
                        val parameters: List<TypeParam> = upper.typeConstructor().parameters
                        val args = ArrayList<TypeArg>(CollectionSizes.sizeOrDefault(parameters, 10))
                        for (param in parameters) {
                            var arg = ListOps.getOrNull(bound.arguments(), param.index) as TypeArg?
                            val skip = visited != null && visited.contains(param)
                            if (arg == null || skip || substitution.lookup(arg.type()) == null) {
                                arg = StarArg(param)
                            }
                            args.add(arg)
                        }
                        upper = TypeRebuild.replaceArguments(upper, args, null, 2)
                    }
                    erased = Types.rangeOf(lower, upper)
                } else {
                    // Only ranged and plain types are handled; any other unwrapped type goes to
                    // Unreachable.fail.
                    if (unwrapped !is PlainType) {
                        Unreachable.fail()
                        return null
                    }
                    if (!unwrapped.typeConstructor().parameters.isEmpty() && unwrapped.typeConstructor().declaration() != null) {
                        val parameters: List<TypeParam> = unwrapped.typeConstructor().parameters
                        val args = ArrayList<TypeArg>(CollectionSizes.sizeOrDefault(parameters, 10))
                        for (param in parameters) {
                            var arg = ListOps.getOrNull(bound.arguments(), param.index) as TypeArg?
                            val skip = visited != null && visited.contains(param)
                            if (arg == null || skip || substitution.lookup(arg.type()) == null) {
                                arg = StarArg(param)
                            }
                            args.add(arg)
                        }
                        erased = TypeRebuild.replaceArguments(unwrapped, args, null, 2)
                    } else {
                        erased = unwrapped
                    }
                }
                // The erased type inherits enhancements from the unwrapped bound and is
                // substituted in out-variance position.
                set.add(substitutor.substitute(TypeEnhancements.inherit(erased, unwrapped), VarianceKind.OUT_VARIANCE))
            } else if (declaration is TypeParam) {
                val visited = attrs.visited
                // A parameter already in visited would recurse without end, so fallbackType stands
                // in for it.
                if (visited != null && visited.contains(declaration)) {
                    set.add(fallbackType(attrs))
                } else {
                    val upperBounds = declaration.upperBounds
                    set.addAll(eraseBounds(substitutor, upperBounds, attrs)!!)
                }
            }
        }
        return SetUtils.compact(set)
    }

    fun takeString(): String {
        // Converts the builder to a String, stores it in head and recycles the builder, so a later
        // call returns the same String from head; with no text it returns an empty string.
        var str: String?
        val sb = tail as StringBuilder?
        if (sb != null) {
            val str2 = sb.toString()
            head = str2
            BuilderPool.recycle(tail as StringBuilder)
            tail = null
            str = str2
        } else {
            str = head as String?
            if (str == null) {
                str = ""
            }
        }
        return str!!
    }

    constructor(kind: Int, flag: Boolean) {
        // Leaves head and tail null.
        this.kind = kind
    }

    constructor(source: NamedElement, text: String) {
        kind = 5
        head = source.displayName()
        tail = text
    }

    constructor(source: NamedElement, format: String, args: Array<Any?>) {
        kind = 5
        head = source.displayName()
        // String.format here uses the default locale.
        tail = String.format(format, *args)
    }

    constructor(options: ErasureOptions) {
        // head lazily builds the error type used by fallbackType, and tail memoizes erasure
        // results for erasedUpperBound through a named LockedStorage.
        kind = 16
        val storage = LockedStorage("Type parameter upper bound erasure results")
        val factory = ValueFactory(12, this)
        head = LazyValue(factory)
        tail = storage.memoize(ArgumentFunction(28, this))
    }

    constructor(source: TransformSource) {
        kind = 7
        tail = source
    }

    constructor(maxSize: Int, weakCache: WeakImageCache) {
        kind = 8
        head = weakCache
        // The strong cache receives this holder, while head keeps the weak cache that oversized
        // bitmaps fall back to.
        tail = StrongCache(maxSize, this)
    }

    constructor(first: PrimarySpec, second: SecondarySpec) {
        kind = 10
        head = first
        tail = second
    }

    constructor(registry: SignatureRegistry, owner: String) {
        kind = 11
        tail = registry
        head = owner
    }

    constructor(spec: KeySpec, values: IntArray) {
        kind = 1
        head = KeyFactory.create(spec)
        tail = values
    }

    constructor(layout: InsetsLayout) {
        kind = 18
        tail = layout
        head = Rect()
    }

    constructor(owner: TsStreamReader) {
        kind = 15
        tail = owner
        // The 4-byte buffer holds one program entry at a time while consume parses a section.
        head = BitBuffer(ByteArray(4), 4)
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        head = first
        tail = second
    }

    companion object {
        /**
         * Notifies the nodes of kind 0x100 in the chain of [item] when it is idle and placed,
         * then clears its pending flag and recurses into its children.
         */
        @JvmStatic
        fun propagateAggregates(item: LayoutItem) {
            // Items with a negative depth are skipped entirely, including their children and the
            // flag reset.
            if (item.depth >= 0) {
                val layoutState = item.layoutInfo.state
                val idle = NodeState.Idle
                var i = 0
                // Nodes are notified only when the item is idle, has no pending layout or measure,
                // is not deactivated and is placed; the flag reset and recursion below run either
                // way.
                if (layoutState == idle && !item.isLayoutPending() && !item.isMeasurePending() && !item.isDeactivated && item.isPlaced()) {
                    var entry = item.nodes.first as ChainNode?
                    if ((entry!!.aggregateKindSet and 256) != 0) {
                        while (entry != null) {
                            if ((entry.kindSet and 256) != 0) {
                                var child: ChainNode? = entry
                                var mutableVector: NodeVector<ChainNode>? = null
                                while (child != null) {
                                    // Position-aware nodes are notified with the coordinator found
                                    // for kind 0x100.
                                    if (child is PositionAwareNode) {
                                        child.onPlaced(NodeChains.requireCoordinator(child, 256))
                                    } else if ((child.kindSet and 256) != 0 && child is DelegatingChainNode) {
                                        // Delegates with kind 0x100 are gathered: with exactly
                                        // one, it becomes the next child directly; with two or
                                        // more, all go on a stack and are popped one at a time.
                                        var node = child.delegate
                                        var matches = 0
                                        while (node != null) {
                                            if ((node.kindSet and 256) != 0) {
                                                if (++matches == 1) {
                                                    child = node
                                                } else {
                                                    if (mutableVector == null) {
                                                        mutableVector = NodeVector(arrayOfNulls<ChainNode>(16))
                                                    }
                                                    if (child != null) {
                                                        mutableVector.add(child)
                                                        child = null
                                                    }
                                                    mutableVector.add(node)
                                                }
                                            }
                                            node = node.child
                                        }
                                        if (matches == 1) {
                                            // continue re-enters the loop with the single matching
                                            // delegate as child.
                                            continue
                                        }
                                    }
                                    // Takes the next pending delegate, or ends the loop when the
                                    // stack is empty or was never made.
                                    child = NodeChains.popOrNull(mutableVector)
                                }
                            }
                            if ((entry.aggregateKindSet and 256) == 0) {
                                break
                            }
                            entry = entry.child
                        }
                    }
                }
                // Cleared for every item of non-negative depth, even when no node was notified.
                item.needsPositionDispatch = false
                val children = item.childNodes()
                val content = children.content
                val size = children.size
                while (i < size) {
                    // Children are visited depth first, each under the same conditions.
                    propagateAggregates(content[i] as LayoutItem)
                    i++
                }
            }
        }
    }
}
