@file:JvmName("DescriptorJoins")

package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/*
 * kotlin-reflect's descriptor members under the names that the copies in CompositionLocals
 * (DescriptorEquivalenceForOverrides, ConstantValueFactory, a DFS neighbour step) call them by.
 */

/** The class's type constructor. */
fun ClassDescriptor.constructorKey(): TypeConstructor = typeConstructor

/** The declaration that contains this one (type parameters and callables always have one). */
fun DeclarationDescriptor.container(): DeclarationDescriptor = checkNotNull(containingDeclaration)

/** Whether the member is an expect declaration. */
fun MemberDescriptor.expectFlag(): Boolean = isExpect

/** The callable's source element. */
fun CallableDescriptor.source(): SourceElement = source

/**
 * The member's kind as a when-mapping number (Kotlin numbers an enum's cases from 1 in its
 * switch maps): 1 declaration, 2 fake override, 3 delegation, 4 synthesized.
 */
fun CallableMemberDescriptor.kind(): Int = kind.ordinal + 1

/** The members that this one overrides. */
fun CallableMemberDescriptor.overridden(): Collection<CallableMemberDescriptor> = overriddenDescriptors

/** The package fragment's name. */
val PackageFragmentDescriptor.key: FqName get() = fqName

/** The overridability result as a when-mapping number: 1 overridable, 2 incompatible, 3 conflict. */
fun OverridingUtil.OverrideCompatibilityInfo.resultCode(): Int = result.ordinal + 1

/** The callables that this one overrides (a DFS step's neighbours). */
fun CallableDescriptor.children(): Collection<CallableDescriptor> = overriddenDescriptors

/** The original of a (possibly substituted) callable. */
fun CallableDescriptor.unwrap(): CallableDescriptor = original

/** The module's built-in types. */
fun ModuleDescriptor.builtIns(): KotlinBuiltIns = builtIns

/** The array type of the given primitive (IntArray for INT, ...). */
fun KotlinBuiltIns.arrayTypeOf(type: PrimitiveType): KotlinType = getPrimitiveArrayKotlinType(type)
