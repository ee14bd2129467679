/*
 * Models the constructors of a Java class through plain java.lang.reflect. JavaClassModel and
 * ReflectConstructor wrap the reflected members, and ReflectType.of turns Java types into
 * array-aware wrappers. ParameterResolver and ClassMembers turn those into ConstructorParameter
 * values. A LazyConstructor is created empty and filled in later through initialize, the name
 * flags and setReturnType, after which SignatureUtils derives its <init> descriptor. Every
 * resolved type stays the Java type it started as.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.RecordComponent
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/*
 * kotlin-reflect's Java class model over runtime reflection (ReflectJavaClass and its members) and
 * the lazy Java resolver's constructor pieces, in the shapes ConstructorsSupplier (the constructors of
 * a Java class seen from Kotlin: declared ones, the record's component constructor, an annotation's
 * constructor) reads them; written from its calls. The served kotlin-reflect keeps these internal and
 * of other shapes. Types stay Java types here (KotlinTypeRef), with no Kotlin type mapping.
 */

/** A Java class seen through reflection (ReflectJavaClass): whether it is a record, its components and methods. */
class JavaClassModel(@JvmField val type: Class<*>) {
    /**
     * A non-record class offers no component constructor.
     */
    fun hasComponentConstructor(): Boolean = type.isRecord

    /**
     * recordComponents is null for a non-record class, so the elvis gives an empty list instead of
     * failing; the order is the record header's.
     */
    fun getComponents(): ArrayList<ReflectComponent> =
        ArrayList((type.recordComponents ?: emptyArray<RecordComponent>()).map { ReflectComponent(it) })

    /**
     * Only methods declared on this class are listed, not inherited ones; synthetic methods such
     * as bridges are dropped.
     */
    fun getMethods(): List<ReflectMethod> = type.declaredMethods.filter { !it.isSynthetic }.map { ReflectMethod(it) }
}

/** A type of a Java member (ReflectJavaType); an array type is a ReflectArrayType. */
open class ReflectType(@JvmField val type: Type) {
    companion object {
        @JvmStatic
        fun of(type: Type): ReflectType = when {
            // Recursion unwraps each level, so int[][] becomes an array over an array over int. A
            // generic array such as T[] goes through its generic component, while parameterized
            // types and type variables stay plain ReflectType.
            type is Class<*> && type.isArray -> ReflectArrayType(type, of(type.componentType))
            type is GenericArrayType -> ReflectArrayType(type, of(type.genericComponentType))
            else -> ReflectType(type)
        }
    }
}

/** An array type with its element type (componentType). */
class ReflectArrayType(type: Type, @JvmField val componentType: ReflectType) : ReflectType(type)

/** A record component: its type and name. */
class ReflectComponent(@JvmField val component: RecordComponent) {
    /**
     * The generic type is used, so List<String> keeps its argument instead of the erased List.
     */
    fun getType(): ReflectType = ReflectType.of(component.genericType)

    fun getName(): Identifier = Identifier.identifier(component.name)
}

/** A method (an annotation's parameter): its name and return type. */
class ReflectMethod(@JvmField val member: Method) {
    fun getName(): String = member.name

    /**
     * Also uses the generic return type rather than the erased one.
     */
    fun getReturnType(): ReflectType = ReflectType.of(member.genericReturnType)
}

/** A type parameter of a constructor. */
class ReflectTypeParameter(@JvmField val variable: TypeVariable<*>)

/** A value parameter read from a constructor: its type, annotations, name if compiled with names, and whether it is a vararg. */
class ReflectValueParameter(
    @JvmField val type: ReflectType,
    @JvmField val annotations: Array<Annotation>,
    @JvmField val name: String?,
    @JvmField val isVararg: Boolean,
)

/** A Java constructor (ReflectJavaConstructor): its parameters, type parameters and modifiers. */
class ReflectConstructor(@JvmField val member: Constructor<*>) {
    /** One parameter per type, with the annotations at the same index; the last is a vararg when the constructor is. */
    fun buildParameters(types: Array<Type>, annotations: Array<Array<Annotation>>, isVarArgs: Boolean): List<ReflectValueParameter> {
        // takeLast lines names up with types from the end, so extra leading reflected parameters
        // are skipped. For example, 3 reflected parameters and 2 types take the names of the
        // second and third.
        val names = member.parameters.takeLast(types.size).map { if (it.isNamePresent) it.name else null }
        // Short annotation rows give an empty array and missing names give null, so shorter arrays
        // never throw. Only the last index can be a vararg: 3 types with isVarArgs give false,
        // false, true.
        return types.indices.map { i ->
            ReflectValueParameter(ReflectType.of(types[i]), annotations.getOrElse(i) { emptyArray() }, names.getOrNull(i), isVarArgs && i == types.size - 1)
        }
    }

    /**
     * Only the constructor's own type variables, in declaration order, not the owner's.
     */
    fun getTypeParameters(): ArrayList<ReflectTypeParameter> = ArrayList(member.typeParameters.map { ReflectTypeParameter(it) })

    /**
     * Raw modifier bits, meant for VisibilityMapper.map.
     */
    fun getVisibilityInfo(): Int = member.modifiers
}

/** Drops synthetic constructors (kept when false, as FilteringSequence takes it). */
class SyntheticFilter : (Any?) -> Boolean {
    /**
     * An element that is not a Constructor fails the cast with ClassCastException.
     */
    override fun invoke(constructor: Any?): Boolean = (constructor as Constructor<*>).isSynthetic

    companion object {
        @JvmField
        val INSTANCE = SyntheticFilter()
    }
}

/** A reflected constructor as the model's ReflectConstructor. */
class ConstructorMapper : (Any?) -> Any? {
    override fun invoke(constructor: Any?): Any? = ReflectConstructor(constructor as Constructor<*>)

    companion object {
        @JvmField
        val INSTANCE = ConstructorMapper()
    }
}

/** An array's elements as a sequence. */
class SequenceSource(private val elements: Array<*>) : Sequence<Any?> {
    /**
     * Each iterator call starts a fresh pass over the live array, so the sequence can be walked
     * more than once and sees later writes to it.
     */
    override fun iterator(): Iterator<Any?> = elements.iterator()
}

/** kotlin's array helpers: asSequence and copyOfRange (the copy keeps the array's element type). */
object ArrayHelpers {
    @JvmStatic
    fun asSequence(elements: Array<*>): SequenceSource = SequenceSource(elements)

    /**
     * Arrays.copyOfRange keeps the runtime component type. A to past the end pads with null, while
     * from past the length throws, and so does from greater than to.
     */
    @JvmStatic
    fun copyOfRange(elements: Array<*>, from: Int, to: Int): Array<*> = java.util.Arrays.copyOfRange(elements, from, to)
}

/** kotlin's Sequence.toList. */
object SequenceUtils {
    /**
     * Copies into a new list in iteration order.
     */
    @JvmStatic
    fun toList(sequence: Sequence<*>): Collection<Any?> = sequence.toList()
}

/** The name of an annotation's value parameter. */
object JvmNames {
    const val VALUE = "value"
}

/** A declaration's annotations (Annotations). */
interface AnnotationList

/** No annotations (Annotations.EMPTY). */
object AnnotationConstants {
    @JvmField
    val EMPTY: AnnotationList = object : AnnotationList {}
}

/** A member's annotations, read when asked (LazyJavaAnnotations): here the reflected element's. */
class LazyAnnotations(@JvmField val element: java.lang.reflect.AnnotatedElement) : AnnotationList {
    /**
     * Reads the element's annotations anew on every call; reflection shows only runtime-retained
     * ones.
     */
    fun getAnnotations(): List<Annotation> = element.annotations.toList()
}

object AnnotationResolver {
    /**
     * The context is not consulted; the annotations come from the reflected constructor alone.
     */
    @JvmStatic
    fun resolve(context: Dispatcher3?, constructor: ReflectConstructor): LazyAnnotations = LazyAnnotations(constructor.member)
}

/** A declaration's source (the reflected element). */
class ElementSource(@JvmField val element: Any?)

/** A declaration's visibility by name. */
class VisibilityKind(@JvmField val name: String) {
    override fun toString(): String = name
}

/** The constructor visibility that stands for protected-and-package (REMAPPED), and the one it becomes (REPLACEMENT, protected static). */
object VisibilityConstants {
    @JvmField
    val REMAPPED = VisibilityKind("protected_and_package")

    @JvmField
    val REPLACEMENT = VisibilityKind("protected_static")
}

/** A member's visibility from its Java modifiers. */
object VisibilityMapper {
    @JvmField
    val PUBLIC = VisibilityKind("public")

    @JvmField
    val PRIVATE = VisibilityKind("private")

    @JvmField
    val PACKAGE = VisibilityKind("package")

    @JvmStatic
    fun map(modifiers: Int): VisibilityKind = when {
        Modifier.isPublic(modifiers) -> PUBLIC
        Modifier.isPrivate(modifiers) -> PRIVATE
        // Public is tested first, then private. Protected splits on static: modifiers 4|8
        // (protected static) give protected_static, protected alone gives protected_and_package,
        // and no access bit gives package.
        Modifier.isProtected(modifiers) -> if (Modifier.isStatic(modifiers)) VisibilityConstants.REPLACEMENT else VisibilityConstants.REMAPPED
        else -> PACKAGE
    }
}

/** The class whose constructors are built: its type parameters, its type and visibility. */
class OwnerClass(@JvmField val javaClass: Class<*>) {
    /**
     * The owner's type parameters are numbered from 0 in declaration order, so class Box<K, V>
     * gives K at 0 and V at 1.
     */
    fun getDeclaredTypeParameters(): List<Any?> = javaClass.typeParameters.mapIndexed { i, it -> TypeParameter(it.name, i) }

    /**
     * The bare class, not parameterized by its type variables.
     */
    fun getDefaultType(): KotlinTypeRef = KotlinTypeRef(javaClass)

    fun getVisibility(): VisibilityKind = VisibilityMapper.map(javaClass.modifiers)
}

/** A type as the resolver gives it (the Java type here). */
open class KotlinTypeRef(@JvmField val type: Type) {
    override fun toString(): String = type.typeName
}

/** A vararg's array type. */
class ArrayTypeRef(type: Type, @JvmField val isVararg: Boolean) : KotlinTypeRef(type)

/** What a type is resolved for (TypeUsage). */
enum class UsageKind { COMMON, SUPERTYPE }

/** The attributes of a type's resolution (JavaTypeAttributes): its usage and whether it is an annotation parameter's. */
class AttributeSet(@JvmField val usage: UsageKind, @JvmField val isForAnnotationParameter: Boolean)

/**
 * Only usage and the annotation flag reach the AttributeSet; upperBound and mask have no effect on
 * it.
 */
object TypeAttrs {
    /** toAttributes with its defaults by mask. */
    @JvmStatic
    fun forUsage(usage: UsageKind, isForAnnotationParameter: Boolean, upperBound: Any?, mask: Int): AttributeSet = AttributeSet(usage, isForAnnotationParameter)
}

/** The Java types' resolver (JavaTypeResolver) of a resolver context. */
class JavaTypeResolver(@JvmField val typeParameters: TypeParameterResolver?) {
    /**
     * The Java type passes through unchanged, whatever the attributes say.
     */
    fun transform(type: ReflectType, attributes: AttributeSet): KotlinTypeRef = KotlinTypeRef(type.type)

    /**
     * Keeps the whole array type and only records the flag; the element type is resolved
     * separately by the caller.
     */
    fun transformArray(type: ReflectArrayType, attributes: AttributeSet, isVararg: Boolean): ArrayTypeRef = ArrayTypeRef(type.type, isVararg)
}

/** Two resolved types: a vararg's array type and its element type, or a type and none. */
class TypeRefPair(@JvmField val first: KotlinTypeRef?, @JvmField val second: KotlinTypeRef?)

/** A resolved type parameter: its name and index among the owner's and the constructor's. */
class TypeParameter(@JvmField val name: String, @JvmField val index: Int)

/** Resolves a Java type parameter. */
interface TypeParameterResolver {
    fun resolve(parameter: ReflectTypeParameter): TypeParameter?
}

/** The type parameters of one constructor, numbered after its owner's (offset). */
class TypeParameterScope(
    @JvmField val parent: Dispatcher3?,
    @JvmField val owner: LazyConstructor,
    @JvmField val member: ReflectConstructor,
    @JvmField val offset: Int,
) : TypeParameterResolver {
    override fun resolve(parameter: ReflectTypeParameter): TypeParameter? {
        // A variable of the owner or of another constructor is not found and gives null. A match
        // is numbered after the owner's, so with offset 2 the constructor's first variable gets
        // index 2.
        val index = member.member.typeParameters.indexOf(parameter.variable)
        return if (index < 0) null else TypeParameter(parameter.variable.name, offset + index)
    }
}

/** The resolver's default qualifiers (nullability defaults); none here. */
class QualifierDefaults

/** The resolver's components, with the signature enhancer. */
class ResolverComponents(@JvmField val enhancer: ConstructorEnhancer)

/** Enhances the constructors' signatures (SignatureEnhancement); the Java types stay as they are here. */
class ConstructorEnhancer {
    /**
     * Returns a new list with the same elements in order, so callers may change it without
     * touching the input.
     */
    fun enhance(context: Dispatcher3?, constructors: List<*>): Collection<Any?> = ArrayList(constructors)
}

/** A constructor's value parameter (ValueParameterDescriptorImpl). */
class ConstructorParameter(
    @JvmField val owner: LazyConstructor,
    @JvmField val original: Any?,
    @JvmField val index: Int,
    @JvmField val annotations: AnnotationList,
    @JvmField val name: Identifier,
    @JvmField val type: KotlinTypeRef,
    @JvmField val declaresDefaultValue: Boolean,
    @JvmField val isCrossinline: Boolean,
    @JvmField val isNoinline: Boolean,
    @JvmField val varargElementType: KotlinTypeRef?,
    @JvmField val source: ElementSource,
)

/** The parameters as resolved, and whether their names were made up (the class file kept none). */
class ResolvedParameters(@JvmField val parameters: List<ConstructorParameter>, @JvmField val synthesizedNames: Boolean)

object ParameterResolver {
    /** Each parameter with its resolved type; a parameter without a name gets p0, p1, ... */
    @JvmStatic
    fun resolveParameters(context: Dispatcher3, descriptor: LazyConstructor, parameters: List<*>): ResolvedParameters {
        // context.state must hold a JavaTypeResolver; anything else fails the cast with
        // ClassCastException.
        val resolver = context.state as JavaTypeResolver
        val attributes = TypeAttrs.forUsage(UsageKind.COMMON, false, null, 6)
        var synthesized = false
        val resolved = parameters.mapIndexed { i, it ->
            val parameter = it as ReflectValueParameter
            // The fallback uses the position, so a nameless third parameter becomes p2, and a
            // single fallback marks the whole list as synthesized.
            val name = parameter.name ?: "p$i".also { synthesized = true }
            val type = parameter.type
            // Only a vararg whose type is an array gets an element type and an ArrayTypeRef; a
            // vararg flag on a non-array type falls to the plain branch with no element type.
            val elementType = if (parameter.isVararg && type is ReflectArrayType) resolver.transform(type.componentType, attributes) else null
            val parameterType = if (parameter.isVararg && type is ReflectArrayType) resolver.transformArray(type, attributes, true) else resolver.transform(type, attributes)
            // Parameters carry no annotations and no default value, and their source is the
            // reflected parameter itself.
            ConstructorParameter(descriptor, null, i, AnnotationConstants.EMPTY, Identifier.identifier(name), parameterType, false, false, false, elementType, ElementSource(parameter))
        }
        return ResolvedParameters(resolved, synthesized)
    }
}

/** A callable whose JVM signature can be computed: its value parameters. */
interface SignedCallable {
    fun getValueParameters(): List<ConstructorParameter>
}

object SignatureUtils {
    /** The constructor's JVM signature: <init> with its parameters' erased types (the mode is the copy's). */
    @JvmStatic
    fun computeSignature(callable: SignedCallable, mode: Int): String =
        callable.getValueParameters().joinToString("", "<init>(", ")V") { descriptorOf(it.type.type) }

    /**
     * Erases each type to a JVM descriptor. An array Class is already named by its descriptor, so
     * [Ljava.lang.String; only needs slashes. A parameterized type takes its raw class, a type
     * variable its first bound, and anything else Object. For example, (int, String[],
     * List<String>) gives <init>(I[Ljava/lang/String;Ljava/util/List;)V, whatever mode is passed.
     */
    private fun descriptorOf(type: Type): String = when (type) {
        is Class<*> -> if (type.isArray) type.name.replace('.', '/') else when (type) {
            java.lang.Boolean.TYPE -> "Z"
            java.lang.Byte.TYPE -> "B"
            java.lang.Character.TYPE -> "C"
            java.lang.Short.TYPE -> "S"
            java.lang.Integer.TYPE -> "I"
            java.lang.Long.TYPE -> "J"
            java.lang.Float.TYPE -> "F"
            java.lang.Double.TYPE -> "D"
            else -> "L" + type.name.replace('.', '/') + ";"
        }
        is java.lang.reflect.ParameterizedType -> descriptorOf(type.rawType)
        is GenericArrayType -> "[" + descriptorOf(type.genericComponentType)
        is TypeVariable<*> -> descriptorOf(type.bounds[0])
        else -> "Ljava/lang/Object;"
    }
}

/** A constructor of the class (JavaClassConstructorDescriptor), filled in by ConstructorsSupplier. */
class LazyConstructor(
    @JvmField val owner: OwnerClass,
    @JvmField val annotations: AnnotationList,
    @JvmField val isPrimary: Boolean,
    @JvmField val source: ElementSource,
) : SignedCallable {
    /**
     * These fields hold empty or null defaults until the initialize, name-flag and setReturnType
     * calls fill them in; reading them earlier sees those defaults.
     */
    @JvmField var parameters: List<ConstructorParameter> = emptyList()
    @JvmField var visibility: VisibilityKind? = null
    @JvmField var typeParameters: List<Any?> = emptyList()
    @JvmField var returnType: KotlinTypeRef? = null
    @JvmField var stableParameterNames = false
    @JvmField var synthesizedParameterNames = false

    override fun getValueParameters(): List<ConstructorParameter> = parameters

    fun initializeWithTypeParameters(parameters: List<*>, visibility: VisibilityKind, typeParameters: ArrayList<*>) {
        // The cast is unchecked, so a list of other elements is accepted here and fails only when
        // an element is later read as a ConstructorParameter.
        @Suppress("UNCHECKED_CAST")
        this.parameters = parameters as List<ConstructorParameter>
        this.visibility = visibility
        this.typeParameters = typeParameters
    }

    fun initialize(parameters: List<*>, visibility: VisibilityKind) {
        // Uses the owner's type parameters, copied into a new list, not the constructor's own.
        initializeWithTypeParameters(parameters, visibility, ArrayList(owner.getDeclaredTypeParameters()))
    }

    fun setStableParameterNames(stable: Boolean) {
        stableParameterNames = stable
    }

    fun setSynthesizedParameterNames(synthesized: Boolean) {
        synthesizedParameterNames = synthesized
    }

    fun setReturnType(type: KotlinTypeRef) {
        returnType = type
    }

    companion object {
        @JvmStatic
        fun create(owner: OwnerClass, annotations: AnnotationList, isPrimary: Boolean, source: ElementSource): LazyConstructor =
            LazyConstructor(owner, annotations, isPrimary, source)
    }
}

/** The class whose members are resolved (LazyJavaClassMemberScope): its Java class, resolver context and owner; annotation parameters are added from methods. */
class ClassMembers(@JvmField val javaClass: JavaClassModel, @JvmField val resolverContext: Dispatcher3, @JvmField val owner: OwnerClass) {
    /** An annotation's method as the constructor's parameter at index (with a default when the method has one). */
    fun addAnnotationParameter(
        parameters: ArrayList<Any?>,
        descriptor: LazyConstructor,
        index: Int,
        method: ReflectMethod,
        type: KotlinTypeRef?,
        varargElementType: KotlinTypeRef?,
    ) {
        // type must be non-null or !! throws NullPointerException. Method.getDefaultValue is
        // non-null only for an annotation member with a default, and that is what sets
        // declaresDefaultValue.
        parameters.add(
            ConstructorParameter(descriptor, null, index, AnnotationConstants.EMPTY, Identifier.identifier(method.getName()), type!!, method.member.defaultValue != null, false, false, varargElementType, ElementSource(method))
        )
    }
}

/** The empty list (kotlin's EmptyList). */
object EmptyListHolder {
    /**
     * A shared immutable empty list.
     */
    @JvmField
    val INSTANCE: List<Any?> = emptyList()
}
