@file:Suppress("UNCHECKED_CAST")

package unnamed

/*
 * Stand-ins for the shrunk kotlin-reflect and kotlin-metadata pieces that Dispatcher3 copies
 * (kinds 0, 4 and 5 the binary class annotation visitors, 12 a class's enum entries, 23 the
 * not-found classes, 26 an annotation cache, 28 the class data finder, 15 an enum flag delegate),
 * written from its calls. The shrunk model has other names and fewer members than the served
 * kotlin-reflect, so these carry only what the visitors read and build.
 */

/** A class's id: its package and its name inside it (ClassId). */
data class ClassIdRef(@JvmField val packageName: String, @JvmField val relativeName: String, @JvmField val isLocal: Boolean)

/** A simple name (Name). */
data class NameRef(@JvmField val value: String) {
    fun asString(): String = value
}

/** Where a declaration comes from (SourceElement). */
interface SourceElementRef

/** A class literal in an annotation argument (ClassLiteralValue). */
data class ClassLiteral(@JvmField val classRef: ClassIdRef, @JvmField val arrayDimensions: Int)

/** The module that constants are made in. */
interface ModuleRef

/** The module that classes are looked up in (kind 23). */
interface ModuleContext

/** A resolved annotation class: its constructor's parameters. */
class ResolvedClass(@JvmField val classRef: ClassIdRef, @JvmField val parameters: List<ParameterInfo>)

/** A value parameter: its name and type. */
class ParameterInfo(@JvmField val name: NameRef, @JvmField val type: Any?)

object ParameterLookup {
    /** The annotation class's parameter of that name (DescriptorResolverUtils.getAnnotationParameterByName). */
    @JvmStatic
    fun find(name: NameRef, resolved: ResolvedClass): ParameterInfo? = resolved.parameters.firstOrNull { it.name == name }
}

/** A constant annotation argument (ConstantValue). */
open class ConstValue(@JvmField val value: Any?)

/** An argument that could not be read. */
class ErrorValue(message: String) : ConstValue(message)

object ConstantFactory {
    /** A constant for a primitive, string or their arrays (ConstantValueFactory.createConstantValue); null otherwise. */
    @JvmStatic
    fun create(module: ModuleRef, value: Any?): ConstValue? = when (value) {
        is Number, is Boolean, is Char, is String, is BooleanArray, is ByteArray, is CharArray, is ShortArray,
        is IntArray, is LongArray, is FloatArray, is DoubleArray -> ConstValue(value)
        else -> null
    }
}

/** An array argument's values. */
typealias AnnotationArg = List<*>

class ArrayArgument(@JvmField val items: AnnotationArg)
class TypedArray(@JvmField val values: List<*>, @JvmField val type: Any?)
class EnumArgument(@JvmField val enumClass: ClassIdRef, @JvmField val entryName: NameRef)
class ClassArgumentValue(@JvmField val literal: ClassLiteral)
class ClassArgument(@JvmField val value: ClassArgumentValue)

/** A loaded annotation: its class and arguments. */
class AnnotationData(@JvmField val classRef: ClassIdRef, @JvmField val arguments: Map<Any?, Any?>)

/** Visits an annotation's arguments (KotlinJvmBinaryClass.AnnotationArgumentVisitor). */
interface Binder {
    fun visitEnd()
    fun visitValue(eo4Var: NameRef?, obj: Any?)
    fun visitClassLiteral(eo4Var: NameRef?, ip0Var: ClassLiteral)
    fun visitArray(eo4Var: NameRef?): Scanner?
    fun visitEnum(nameRef: NameRef?, enumClassId: ClassIdRef, enumEntryName: NameRef)
    fun visitAnnotation(fp0Var: ClassIdRef, eo4Var: NameRef?): Binder?
}

/** Visits an array argument's elements (AnnotationArrayArgumentVisitor). */
interface Scanner {
    fun visitEnd()
    fun visitElement(obj: Any?)
    fun visitEnumElement(fp0: ClassIdRef, eo4: NameRef)
    fun visitClassLiteralElement(ip0Var: ClassLiteral)
    fun visitNestedAnnotation(fp0Var: ClassIdRef): Binder
}

/** Visits a member's annotations (MemberVisitor). */
interface Dispatchable {
    fun visitEnd()
    fun visitMemberAnnotation(fp0Var: ClassIdRef, hy5Var: SourceElementRef): Binder?
}

/** Finds a class's serialized data (ClassDataFinder). */
interface Lookup2 {
    fun findClassData(fp0Var: ClassIdRef): ClassDataEntry?
}

/**
 * Collects one annotation's arguments by name and, at its end, adds the annotation to the result
 * list (the visitor that the annotation loader's loadAnnotation returns).
 */
class ArgumentsVisitor(
    @JvmField val loader: Any,
    @JvmField val classRef: Any,
    @JvmField val resolved: Any,
    @JvmField val collected: Any,
) : Binder {
    @JvmField
    val arguments: Any = HashMap<Any?, Any?>()

    private val values: HashMap<Any?, Any?> get() = arguments as HashMap<Any?, Any?>

    override fun visitEnd() {
        (collected as MutableCollection<Any?>).add(AnnotationData(classRef as ClassIdRef, values))
    }

    override fun visitValue(eo4Var: NameRef?, obj: Any?) {
        // An unnamed value is dropped. A value that ConstantFactory cannot make is stored as null,
        // so the name is present with a null value.
        if (eo4Var != null) values[eo4Var] = ConstantFactory.create((loader as AnnotationArgsLoader).module as ModuleRef, obj)
    }

    override fun visitClassLiteral(eo4Var: NameRef?, ip0Var: ClassLiteral) {
        if (eo4Var != null) values[eo4Var] = ClassArgument(ClassArgumentValue(ip0Var))
    }

    override fun visitArray(eo4Var: NameRef?): Scanner? =
        if (eo4Var == null) null else Dispatcher3(loader as AnnotationArgsLoader, eo4Var, this)

    override fun visitEnum(nameRef: NameRef?, enumClassId: ClassIdRef, enumEntryName: NameRef) {
        if (nameRef != null) values[nameRef] = EnumArgument(enumClassId, enumEntryName)
    }

    override fun visitAnnotation(fp0Var: ClassIdRef, eo4Var: NameRef?): Binder? {
        // The nested annotation collects into a list of its own, and every visit except visitEnd
        // is delegated to its visitor.
        val list = ArrayList<Any?>()
        val visitor = (loader as AnnotationArgsLoader).argumentsVisitor(fp0Var, SourceInfo.NONE, list)
        return object : Binder by visitor {
            override fun visitEnd() {
                visitor.visitEnd()
                // Only the first collected entry is stored, and nothing is stored without a name
                // or when nothing was collected.
                if (eo4Var != null && list.isNotEmpty()) values[eo4Var] = list[0]
            }
        }
    }
}

/**
 * Loads annotations from binary classes (AbstractBinaryClassAnnotationLoader's part that the
 * visitors call): resolves the annotation class in its module and hands out an argument visitor.
 */
class AnnotationArgsLoader(@JvmField val module: Any, @JvmField val classes: (ClassIdRef) -> ResolvedClass) {
    fun argumentsVisitor(classRef: ClassIdRef, source: SourceInfo, result: MutableList<Any?>): ArgumentsVisitor =
        ArgumentsVisitor(this, classRef, classes(classRef), result)

    fun loadAnnotation(classRef: ClassIdRef, source: SourceElementRef, result: MutableList<Any?>): ArgumentsVisitor? =
        argumentsVisitor(classRef, SourceInfo.NONE, result)

    /** A container of repeated annotations: a class named Container nested in the annotation (kotlin.jvm.JvmRepeatable's form). */
    fun isRepeatableContainer(classRef: ClassIdRef): Boolean = classRef.relativeName.endsWith(".Container")

    companion object {
        /** Tink's ProtoKeySerialization.create, as Dispatcher3's primitive set builder calls it here. */
        @JvmStatic
        fun createKeyRecord(
            typeUrl: String,
            value: com.google.crypto.tink.shaded.protobuf.ByteString,
            materialType: com.google.crypto.tink.proto.KeyData.KeyMaterialType,
            prefix: com.google.crypto.tink.proto.OutputPrefixType,
            idRequirement: Int?,
        ): com.google.crypto.tink.internal.ProtoKeySerialization =
            com.google.crypto.tink.internal.ProtoKeySerialization.create(typeUrl, value, materialType, prefix, idRequirement)
    }
}

/** The annotations of a class's members by signature (kind 0's owner). */
class AnnotationIndex(@JvmField val loader: Any) {
    @JvmField
    val memberAnnotations: Any = HashMap<Any?, Any?>()
}

/** A member's JVM signature (MemberSignature). */
data class MemberSignature(@JvmField val value: String)

/** Lazy values and memoized functions (StorageManager). */
interface Storage {
    fun createMemoized(compute: (Any?) -> Any?): MemoFunction
    fun createLazy(compute: () -> Any?): Lazy<Any?>
}

/** A function that computes each key's value once. */
fun interface MemoFunction {
    fun invoke(key: Any?): Any?
}

/** A memoized function whose values may be null (createMemoizedFunctionWithNullableValues). */
class LazyNullable(@JvmField val storage: Storage, compute: (Any?) -> Any?) : MemoFunction {
    /**
     * Made once per instance, so each key's value is computed once by the storage's memoized
     * function.
     */
    private val memo = storage.createMemoized(compute)

    override fun invoke(key: Any?): Any? = memo.invoke(key)
}

/** The not-found classes' two memoized steps: kind 0 a package by its name, kind 1 a class by its request. */
class LookupFunction(@JvmField val owner: Dispatcher3, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? =
        if (kind == 0) key else ResolvedClass((key as ClassRequest).classRef, emptyList())
}

/** A class looked up with its type arguments' count per level. */
data class ClassRequest(@JvmField val classRef: ClassIdRef, @JvmField val typeParametersCount: List<*>?)

/** A class's proto: its enum entries. */
interface ClassProtoRef {
    val entryList: Any
}

/** An enum entry's proto: the index of its name. */
interface EntryProto {
    val nameIndex: Int
}

/** The components that deserialization runs with. */
interface Components {
    val storage: Storage
}

/** A class's deserialization context. */
interface ClassDeserializationContext {
    val nameTable: Any
    val components: Any
}

/** A deserialized class: its proto and context (kind 12's owner). */
interface ClassContextOwner {
    val classProto: ClassProtoRef
    val context: ClassDeserializationContext
}

/**
 * A merged lazy step of the first commit, by kind: kind 6 is Dispatcher3 kind 12's, the names of
 * the enum entries (first the Dispatcher3, second its class). Other kinds (ExclusiveRunner's 4)
 * have no body in any file.
 */
class TaskHolder(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val target: Any? = null) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The keys are copied into a new set in the map's order, so later changes to the map do
        // not change the result. The owner's owner must be a Map.
        6 -> LinkedHashSet(((owner as Dispatcher3).owner as Map<Any?, Any?>).keys)
        else -> throw UnsupportedOperationException("No file holds TaskHolder kind $kind")
    }
}

/** Kind 12's memoized step (kind 16): an enum entry's proto by its name, null for another name. */
class EnumEntryLookup(@JvmField val kind: Int, @JvmField val owner: Dispatcher3) : (Any?) -> Any? {
    /**
     * Gives null for a name that is not a key, as the memoized step expects for another name.
     */
    override fun invoke(key: Any?): Any? = (owner.owner as Map<Any?, Any?>)[key]
}

/** A metadata string table: class names by index (NameResolver). */
interface StringTable : NameTable {
    fun qualifiedClassName(index: Int): String
    fun isLocalClassName(index: Int): Boolean
}

/** The metadata version that classes were written with. */
interface MetadataVersionInfo

/** Finds where a class comes from. */
fun interface SourceLookup {
    fun invoke(classRef: ClassIdRef): Any?
}

/** A package's proto: its classes. */
interface PackageProto {
    val classList: Any
}

/** A class's proto as the finder keeps it: the index of its name. */
interface ClassEntry {
    val nameId: Int
}

/** A class's data: its names, proto, metadata version and source (ClassData). */
data class ClassDataEntry(
    @JvmField val names: StringTable,
    @JvmField val proto: ClassEntry,
    @JvmField val version: MetadataVersionInfo,
    @JvmField val source: SourceInfo,
)

/** The empty annotation set. */
object AnnotationSets {
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}

/** The lookup keys that Dispatcher3's maps use. */
object LookupKeys {
    /** A key with the base and any leading slash taken off (a guess: no file shows this step). */
    @JvmStatic
    fun normalize(key: String, base: String): String = key.removePrefix(base).removePrefix("/")

    /** A class's id from its name's index (NameResolverUtil.getClassId). */
    @JvmStatic
    fun classIdFrom(table: NameTable, index: Int): ClassIdRef = classIdFor(table as StringTable, index)

    @JvmStatic
    fun classIdFor(table: StringTable, index: Int): ClassIdRef {
        val name = table.qualifiedClassName(index)
        val slash = name.lastIndexOf('/')
        // "kotlin/collections/Map.Entry" gives package "kotlin.collections" and name "Map.Entry".
        // A name with no slash gets package "", since substring(0) keeps the whole name.
        return ClassIdRef(if (slash < 0) "" else name.substring(0, slash).replace('/', '.'), name.substring(slash + 1), table.isLocalClassName(index))
    }
}

/** kotlin-metadata's flags property: a node's Int property, read and written (a KMutableProperty1 of Int). */
interface IntProperty {
    fun get(receiver: Any?): Any?

    fun set(receiver: Any?, value: Int)
}

/** An enum's entries. */
typealias EnumValues = kotlin.enums.EnumEntries<*>
typealias EnumValuesList = kotlin.enums.EnumEntries<*>

/** A proto enum value: its number. */
interface EnumIndex {
    fun index(): Int
}

/** A flag's bits (FlagImpl): its width, where it starts and its pattern. */
interface BitField {
    val width: Int
    val shift: Int
    val value: Int
}

/** The property that a delegate serves. */
interface Setting

/** A node that holds flags. */
interface SettingsOwner
