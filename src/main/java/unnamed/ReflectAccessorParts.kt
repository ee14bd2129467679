package unnamed

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.types.Variance as ReflectVariance

/*
 * Stands in for kotlin-reflect's shrunk descriptor model and property callers as ComposeHelpers'
 * copies use them (the function class's invoke, captured-type approximation, property
 * accessors): the served kotlin-reflect's classes have other members and constructors. Each class
 * keeps only what those copies read, and does what its kotlin-reflect counterpart does with it.
 */

/** A declaration's name (kotlin-reflect's Name): special names are written in angle brackets. */
class DescriptorName private constructor(private val name: String, @JvmField val isSpecial: Boolean) {
    fun asString(): String = name

    /**
     * Both the text and the special flag must match, so identifier("<init>") and
     * guessByFirstCharacter("<init>") are not equal.
     */
    override fun equals(other: Any?): Boolean = other is DescriptorName && other.name == name && other.isSpecial == isSpecial

    override fun hashCode(): Int = name.hashCode() * 31 + isSpecial.hashCode()

    override fun toString(): String = name

    companion object {
        @JvmStatic
        fun identifier(name: String): DescriptorName = DescriptorName(name, false)

        @JvmStatic
        fun guessByFirstCharacter(name: String): DescriptorName = DescriptorName(name, name.startsWith("<"))
    }
}

/** A class id (kotlin-reflect's ClassId): its qualified name and whether it is local. */
open class ClassId(@JvmField val qualifiedName: String, @JvmField val isLocal: Boolean) {
    override fun equals(other: Any?): Boolean = other is ClassId && other.qualifiedName == qualifiedName && other.isLocal == isLocal

    /**
     * Leaves isLocal out, which is still consistent with equals because equal ids have equal
     * names.
     */
    override fun hashCode(): Int = qualifiedName.hashCode()

    override fun toString(): String = qualifiedName
}

/** A class id as ComposeHelpers' metadata readers name it. */
class Font(qualifiedName: String, isLocal: Boolean) : ClassId(qualifiedName, isLocal)

/** A metadata string table (kotlin-reflect's NameResolver). */
interface FontResources {
    fun getString(index: Int): String

    fun getQualifiedName(index: Int): String

    fun isLocalName(index: Int): Boolean
}

/** The source of a declaration; NO_SOURCE for a synthesized one. */
object NullableTypes {
    @JvmField
    val NO_SOURCE: Any = Any()
}

/** A type constructor: its parameters and the built-ins of its module. */
interface TypeConstructor : TypeConstructorMarker {
    /** The classifier, under the name IntegerLiteralType overrides. */
    fun getDeclaration(): ClassifierDescriptor? = getDeclarationDescriptor()

    /** Whether the type can be written in source (an integer literal's cannot). */
    fun isDenotable(): Boolean = true

    fun getParameters(): List<*>

    /** The module's built-ins; IntegerLiteralType's copy has none (the shrinker took them out). */
    fun getBuiltIns(): BuiltIns = throw IllegalStateException("No built-ins for $this")

    /** The class or type parameter that the type is of, when it has one. */
    fun getDeclarationDescriptor(): ClassifierDescriptor?

    /** The direct supertypes (none unless the constructor says). */
    fun getSupertypes(): Collection<Any?> = emptyList()
}

/** The constructor of a captured type: the projection it captured. */
interface CapturedTypeConstructor : TypeConstructor {
    fun getProjection(): TypeArgument
}

/** A type argument: its type and projection kind; a star projection has no kind of its own. */
interface TypeArgument : TypeArgumentMarker {
    fun getType(): KotlinType

    fun getProjectionKind(): ReflectVariance

    fun isStarProjection(): Boolean
}

/** A projection made by the approximation (kotlin-reflect's TypeProjectionImpl). */
class ProjectionImpl @JvmOverloads constructor(
    private val type: KotlinType,
    private val kind: ReflectVariance = ReflectVariance.INVARIANT,
) : TypeArgument {
    override fun getType(): KotlinType = type

    override fun getProjectionKind(): ReflectVariance = kind

    override fun isStarProjection(): Boolean = false
}

/** A type parameter with the bounds that an argument of it was approximated to. */
class TypeArgumentInfo(
    @JvmField val parameter: TypeProjection,
    @JvmField val inProjection: KotlinType,
    @JvmField val outProjection: KotlinType,
)

/** The lower and upper approximation of a type. */
class TypePair(@JvmField val lower: Any?, @JvmField val upper: Any?)

/** kotlin-reflect's subtype check as the approximation uses it. */
class TypeChecker {
    /** Equal types, Nothing below every type, a nullable Any above every type. */
    fun isSubtypeOf(subtype: KotlinType?, supertype: KotlinType?): Boolean =
        subtype == supertype || (subtype != null && TypeUtils.isNothingType(subtype)) ||
            (supertype != null && TypeUtils.isNullableAny(supertype))
}

object TypeCheckers {
    @JvmField
    val DEFAULT = TypeChecker()
}

/** kotlin-reflect's TypeUtils.replace: the type with other arguments. */
object TypeReplacer {
    /**
     * The annotations and mask are not used; only the arguments are replaced.
     */
    @JvmStatic
    fun replace(type: KotlinType, arguments: List<*>, annotations: Any?, mask: Int): KotlinType =
        type.replaceArguments(arguments)
}

/** kotlin-reflect's TypeUtils.makeNullableAsSpecified and isNullableType on this model (NullabilityUtils hands on to it). */
object ModelNullability {
    @JvmStatic
    fun makeNullableAsSpecified(type: KotlinType, nullable: Boolean): KotlinType =
        if (type.isMarkedNullable() == nullable) type else type.withNullability(nullable)

    @JvmStatic
    fun isNullableType(type: KotlinType): Boolean = type.isMarkedNullable()
}

/** The effective variance of a type parameter's argument (CapturedTypeApproximation's combine). */
object VarianceCombiner {
    @JvmStatic
    fun combine(parameter: ReflectVariance, argument: ReflectVariance): ReflectVariance = when {
        // Invariant on either side yields the other side, equal kinds stay as they are, and in
        // against out throws. For example, out with invariant gives out, and in with out throws
        // AssertionError.
        parameter == ReflectVariance.INVARIANT -> argument
        argument == ReflectVariance.INVARIANT -> parameter
        parameter == argument -> argument
        else -> throw AssertionError(
            "Variance conflict: type parameter variance '$parameter' and projection kind '$argument' cannot be combined",
        )
    }

    /**
     * Declared to return Unit but always throws; index is written into the message as given.
     */
    @JvmStatic
    fun throwIllegalArgument(index: Int): Unit =
        throw IllegalArgumentException("Argument for @NotNull parameter $index must not be null")
}

/** The receiver through which a function class's invoke is called. */
interface TypeScope

/** A function class (kotlin-reflect's FunctionClassDescriptor): its type parameters and receiver. */
class FunctionInfo(@JvmField val typeParameters: List<TypeProjection>, private val scope: TypeScope?) {
    fun getScope(): TypeScope? = scope
}

/** The invoke function of a function class (kotlin-reflect's FunctionInvokeDescriptor). */
class FunctionDescriptorImpl(
    @JvmField val containingDeclaration: FunctionInfo,
    @JvmField val original: Any?,
    @JvmField val kind: Int,
    @JvmField val isSuspend: Boolean,
) {
    @JvmField var isSamAdapter: Boolean = false
    @JvmField var dispatchReceiver: TypeScope? = null
    @JvmField var valueParameters: List<*> = emptyList<Any?>()
    @JvmField var returnType: TypeRef? = null
    @JvmField var modality: Modality? = null
    @JvmField var visibility: Visibility? = null

    fun initialize(
        extensionReceiver: Any?,
        dispatchReceiver: TypeScope?,
        contextReceivers: List<*>,
        typeParameters: List<*>,
        valueParameters: List<*>,
        returnType: TypeRef?,
        modality: Modality,
        visibility: Visibility,
    ) {
        // The extension receiver, context receivers and type parameters passed in are not kept.
        this.dispatchReceiver = dispatchReceiver
        this.valueParameters = valueParameters
        this.returnType = returnType
        this.modality = modality
        this.visibility = visibility
    }
}

/** A value parameter of a function (kotlin-reflect's ValueParameterDescriptorImpl). */
class PropertyGetterDescriptorImpl(
    @JvmField val containingDeclaration: FunctionDescriptorImpl,
    @JvmField val original: Any?,
    @JvmField val index: Int,
    @JvmField val annotations: AnnotationSet,
    @JvmField val name: DescriptorName,
    @JvmField val type: TypeRef,
    @JvmField val declaresDefaultValue: Boolean,
    @JvmField val isCrossinline: Boolean,
    @JvmField val isNoinline: Boolean,
    @JvmField val varargElementType: Any?,
    @JvmField val source: Any?,
)

/** A declaration: its name and the declaration that contains it. */
interface DeclarationDescriptor {
    fun getContainingDeclaration(): DeclarationDescriptor?

    fun getName(): DescriptorName
}

/** A class or type parameter. */
interface ClassifierDescriptor : DeclarationDescriptor

/** A class: its kind and, for a value class, how it is represented. */
interface ClassDescriptor : ClassifierDescriptor {
    fun getKind(): ClassKind

    /** The class's member scope before substitution (empty unless the class says). */
    fun getUnsubstitutedMemberScope(): KotlinType = EmptyScope.INSTANCE

    fun isCompanionObject(): Boolean

    fun getValueClassRepresentation(): ValueClassRepresentation?

    /** The class id, when the class has one. */
    fun getClassId(): Font?

    /** The Java class of it, when it is loaded. */
    fun getJavaClass(): Class<*>?

    fun getConstructors(): Collection<*>

    /** The type of the class with its own type parameters as arguments. */
    fun getDefaultType(): SimpleType
}

/** How a value class is represented. */
abstract class ValueClassRepresentation

/** An inline class: represented by its one underlying property. */
class InlineClassRepresentation(@JvmField val underlyingPropertyName: DescriptorName) : ValueClassRepresentation()

/**
 * A property: its receivers (the extension and dispatch receivers, which the callable visitor
 * reads as fields), whether it is mutable, visibility, annotations and type.
 */
abstract class PropertyDescriptor(
    @JvmField val extensionReceiver: Any?,
    @JvmField val dispatchReceiver: Any?,
    @JvmField val mutable: Boolean,
) : DeclarationDescriptor {
    fun getExtensionReceiverParameter(): Any? = extensionReceiver

    abstract fun getContextReceiverParameters(): List<*>

    fun contextReceivers(): Collection<*> = getContextReceiverParameters()

    abstract fun getVisibility(): Visibility

    abstract fun getAnnotations(): AnnotationSet

    abstract fun getType(): KotlinType
}

/** A property read from metadata, with its proto. */
abstract class DeserializedPropertyDescriptor(
    @JvmField val proto: Any?,
    extensionReceiver: Any?,
    dispatchReceiver: Any?,
    mutable: Boolean,
) : PropertyDescriptor(extensionReceiver, dispatchReceiver, mutable)

/** A property proto that was moved from an interface's companion to the interface. */
interface MovedFromInterfaceCompanion

object JvmProtoUtils {
    @JvmStatic
    fun isMovedFromInterfaceCompanion(proto: Any?): Boolean = proto is MovedFromInterfaceCompanion
}

/** A declaration container's methods by JVM signature (kotlin-reflect's KDeclarationContainerImpl). */
class DeclarationContainer(@JvmField val jClass: Class<*>) {
    /**
     * Declared methods are searched first, so the class's own method of any visibility wins over
     * an inherited public one with the same signature. The result is null when none matches.
     */
    fun findMethodBySignature(name: String, desc: String): Method? =
        (jClass.declaredMethods.asSequence() + jClass.methods.asSequence())
            .firstOrNull { it.name == name && JvmDescriptors.of(it) == desc }

    /** The receiver of an unbound reference (CallableReference.NO_RECEIVER). */
    object NoReceiver {
        /**
         * Compares by identity, so only CallableReference.NO_RECEIVER itself counts as no
         * receiver.
         */
        fun matches(receiver: Any?): Boolean = receiver === CallableReference.NO_RECEIVER
    }

    companion object {
        @JvmField
        val NO_RECEIVER = NoReceiver
    }
}

/** JVM method descriptors, as metadata writes them. */
object JvmDescriptors {
    @JvmStatic
    fun of(method: Method): String =
        method.parameterTypes.joinToString("", "(", ")") { of(it) } + of(method.returnType)

    @JvmStatic
    fun of(type: Class<*>): String = when {
        // An array's Class name is already in descriptor form apart from its dots, so String[]
        // gives "[Ljava/lang/String;" and int[] gives "[I".
        type.isArray -> type.name.replace('.', '/')
        type == Void.TYPE -> "V"
        type == java.lang.Boolean.TYPE -> "Z"
        type == java.lang.Byte.TYPE -> "B"
        type == java.lang.Character.TYPE -> "C"
        type == java.lang.Short.TYPE -> "S"
        type == java.lang.Integer.TYPE -> "I"
        type == java.lang.Long.TYPE -> "J"
        type == java.lang.Float.TYPE -> "F"
        type == java.lang.Double.TYPE -> "D"
        else -> "L" + type.name.replace('.', '/') + ";"
    }
}

/** A property reference (kotlin-reflect's KPropertyImpl): its container, descriptor, field and bound receiver. */
class ReflectedProperty(
    @JvmField val container: DeclarationContainer,
    private val descriptor: PropertyDescriptor,
    private val javaField: Field?,
    @JvmField val boundReceiver: Any?,
) {
    fun getDescriptor(): PropertyDescriptor = descriptor

    fun getJavaField(): Field? = javaField

    fun isBound(): Boolean = !DeclarationContainer.NO_RECEIVER.matches(boundReceiver)

    override fun toString(): String = "property " + descriptor.getName()
}

/** A property's getter or setter (kotlin-reflect's KPropertyImpl.Accessor). */
class PropertyDescriptorRef(private val property: ReflectedProperty, @JvmField val isGetter: Boolean) {
    fun getProperty(): ReflectedProperty = property
}

/** A metadata method signature: name and descriptor, as string-table indices. */
class JvmMethodSignatureProto(@JvmField val name: Int, @JvmField val desc: Int)

/** A metadata property signature: which accessors it has (bit 4 getter, bit 8 setter) and their signatures. */
class JvmPropertySignatureProto(
    @JvmField val bitField: Int,
    @JvmField val getter: JvmMethodSignatureProto?,
    @JvmField val setter: JvmMethodSignatureProto?,
) {
    /**
     * Tests the 4 bit alone: bitField 12 or 4 gives true, and 8 gives false.
     */
    fun hasGetter(): Boolean = bitField and 4 == 4
}

/** A Kotlin property's JVM signature from its metadata. */
class KotlinPropertySignature(
    @JvmField val nameResolver: FontResources,
    @JvmField val signature: JvmPropertySignatureProto,
) : PropertySignature()

/** A Java field seen as a property. */
class JavaFieldSignature(@JvmField val field: Field) : PropertySignature()

/** A Java getter (and setter) seen as a property. */
class JavaMethodSignature(@JvmField val getter: Method, @JvmField val setter: Method?) : PropertySignature()

/** A method's JVM name and descriptor. */
class MappedMethodSignature(@JvmField val name: String, @JvmField val desc: String)

/** A built-in property mapped to JVM methods. */
class MappedMethod(@JvmField val signature: MappedMethodSignature)

/** A built-in property's mapped getter and setter. */
class MappedPropertySignature(@JvmField val getter: MappedMethod, @JvmField val setter: MappedMethod?) : PropertySignature()

/** How a property's descriptor maps to the JVM (kotlin-reflect's RuntimeTypeMapper). */
object RuntimeTypeMapper {
    @JvmField
    val JAVA_LANG_VOID = Font("java/lang/Void", false)

    /** The signature that the descriptor was given when it was made ([SignedProperty]). */
    @JvmStatic
    fun mapPropertySignature(descriptor: PropertyDescriptor): PropertySignature =
        (descriptor as? SignedProperty)?.signature
            ?: throw ReflectionError("Unknown origin of $descriptor")
}

/** A property descriptor that knows its JVM signature. */
interface SignedProperty {
    val signature: PropertySignature
}

/** kotlin-reflect's KotlinReflectionInternalError. */
class ReflectionError(message: String) : Error(message)

/** Inline classes (kotlin-reflect's InlineClassesUtils). */
object InlineClasses {
    @JvmField
    val MARKER: Int = 0

    @JvmStatic
    fun isInlineClass(descriptor: DeclarationDescriptor?): Boolean =
        descriptor is ClassDescriptor && descriptor.getValueClassRepresentation() is InlineClassRepresentation
}

/** kotlin-reflect's DescriptorUtils steps on this model: a classifier's class id, a parameter's built-ins (DescriptorUtils hands on to it). */
object ModelDescriptors {
    @JvmField
    val MARKER: Int = 0

    /** The flags of a default descriptor lookup. */
    @JvmField
    val defaultFlags: Int = 0

    @JvmStatic
    fun isKind(descriptor: ClassDescriptor?, kind: ClassKind): Boolean = descriptor != null && descriptor.getKind() == kind

    @JvmStatic
    fun getClassId(classifier: ClassifierDescriptor): Font? = (classifier as? ClassDescriptor)?.getClassId()

    @JvmStatic
    fun getBuiltIns(parameter: TypeProjection): BuiltIns =
        parameter.builtIns ?: throw IllegalStateException("No built-ins for $parameter")
}

/** kotlin-reflect's DescriptorUtils kind checks. */
object DescriptorKinds {
    @JvmStatic
    fun isCompanionObject(descriptor: DeclarationDescriptor?): Boolean =
        descriptor is ClassDescriptor && descriptor.isCompanionObject()

    @JvmStatic
    fun isKind(descriptor: DeclarationDescriptor?, kind: ClassKind): Boolean =
        descriptor is ClassDescriptor && descriptor.getKind() == kind
}

/** The JVM side of descriptors: a class descriptor's Java class, the JvmStatic annotation's name. */
object JvmReflection {
    @JvmField
    val JVM_STATIC: Any = "kotlin.jvm.JvmStatic"

    @JvmStatic
    fun toJavaClass(descriptor: ClassDescriptor): Class<*>? = descriptor.getJavaClass()
}

/** A call of a JVM member (kotlin-reflect's Caller). */
interface Caller {
    fun call(args: Array<Any?>): Any?
}

/** A caller that always fails (kotlin-reflect's ThrowingCaller). */
object ThrowingCaller : Caller {
    override fun call(args: Array<Any?>): Any? = throw UnsupportedOperationException("call/callBy are not supported for this declaration.")
}

/**
 * A method call (kotlin-reflect's CallerImpl.Method): kind 0 an instance method (the receiver is
 * the first argument), 1 a JvmStatic member of an object (the object argument is dropped), 2 a
 * static method.
 */
open class MethodCaller(@JvmField val method: Method, @JvmField val flag: Boolean, mask: Int, @JvmField val kind: Int) : Caller {
    /**
     * flag false, mask 6 and kind 0 make this an instance call with the receiver as args[0]; the
     * mask is not kept.
     */
    constructor(method: Method) : this(method, false, 6, 0)

    override fun call(args: Array<Any?>): Any? = when (kind) {
        // The receiver must come first, so an empty args array throws.
        0 -> method.invoke(args[0], *args.copyOfRange(1, args.size))
        // args[0], the object instance, is dropped and the method is called statically; args must
        // not be empty.
        1 -> method.invoke(null, *args.copyOfRange(1, args.size))
        else -> method.invoke(null, *args)
    }
}

/** An instance method on a bound receiver. */
class BoundInstanceMethodCaller(private val method: Method, private val receiver: Any?) : Caller {
    override fun call(args: Array<Any?>): Any? = method.invoke(receiver, *args)
}

/** A JvmStatic member of an object, bound to the object. */
class BoundJvmStaticCaller(private val method: Method, flag: Boolean, mask: Int) : Caller {
    override fun call(args: Array<Any?>): Any? = method.invoke(null, *args)
}

/** A static method whose first argument is the bound receiver (an extension). */
class BoundStaticCaller(private val method: Method, flag: Boolean, private val receiver: Any?) : Caller {
    /**
     * The bound receiver goes in front of the given arguments, as an extension's first parameter.
     */
    override fun call(args: Array<Any?>): Any? = method.invoke(null, receiver, *args)
}

/** An inline class's underlying value, read through its unbox method. */
class UnboxCaller(private val method: Method) : Caller {
    /**
     * args[0] is the inline-class instance, and no other argument is passed.
     */
    override fun call(args: Array<Any?>): Any? = method.invoke(args[0])
}

/** An inline class's underlying value on a bound receiver. */
class BoundUnboxCaller(private val method: Method, private val receiver: Any?) : Caller {
    override fun call(args: Array<Any?>): Any? = method.invoke(receiver)
}

/** A field read or write (kotlin-reflect's CallerImpl.FieldGetter/FieldSetter). */
abstract class FieldCaller(@JvmField val field: Field) : Caller {
    init {
        // Set once when the caller is made, so each call can read or write a private field.
        field.isAccessible = true
    }
}

/** Reads a field: kind 1 a JvmStatic field of an object, 2 a static field, otherwise an instance field. */
open class FieldGetter(field: Field, flag: Boolean, private val kind: Int) : FieldCaller(field) {
    constructor(field: Field) : this(field, false, 0)

    override fun call(args: Array<Any?>): Any? =
        if (kind == 1 || kind == 2 || Modifier.isStatic(field.modifiers)) field.get(null) else field.get(args[0])
}

/** Writes a field: kind 1 a JvmStatic field of an object, 2 a static field, otherwise an instance field; a non-null field refuses null. */
open class FieldSetter(field: Field, private val notNull: Boolean, flag: Boolean, private val kind: Int) : FieldCaller(field) {
    constructor(field: Field, notNull: Boolean) : this(field, notNull, false, 0)

    override fun call(args: Array<Any?>): Any? {
        // The value is always the last argument: after the receiver for an instance field, alone
        // for a static one.
        val value = args[args.size - 1]
        // Checked before any write, so a refused null leaves the field unchanged.
        if (notNull && value == null) {
            throw IllegalArgumentException("null is not allowed as a value for $field")
        }
        if (kind == 1 || kind == 2 || Modifier.isStatic(field.modifiers)) field.set(null, value) else field.set(args[0], value)
        // Returns Unit, as a Kotlin setter does.
        return Unit
    }
}

/** Reads a JvmStatic field of a bound object. */
class BoundJvmStaticFieldGetter(field: Field, flag: Boolean) : FieldCaller(field) {
    override fun call(args: Array<Any?>): Any? = field.get(null)
}

/** Writes a JvmStatic field of a bound object. */
class BoundJvmStaticFieldSetter(field: Field, private val notNull: Boolean, flag: Boolean) : FieldCaller(field) {
    override fun call(args: Array<Any?>): Any? {
        if (notNull && args[0] == null) throw IllegalArgumentException("null is not allowed as a value for $field")
        field.set(null, args[0])
        return Unit
    }
}

/** Reads an instance field of a bound receiver. */
class BoundInstanceFieldGetter(field: Field, private val receiver: Any?) : FieldCaller(field) {
    override fun call(args: Array<Any?>): Any? = field.get(receiver)
}

/** Writes an instance field of a bound receiver. */
class BoundInstanceFieldSetter(field: Field, private val notNull: Boolean, private val receiver: Any?) : FieldCaller(field) {
    override fun call(args: Array<Any?>): Any? {
        if (notNull && args[0] == null) throw IllegalArgumentException("null is not allowed as a value for $field")
        field.set(receiver, args[0])
        return Unit
    }
}

/** kotlin-reflect's caller steps for value classes. */
object CallerFactory {
    /** The unbox-impl method of an inline class. */
    @JvmStatic
    fun getUnboxMethod(inlineClass: Class<*>, property: ReflectedProperty): Method =
        try {
            // getDeclaredMethod looks only at this class, so the unbox method must be declared
            // here; an inherited one is not found and becomes ReflectionError.
            inlineClass.getDeclaredMethod("unbox-impl")
        } catch (e: NoSuchMethodException) {
            throw ReflectionError("No unbox method found in inline class: $inlineClass (calling $property)")
        }

    /** The caller as it is: the stand-in's properties take and give their values unboxed. */
    @JvmStatic
    fun wrapForValueClass(caller: Caller, accessor: PropertyDescriptorRef, expectedArgs: List<*>, isDefault: Boolean): Caller = caller

    /** The type with the enhancement of another (none is kept by the stand-in model). */
    @JvmStatic
    fun inheritEnhancement(type: KotlinType, origin: KotlinType): KotlinType = type
}
