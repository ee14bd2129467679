package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import com.google.crypto.tink.shaded.protobuf.WireFormat.FieldType
import java.lang.reflect.Constructor

/*
 * The parts that DelegateHolder2's uses name (a merged class: WorkManager's Data merge, an
 * overscroll-style animated offset, media3's extension loader, kotlin-reflect's annotation
 * deserializer and callable creation, a lazy view service, a flag delegate), written from those
 * uses. Library internals that the served libraries keep internal are stand-ins; each says what it
 * stands for.
 */

/** A set of values by key (WorkManager's Data): the map, and the empty set. */
class KeyedValues(@JvmField val map: Map<String, Any?>) {
    override fun equals(other: Any?): Boolean = other is KeyedValues && other.map == map

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = "KeyedValues $map"

    companion object {
        @JvmField
        val DEFAULT = KeyedValues(emptyMap())
    }
}

/** An animation's vector of one value (compose-animation's AnimationVector1D). */
class ValueVector(@JvmField var value: Float)

/**
 * The converter of a Float to its vector and back (compose-animation's Float.VectorConverter), as
 * DelegateHolder2 reads it under the name AnimationSpec.
 */
class AnimationSpec(
    @JvmField val toVector: (Any?) -> Any?,
    @JvmField val fromVector: (Any?) -> Any?,
)

/**
 * An animated value's state (compose-animation's AnimationState): its value, velocity vector,
 * frame times and whether it runs. The compiled default-argument form (mask) leaves the velocity
 * at zero, the times unset and the state idle.
 */
class AnimatedValueState(
    @JvmField val converter: AnimationSpec,
    initialValue: Any?,
    @JvmField val velocityVector: ValueVector?,
    @JvmField val lastFrameTimeNanos: Long,
    @JvmField val finishedTimeNanos: Long,
    @JvmField val running: Boolean,
) {
    constructor(converter: AnimationSpec, initialValue: Any?, velocityVector: ValueVector?, mask: Int) :
        this(converter, initialValue, velocityVector ?: ValueVector(0f), Long.MIN_VALUE, Long.MIN_VALUE, false)

    @JvmField
    val valueState: MutableState<Any?> = mutableStateOf(initialValue)

    /** AnimationState.copy(value, velocity): the same state at another value. */
    fun copy(value: Float, velocity: Float): AnimatedValueState =
        AnimatedValueState(converter, value, ValueVector(velocity), lastFrameTimeNanos, finishedTimeNanos, running)
}

/** A record with a type (a media3 metadata entry), the first of type 1 is wrapped. */
open class TypedRecord(@JvmField val type: Int, @JvmField val data: ByteArray?)

/** A record that could not be read as its type. */
class RecordFormatException(message: String?) : RuntimeException(message)

/** A type-1 record read as its contents (the bytes of the record). */
class TypedRecordWrapper(record: TypedRecord) {
    @JvmField
    val data: ByteArray = record.data ?: throw RecordFormatException("Record of type ${record.type} has no data")
}

/** media3's DefaultExtractorsFactory.ExtensionLoader: finds an extension extractor's constructor. */
fun interface ExtensionLoader {
    @Throws(ClassNotFoundException::class)
    fun getConstructor(): Constructor<*>?
}

/** A lazily made value (a view's system service, as DelegateHolder2 keeps it). */
fun interface LazyHolder {
    fun getValue(): Any?
}

/** A helper that lays out (DelegateHolder2's createLayoutHelper for an application context). */
interface LayoutHelper {
    val context: android.content.Context
}

/** Options of a layout helper: flags, built into an immutable copy. */
class HelperOptions(@JvmField val flags: Int) {
    fun build(): HelperOptions = HelperOptions(flags)
}

/** A layout helper over an application context with its options. */
class ContextLayoutHelper(override val context: android.content.Context, @JvmField val options: HelperOptions) : LayoutHelper

/** What makes a layout helper. */
interface HelperFactory {
    fun createLayoutHelper(): LayoutHelper
}

/** A candidate a filter may accept. */
interface Candidate

/** A mutable int (kotlin.jvm.internal.Ref.IntRef). */
class IntHolder(@JvmField var value: Int)

/** Kotlin's LazyThreadSafetyMode under the name DelegateHolder2 passes. */
enum class ThreadSafetyMode { SYNCHRONIZED, PUBLICATION, NONE }

/*
 * kotlin-reflect's annotation deserializer (AnnotationDeserializer) as DelegateHolder2 runs it,
 * on stand-ins for the shrunk descriptor model (the served kotlin-reflect's classes have other
 * members): the annotation proto, its arguments and values, the module's built-ins and the
 * constant values it makes.
 */

/** A declaration name in the deserializer (kotlin-reflect's Name). */
class Name private constructor(private val name: String) {
    fun asString(): String = name

    override fun equals(other: Any?): Boolean = other is Name && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name

    companion object {
        @JvmStatic
        fun identifier(name: String): Name = Name(name)
    }
}

/** A fully qualified name (kotlin-reflect's FqName). */
class FqName(@JvmField val name: String) {
    override fun equals(other: Any?): Boolean = other is FqName && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}

/** The metadata string table as the deserializer reads it. */
interface NameResolver : FontResources

/** An annotation in metadata: its class (a string-table index) and its arguments. */
class FirstMessage(@JvmField val typeIndex: Int, @JvmField val arguments: List<ArgumentProto>)

/** An annotation argument in metadata: its name index and value. */
class ArgumentProto(@JvmField val nameId: Int, @JvmField val value: ValueProto)

/** The kind of an annotation argument's value, in metadata order. */
enum class ValueKind { BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, CLASS, ENUM, ANNOTATION, ARRAY }

/** An annotation argument's value in metadata; which fields count depends on its kind. */
class ValueProto(
    @JvmField val kind: ValueKind?,
    @JvmField val flags: Int,
    @JvmField val intValue: Long,
    @JvmField val floatValue: Float,
    @JvmField val doubleValue: Double,
    @JvmField val stringValue: Int,
    @JvmField val classId: Int,
    @JvmField val enumValueId: Int,
    @JvmField val arrayDimensionCount: Int,
    @JvmField val annotation: FirstMessage?,
    @JvmField val elements: List<ValueProto>,
)

/** A boolean flag of a metadata flags word (kotlin-reflect's Flags.BooleanFlagField). */
class BooleanFlag(private val offset: Int) {
    fun get(flags: Int): Boolean = flags and (1 shl offset) != 0
}

/** The flags of an annotation argument's value. */
object Flags {
    @JvmField
    val IS_UNSIGNED = BooleanFlag(0)
}

/** Where a declaration came from; NOT_AVAILABLE when unknown. */
interface SourceElement

object SourceElements {
    @JvmField
    val NOT_AVAILABLE: SourceElement = object : SourceElement {}

    /** The source of a reflected element (ConstructorsSupplier's constructors and parameters). */
    @JvmStatic
    fun of(element: Any?): ElementSource = ElementSource(element)
}

/** A deserialized annotation: its type, arguments by name and source. */
class AnnotationDescriptor(
    @JvmField val type: SimpleType,
    @JvmField val allValueArguments: Map<*, *>,
    @JvmField val source: SourceElement,
)

/** The module's built-in types that the deserializer asks for. */
interface ModuleBuiltIns {
    fun anyType(): SimpleType

    /** The type of a constant (its built-in type in this module). */
    fun typeOf(constant: ConstantValue): KotlinType

    /** The element type of an array type, or null for another type. */
    fun arrayElementTypeOf(arrayType: KotlinType): KotlinType?

    /** The element type of an array type given as a declaration (null for another type). */
    fun getArrayElementType(arrayType: Declaration): Declaration? =
        (arrayType as? KotlinType)?.let { arrayElementTypeOf(it) } as? Declaration
}

/** A module: its built-ins and its classes by id. */
interface ModuleDescriptor {
    fun builtIns(): ModuleBuiltIns

    /** The same built-ins under kotlin-reflect's getter name. */
    fun getBuiltIns(): ModuleBuiltIns = builtIns()

    fun findClass(classId: ClassId): ClassDescriptor?
}

/** A callable: its value parameters. */
interface CallableDescriptor {
    fun getValueParameters(): List<*>
}

/*
 * The declarations that the callable visitor hands to its fallback (visitScript, which takes any
 * declaration in the function model): a class constructor, a function, a type alias.
 */
interface ConstructorDescriptor : CallableDescriptor, FunctionDescriptor

interface SimpleFunctionDescriptor : CallableDescriptor, FunctionDescriptor

interface TypeAliasDescriptor : FunctionDescriptor

/** A declaration with a type. */
interface TypedDescriptor {
    fun getType(): KotlinType

    /** The class of the descriptor's type (compared with Any's, DeclarationChecker kind 0). */
    fun getTypeName(): Any? = getType()
}

/** A value parameter: its name and type. */
interface ValueParameterDescriptor : TypedDescriptor {
    fun getName(): Name
}

/** Other declarations the visitor visits. */
interface PackageFragmentDescriptor : DeclarationDescriptor
interface TypeParameterDescriptor : ClassifierDescriptor, TypeParameterMarker
interface EnumEntryDescriptor : DeclarationDescriptor

/** A vararg element type holder that the visitor visits. */
interface ItemWrapper

/** Error classes (kotlin-reflect's ErrorUtils): a class that was not found. */
object ErrorTypes {
    @JvmStatic
    fun isError(descriptor: ClassDescriptor?): Boolean = descriptor == null || descriptor is NotFoundClass
}

/** A class that the module does not have (kotlin-reflect's NotFoundClasses' MockClassDescriptor). */
interface NotFoundClass : ClassDescriptor

/** Built-in class checks (kotlin-reflect's KotlinBuiltIns.isConstructedFromGivenClass). */
object BuiltInChecks {
    @JvmField
    val builtInsName: Name = Name.identifier("kotlin")

    @JvmStatic
    fun isClass(descriptor: ClassDescriptor, fqName: FqName): Boolean = descriptor.getClassId()?.qualifiedName?.replace('/', '.') == fqName.name
}

/** Built-in class names (kotlin-reflect's StandardNames.FqNames). */
object FqNames {
    @JvmField
    val CLASS_REFERENCE = FqName("kotlin.reflect.KClass")
}

/** kotlin-reflect's reportUnsupported for properties of an unknown shape. */
object ErrorReports {
    @JvmStatic
    fun reportUnsupported(message: String, value: Any?): Unit = throw ReflectionError(message + value)
}

/** The constants an annotation argument is read into (kotlin-reflect's constants). */
class UnsignedValue private constructor(private val number: Any) : ConstantValue() {
    constructor(value: Byte) : this(value as Any)
    constructor(value: Short) : this(value as Any)
    constructor(value: Int) : this(value as Any)
    constructor(value: Long) : this(value as Any)

    override fun getValue(): Any = number
}

class ByteValue(private val value: Byte) : ConstantValue() {
    override fun getValue(): Any = value
}

class CharValue(private val value: Char) : ConstantValue() {
    override fun getValue(): Any = value
}

class ShortValue(private val value: Short) : ConstantValue() {
    override fun getValue(): Any = value
}

class IntValue(private val value: Int) : ConstantValue() {
    override fun getValue(): Any = value
}

/** A float, double or boolean constant. */
class PrimitiveValue(private val value: Any?) : ConstantValue() {
    override fun getValue(): Any? = value
}

class StringValue(private val value: String) : ConstantValue() {
    override fun getValue(): Any = value
}

/** A class literal: the class and its array dimensions. */
class ClassLiteralValue(@JvmField val classId: ClassId, @JvmField val arrayDimensions: Int) : ConstantValue() {
    override fun getValue(): Any = classId
}

/** An enum entry: its class and name. */
class EnumValue(@JvmField val enumClassId: ClassId, @JvmField val enumEntryName: Name) : ConstantValue() {
    override fun getValue(): Any = enumClassId to enumEntryName
}

/** A nested annotation. */
class AnnotationValue(private val value: Any?) : ConstantValue() {
    override fun getValue(): Any? = value
}

/** An array constant: its elements. */
open class ArrayValue(@JvmField val value: List<*>) : ConstantValue() {
    override fun getValue(): Any = value
}

/** An array constant of a known type. */
class TypedArrayValue(value: List<*>, @JvmField val type: KotlinType) : ArrayValue(value)

/*
 * kotlin-reflect's CreateKCallableVisitor as DelegateHolder2 runs it: a property becomes a
 * property reference of its receiver shape, a function a function reference, each over the
 * container it was found in.
 */

/** How a created callable treats overrides (kotlin-reflect's KCallableOverriddenStorage). */
class CallableOverrideState private constructor() {
    companion object {
        @JvmField
        val DEFAULT = CallableOverrideState()
    }
}

/** A function reference made by the visitor: its container and descriptor. */
class FunctionImpl(@JvmField val container: DeclarationContainer, @JvmField val descriptor: FunctionDescriptor)

/** The continuation of a drag or store step that DelegateHolder2.create runs under (a Continuation). */
interface StoreEventCollector : kotlin.coroutines.Continuation<Any?>

/** A message of protobuf-lite (the Tink copy's): writes itself. */
interface Message2 {
    fun writeTo(output: DataBuffer)
}

/**
 * The extensions of a protobuf-lite message (its FieldSet): the fields by descriptor, sorted by
 * field number; writeElement writes one value of a field type.
 */
class FieldSet(@JvmField val fields: FieldMap) {
    companion object {
        @JvmField
        val DEFAULT_INSTANCE = FieldSet(FieldMap())

        @JvmStatic
        fun writeElement(output: DataBuffer, type: com.google.crypto.tink.shaded.protobuf.WireFormat.FieldType, value: Any?) {
            output.writeValue(type, value)
        }
    }
}

/** A FieldSet's fields by descriptor, sorted by field number; its entries are an [EntrySetView]. */
class FieldMap : java.util.TreeMap<PrioritizedItem, Any?>() {
    override val entries: MutableSet<MutableMap.MutableEntry<PrioritizedItem, Any?>>
        get() = EntrySetView(super.entries)
}

/** The entries of a FieldMap in field-number order. */
class EntrySetView(private val entries: MutableSet<MutableMap.MutableEntry<PrioritizedItem, Any?>>) :
    java.util.AbstractSet<MutableMap.MutableEntry<PrioritizedItem, Any?>>() {
    override val size: Int
        get() = entries.size

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<PrioritizedItem, Any?>> = entries.iterator()
}

/** A protobuf-lite message with extensions (GeneratedMessageLite.ExtendableMessage). */
open class ExtendableMessage(@JvmField val extensions: FieldSet)

/** protobuf's CodedOutputStream as the extension writer uses it: tags and values in the wire format. */
class DataBuffer {
    private val bytes = java.io.ByteArrayOutputStream()

    fun writeTag(fieldNumber: Int, wireType: Int) {
        writeVarint(((fieldNumber shl 3) or wireType).toLong())
    }

    fun writeVarint(value: Long) {
        var v = value
        while (v and 0x7FL.inv() != 0L) {
            bytes.write(((v and 0x7F) or 0x80).toInt())
            v = v ushr 7
        }
        bytes.write(v.toInt())
    }

    /** One value of a field type in its wire format (varints, zigzag, fixed widths, length-delimited). */
    fun writeValue(type: com.google.crypto.tink.shaded.protobuf.WireFormat.FieldType, value: Any?) {
        when (value) {
            is Boolean -> writeVarint(if (value) 1 else 0)
            is Int -> when (type) {
                FieldType.SINT32 -> writeVarint(((value shl 1) xor (value shr 31)).toLong() and 0xFFFFFFFFL)
                FieldType.FIXED32, FieldType.SFIXED32 -> writeFixed(value.toLong(), 4)
                else -> writeVarint(value.toLong())
            }
            is Long -> when (type) {
                FieldType.SINT64 -> writeVarint((value shl 1) xor (value shr 63))
                FieldType.FIXED64, FieldType.SFIXED64 -> writeFixed(value, 8)
                else -> writeVarint(value)
            }
            is Float -> writeFixed(java.lang.Float.floatToIntBits(value).toLong(), 4)
            is Double -> writeFixed(java.lang.Double.doubleToLongBits(value), 8)
            is String -> writeBytes(value.toByteArray(Charsets.UTF_8))
            is ByteArray -> writeBytes(value)
            is Message2 -> {
                val inner = DataBuffer()
                value.writeTo(inner)
                writeBytes(inner.toByteArray())
            }
            else -> throw IllegalArgumentException("Cannot write $value as $type")
        }
    }

    private fun writeFixed(value: Long, width: Int) {
        for (i in 0 until width) bytes.write(((value ushr (8 * i)) and 0xFF).toInt())
    }

    private fun writeBytes(data: ByteArray) {
        writeVarint(data.size.toLong())
        bytes.write(data, 0, data.size)
    }

    fun toByteArray(): ByteArray = bytes.toByteArray()
}

/** Computes a step's result from a value (DelegateHolder2.apply). */
fun interface ValueComputer {
    fun compute(value: Any?): ApplyResult
}
