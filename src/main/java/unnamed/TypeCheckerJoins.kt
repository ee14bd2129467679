/*
 * Gives the subtype check the members of kotlin-reflect's TypeCheckerState and TypeSystemContext
 * under its own names, each extension making one call to the library member named in its body.
 * Three private state fields (refiner, preparator and argument depth) are read through Field
 * objects that are looked up once, when this file's class initializes. All other members are
 * called directly. The supertype queue and visited set can only be read while the state holds
 * them, so a search must initialize the state first and stop reading them once it is cleared. The
 * extensions hold no state of their own.
 */
@file:JvmName("TypeCheckerJoins")

package unnamed

import kotlin.reflect.jvm.internal.impl.types.AbstractTypePreparator
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

/*
 * kotlin-reflect's type-checker state and type-system context under the names that the subtype
 * check copied into CompositionLocals calls them by (AbstractTypeChecker's shrunk form); each
 * hands on to kotlin-reflect's own member that does that work.
 */

private fun stateField(name: String) =
  TypeCheckerState::class.java.getDeclaredField(name).apply { isAccessible = true }

/**
 * These lookups run once, on first use of any member of this file. A field name that the library
 * lacks throws there, so every extension here fails, not only the one that reads that field.
 */
private val refinerField = stateField("kotlinTypeRefiner")
private val preparatorField = stateField("kotlinTypePreparator")
/**
 * The field is a primitive int, so depth reads and writes it with getInt and setInt and never
 * boxes it.
 */
private val depthField = stateField("argumentsDepth")

/** The state's type refiner (kept private by kotlin-reflect). */
val TypeCheckerState.refiner: AbstractTypeRefiner get() = refinerField.get(this) as AbstractTypeRefiner

/** The state's type preparator (kept private by kotlin-reflect). */
val TypeCheckerState.preparer: AbstractTypePreparator get() = preparatorField.get(this) as AbstractTypePreparator

/**
 * Called on the refiner taken from the state, so a check reads refiner and then calls refine on
 * it.
 */
fun AbstractTypeRefiner.refine(type: KotlinTypeMarker): KotlinTypeMarker = refineType(type)

/**
 * Likewise on the preparator read from the state.
 */
fun AbstractTypePreparator.prepare(type: KotlinTypeMarker): KotlinTypeMarker = prepareType(type)

/**
 * The context that every TypeSystemContext extension below is called on.
 */
val TypeCheckerState.context: TypeSystemContext get() = typeSystemContext

/** Whether an error type is a subtype of anything. */
val TypeCheckerState.lenientErrors: Boolean get() = isErrorTypeEqualsToAnything

/** The supertype search's queue and visited set (valid between initialize and clear). */
val TypeCheckerState.queue: java.util.ArrayDeque<RigidTypeMarker> get() = supertypesDeque!!

/**
 * The !! throws NullPointerException while the state holds no set, which is the case outside the
 * window that queue's comment gives.
 */
val TypeCheckerState.visited: MutableSet<RigidTypeMarker> get() = supertypesSet!!

/** How deep the argument check has gone (kept private by kotlin-reflect). */
var TypeCheckerState.depth: Int
  get() = depthField.getInt(this)
  set(value) = depthField.setInt(this, value)

/** The state's own subtype rule, asked before the general check. */
fun TypeCheckerState.precheck(subType: KotlinTypeMarker, superType: KotlinTypeMarker): Boolean =
  customIsSubtypeOf(subType, superType)

/** Turns a supertype into the node that the search goes on with. */
fun TypeCheckerState.SupertypesPolicy.toNode(state: TypeCheckerState, type: KotlinTypeMarker): RigidTypeMarker =
  transformType(state, type)

/**
 * For a flexible type, its lower bound; other types are returned unchanged.
 */
fun TypeSystemContext.lowerBound(type: KotlinTypeMarker): RigidTypeMarker = lowerBoundIfFlexible(type)

/**
 * The upper counterpart of lowerBound, with the same rule for types that are not flexible.
 */
fun TypeSystemContext.upperBound(type: KotlinTypeMarker): RigidTypeMarker = upperBoundIfFlexible(type)

fun TypeSystemContext.isErrorNode(type: KotlinTypeMarker): Boolean = isError(type)

/** The single-classifier check that the copy keeps from the checker's assertions. */
fun TypeSystemContext.validateNode(type: RigidTypeMarker): Boolean = isSingleClassifierType(type)

/**
 * The same isSingleClassifierType check as validateNode, applied to a bound.
 */
fun TypeSystemContext.validateBound(type: RigidTypeMarker): Boolean = isSingleClassifierType(type)

/**
 * Gives the same result as lowerBound, under the name the validation steps use.
 */
fun TypeSystemContext.validateType(type: KotlinTypeMarker): RigidTypeMarker = lowerBoundIfFlexible(type)

/**
 * A null result is passed through as is, so the caller must handle the case with no list.
 */
fun TypeSystemContext.validateLookup(type: RigidTypeMarker, constructor: TypeConstructorMarker): List<*>? =
  fastCorrespondingSupertypes(type, constructor)

/**
 * A definitely-not-null wrapper is unwrapped before the captured type is looked for; null when the
 * type is not captured.
 */
fun TypeSystemContext.asRefNode(type: RigidTypeMarker): CapturedTypeMarker? = asCapturedTypeUnwrappingDnn(type)

fun TypeSystemContext.refLowerType(type: CapturedTypeMarker): KotlinTypeMarker? = lowerType(type)

/**
 * Gives the nullable form of the type.
 */
fun TypeSystemContext.makeNullable(type: KotlinTypeMarker): KotlinTypeMarker = withNullability(type, true)

fun TypeSystemContext.isDefinitelyNotNull(type: KotlinTypeMarker): Boolean = isDefinitelyNotNullType(type)

fun TypeSystemContext.makeDefinitelyNotNull(type: KotlinTypeMarker): KotlinTypeMarker = makeDefinitelyNotNullOrNotNull(type)

fun TypeSystemContext.nodeConstructor(type: RigidTypeMarker): TypeConstructorMarker = typeConstructor(type)

fun TypeSystemContext.dependsOn(parameter: TypeParameterMarker, constructor: TypeConstructorMarker): Boolean =
  hasRecursiveBounds(parameter, constructor)

/**
 * Gives the not-null form of the type, withNullability with false.
 */
fun TypeSystemContext.asErrorCompatible(type: RigidTypeMarker): RigidTypeMarker = withNullability(type, false)

/**
 * Asks isProjectionNotNull of the captured type.
 */
fun TypeSystemContext.isSubtypingCapture(type: CapturedTypeMarker): Boolean = isProjectionNotNull(type)

fun TypeSystemContext.isClassNode(type: RigidTypeMarker): Boolean = isClassType(type)

fun TypeSystemContext.isLiteralType(type: RigidTypeMarker): Boolean = isIntegerLiteralType(type)

fun TypeSystemContext.asNode(type: KotlinTypeMarker): RigidTypeMarker? = asRigidType(type)

fun TypeSystemContext.sameConstructors(a: TypeConstructorMarker, b: TypeConstructorMarker): Boolean =
  areEqualTypeConstructors(a, b)

fun TypeSystemContext.parameterCount(constructor: TypeConstructorMarker): Int = parametersCount(constructor)

fun TypeSystemContext.isClassConstructor(constructor: TypeConstructorMarker): Boolean = isClassTypeConstructor(constructor)

/**
 * True only for an integer literal type constructor.
 */
fun TypeSystemContext.isOpenConstructor(constructor: TypeConstructorMarker): Boolean =
  isIntegerLiteralTypeConstructor(constructor)

fun TypeSystemContext.isFinalClassConstructor(constructor: TypeConstructorMarker): Boolean =
  isCommonFinalClassConstructor(constructor)

fun TypeSystemContext.argumentList(type: RigidTypeMarker): TypeArgumentListMarker = asArgumentList(type)

fun TypeSystemContext.parameterVariance(parameter: TypeParameterMarker): TypeVariance = getVariance(parameter)

fun TypeSystemContext.parameterAt(constructor: TypeConstructorMarker, index: Int): TypeParameterMarker =
  getParameter(constructor, index)

fun TypeSystemContext.argumentOrNull(type: RigidTypeMarker, index: Int): TypeArgumentMarker? = getArgumentOrNull(type, index)

fun TypeSystemContext.varianceOf(argument: TypeArgumentMarker): TypeVariance = getVariance(argument)

fun TypeSystemContext.typeOf(argument: TypeArgumentMarker): KotlinTypeMarker? = getType(argument)

fun TypeSystemContext.asArgument(type: KotlinTypeMarker): TypeArgumentMarker = asTypeArgument(type)

fun TypeSystemContext.intersect(types: List<KotlinTypeMarker>): KotlinTypeMarker = intersectTypes(types)

fun TypeSystemContext.isFlexibleType(type: KotlinTypeMarker): Boolean = isFlexibleWithDifferentTypeConstructors(type)

/**
 * The same definitely-not-null test as isDefinitelyNotNull.
 */
fun TypeSystemContext.isUncertainType(type: KotlinTypeMarker): Boolean = isDefinitelyNotNullType(type)

/**
 * listSize and listArgumentAt index one argument list, so valid indices run from 0 to listSize -
 * 1.
 */
fun TypeSystemContext.listSize(list: TypeArgumentListMarker): Int = size(list)

fun TypeSystemContext.listArgumentAt(list: TypeArgumentListMarker, index: Int): TypeArgumentMarker = get(list, index)

fun TypeSystemContext.argumentCount(type: KotlinTypeMarker): Int = argumentsCount(type)

fun TypeSystemContext.argumentAt(type: KotlinTypeMarker, index: Int): TypeArgumentMarker = getArgument(type, index)

/**
 * Asks isOldCapturedType of the captured type.
 */
fun TypeSystemContext.isNotNullRef(type: CapturedTypeMarker): Boolean = isOldCapturedType(type)

fun TypeSystemContext.refConstructor(type: CapturedTypeMarker): CapturedTypeConstructorMarker = typeConstructor(type)

fun TypeSystemContext.projectionOf(constructor: CapturedTypeConstructorMarker): TypeArgumentMarker = projection(constructor)

fun TypeSystemContext.isStar(argument: TypeArgumentMarker): Boolean = isStarProjection(argument)

fun TypeSystemContext.statusOf(type: CapturedTypeMarker): CaptureStatus = captureStatus(type)

fun TypeSystemContext.possibleTypes(type: RigidTypeMarker): Collection<KotlinTypeMarker> = possibleIntegerTypes(type)

/**
 * Captures the type's arguments with the FOR_SUBTYPING status. A null result is returned unchanged
 * to the caller.
 */
fun TypeSystemContext.approximatedNode(type: RigidTypeMarker): RigidTypeMarker? =
  captureFromArguments(type, CaptureStatus.FOR_SUBTYPING)

/**
 * The policy that the supertype search passes to toNode for each supertype it reaches from this
 * type.
 */
fun TypeSystemContext.policyFor(type: RigidTypeMarker): TypeCheckerState.SupertypesPolicy = substitutionSupertypePolicy(type)

fun TypeSystemContext.isStubNode(type: RigidTypeMarker): Boolean = isStubType(type)

/**
 * Returns asFlexibleType's result, typed Any? here; null when the type is not flexible.
 */
fun TypeSystemContext.asTypeVariable(type: KotlinTypeMarker): Any? = asFlexibleType(type)
