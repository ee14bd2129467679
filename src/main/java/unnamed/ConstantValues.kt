@file:JvmName("ConstantValues")

package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.DoubleValue

/*
 * kotlin-reflect's constant values as ConstantValueFactory's copy in CompositionLocals builds
 * them: the shrunk form names the float, double and boolean constants alike, and builds the null
 * constant with an argument.
 */

/** A constant value of any type. */
typealias AnyConstantValue = ConstantValue<*>

/**
 * The overloads share one name, so the argument's static type picks the constant. A Float gives
 * FloatValue, a Double gives DoubleValue and a Boolean gives BooleanValue.
 */
fun FloatValue(value: Float): AnyConstantValue =
  kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue(value)

fun FloatValue(value: Double): AnyConstantValue = DoubleValue(value)

fun FloatValue(value: Boolean): AnyConstantValue = BooleanValue(value)

/**
 * The argument is ignored, and every call builds a new null constant.
 */
@Suppress("UNUSED_PARAMETER")
fun NullValue(value: Any?): AnyConstantValue = kotlin.reflect.jvm.internal.impl.resolve.constants.NullValue()
