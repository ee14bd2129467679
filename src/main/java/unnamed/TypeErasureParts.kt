package unnamed

/**
 * The parts of kotlin-reflect's type model that ValueHolder2's kind 16 (kotlin-reflect's
 * `TypeParameterUpperBoundEraser`, which replaces a type parameter by the erasure of its upper
 * bounds) reads under its own names. Kotlin reflection is not served and its types are internal
 * to it, so they are written here from the eraser's calls, with only what it calls.
 */
interface TypeRef {
    fun typeConstructor(): TypeCtor

    fun arguments(): List<TypeArg>

    fun unwrap(): ResolvedType

    /** The type's constructor (DeclarationChecker's name). */
    fun getConstructor(): TypeCtor = typeConstructor()
}

/** What a type is built from: a class ([ClassRef]) or a type parameter, and its parameters. */
interface TypeCtor {
    val parameters: List<TypeParam>

    fun declaration(): Any?

    /** The declaration when it is a classifier, else null. */
    fun getDescriptor(): Classifier? = declaration() as? Classifier

    /** The direct supertypes of the type (none for a type that declares none). */
    fun getSupertypes(): Collection<TypeRef> = emptyList()
}

/** A type parameter: its place in its owner's list and its upper bounds. */
interface TypeParam {
    val index: Int
    val upperBounds: List<*>
}

interface ClassRef

/** One argument of a type. */
interface TypeArg {
    fun type(): TypeRef?
}

/** The star projection `*` of [param]. */
class StarArg(val param: TypeParam) : TypeArg {
    override fun type(): TypeRef? = null
}

/** A type with no bounds range (kotlin-reflect's `SimpleType`). */
interface PlainType : ResolvedType, TypeRef

/** A flexible type between [lowerBound] and [upperBound] (kotlin-reflect's `FlexibleType`). */
interface RangedType : ResolvedType {
    val lowerBound: PlainType
    val upperBound: PlainType
}

/** The type given when no erasure can be computed. */
interface ErrorType : ResolvedType

/** Where in a signature a type is erased, and which type parameters are being erased. */
interface ErasureAttrs {
    val defaultType: TypeRef?
    val visited: Set<TypeParam>?
}

interface ErasureOptions

data class ErasureKey(val param: TypeParam, val attrs: ErasureAttrs)

/** The variance a substituted type is read with. */
enum class VarianceKind { INVARIANT, IN_VARIANCE, OUT_VARIANCE }

/** Replaces types by their substitutes; [substitution] looks a single type up. */
interface ErasureSubstitutor {
    val substitution: TypeSubstitution

    fun substitute(type: ResolvedType, variance: VarianceKind): ResolvedType
}

interface TypeSubstitution {
    fun lookup(type: TypeRef?): TypeRef?
}

/** The erased bounds collected by the eraser. */
class TypeSet : LinkedHashSet<ResolvedType>()

object SetUtils {
    /** [set] itself; kotlin-reflect shrinks the set's storage here. */
    @JvmStatic
    fun compact(set: TypeSet): TypeSet = set

    /** Kotlin's Set.minus(element): a new LinkedHashSet without it. */
    @JvmStatic
    fun remove(set: Set<*>, element: Any?): LinkedHashSet<Any?> = LinkedHashSet<Any?>(set).apply { remove(element) }

    /** Kotlin's Set.plus(element): a new LinkedHashSet with it. */
    @JvmStatic
    fun add(set: Set<*>, element: Any?): LinkedHashSet<Any?> = LinkedHashSet<Any?>(set).apply { add(element) }
}

/** Builds each type of the erasure: kotlin-reflect's type rebuilding functions. */
interface ErasureTypeFactory {
    fun starProjected(type: TypeRef): ResolvedType?

    fun replaceArguments(type: PlainType, args: List<TypeArg>): PlainType

    fun rangeOf(lower: PlainType, upper: PlainType): ResolvedType

    fun inherit(type: ResolvedType, from: ResolvedType): ResolvedType

    fun errorType(message: String): ErrorType
}

/**
 * The factory of the type model in use (kotlin-reflect's descriptors build these types); the build
 * holds no Kotlin-reflection type model, so nothing sets it yet and no erasure runs.
 */
object TypeFactories {
    @JvmStatic
    lateinit var current: ErasureTypeFactory

    /** A simple type with a member scope of its own, as IntegerLiteralType builds its type. */
    @JvmStatic
    fun simpleType(memberScope: Any?, attributes: TypeAttributes, constructor: TypeConstructor, arguments: List<*>, nullable: Boolean): KotlinType =
        ScopedType(memberScope, attributes, constructor, arguments, nullable)
}

object TypeTools {
    /** [type] with every argument a star projection, or null when it has none to replace. */
    @JvmStatic
    fun starProjected(type: TypeRef): ResolvedType? = TypeFactories.current.starProjected(type)
}

object TypeRebuild {
    /** [type] with [args] as its arguments; the annotations (null) and mask stay as they are. */
    @JvmStatic
    fun replaceArguments(type: PlainType, args: List<TypeArg>, annotations: Any?, mask: Int): PlainType =
        TypeFactories.current.replaceArguments(type, args)
}

object Types {
    @JvmStatic
    fun rangeOf(lower: PlainType, upper: PlainType): ResolvedType = TypeFactories.current.rangeOf(lower, upper)
}

object TypeEnhancements {
    /** [type] with the enhancements of [from] carried over. */
    @JvmStatic
    fun inherit(type: ResolvedType, from: ResolvedType): ResolvedType = TypeFactories.current.inherit(type, from)
}

/** A function whose results are kept per key (kotlin-reflect's `MemoizedFunctionToNotNull`). */
class MemoizedFunction<K, V>(private val compute: (K) -> V) {
    private val results = LinkedHashMap<K, V>()

    @Synchronized
    fun invoke(key: K): V = results.getOrPut(key) { compute(key) }
}

/** Storage whose memoized functions compute under one lock (kotlin-reflect's `LockBasedStorageManager`). */
class LockedStorage(val debugName: String) {
    fun <K, V> memoize(compute: (K) -> V): MemoizedFunction<K, V> = MemoizedFunction(compute)
}

/** A value computed once, on first read (kotlin-reflect's `NotNullLazyValue`). */
class StorageLazyValue<T>(factory: () -> T) {
    val value: T by lazy(factory)
}

/**
 * ValueHolder2's merged function of kind 12: the error type that an erasure without a bound
 * gives.
 */
class ErasureErrorFactory(private val kind: Int, private val owner: ValueHolder2) : () -> ErrorType {
    override fun invoke(): ErrorType =
        TypeFactories.current.errorType("Can't compute erased upper bound of type parameter `$owner`")
}

/**
 * ValueHolder2's merged function of kind 28: erases the upper bounds of the key's type
 * parameter; with none, the attributes' default type.
 */
class ArgumentFunction(private val kind: Int, private val owner: ValueHolder2) : (ErasureKey) -> ResolvedType {
    override fun invoke(key: ErasureKey): ResolvedType {
        val erased = owner.eraseBounds(IdentitySubstitutor, key.param.upperBounds, key.attrs)
        return erased?.firstOrNull() ?: owner.fallbackType(key.attrs)
    }
}

/** Leaves every type as it is. */
object IdentitySubstitutor : ErasureSubstitutor, TypeSubstitution {
    override val substitution: TypeSubstitution get() = this

    override fun lookup(type: TypeRef?): TypeRef? = type

    override fun substitute(type: ResolvedType, variance: VarianceKind): ResolvedType = type
}
