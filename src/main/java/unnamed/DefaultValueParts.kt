/*
 * Supplies small singletons that other code reads by field: a list serializer class, a String
 * serializer, fifteen objects that each serialize elements as JsonElement, a random source,
 * coroutine dispatchers and a zero padding. Each holder object exposes its value through a
 * @JvmField named a (or n), so Java callers read it as a static field with no getter or INSTANCE
 * lookup.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import java.util.concurrent.ThreadLocalRandom

/*
 * The parts that DefaultValueFactory's kinds read, under the files' names. `bx` is the list
 * serializer of a DTO's lazy childSerializers slot (as ChildSerializerProvider builds), `eu6.a`
 * kotlinx's StringSerializer. The element serializers `x0` ... `x30` serialize list elements whose
 * classes no file gives: each stands for its element as a JSON element (a guess of the type), so
 * the list is read and written whole. `jq5.n` is Kotlin's default platform random (`da`,
 * AbstractPlatformRandom, whose `a()` is its java.util.Random); `hv.a` the Dispatchers object
 * (`wy0`), `ag1.a` Dispatchers.IO, `sd1.a` Dispatchers.Default; `uh.a` a zero padding.
 */

@Suppress("UNCHECKED_CAST")
class bx(element: KSerializer<*>) : KSerializer<List<Any?>> by ListSerializer(element as KSerializer<Any?>)

object eu6 {
    @JvmField val a: KSerializer<String> = String.serializer()
}

/**
 * Each of the fifteen holds JsonElement's serializer, so a bx built from any of them reads and
 * writes each list element as an arbitrary JSON value.
 */
object x0 { @JvmField val a: KSerializer<JsonElement> = JsonElement.serializer() }
object u0 { @JvmField val a: KSerializer<JsonElement> = JsonElement.serializer() }
object t4 { @JvmField val a: KSerializer<JsonElement> = JsonElement.serializer() }
object k2 { @JvmField val a: KSerializer<JsonElement> = JsonElement.serializer() }
object w2 { @JvmField val a: KSerializer<JsonElement> = JsonElement.serializer() }
object f0 { @JvmField val a: KSerializer<JsonElement> = JsonElement.serializer() }
object y3 { @JvmField val a: KSerializer<JsonElement> = JsonElement.serializer() }
object e4 { @JvmField val a: KSerializer<JsonElement> = JsonElement.serializer() }
object h4 { @JvmField val a: KSerializer<JsonElement> = JsonElement.serializer() }
object x4 { @JvmField val a: KSerializer<JsonElement> = JsonElement.serializer() }
object d5 { @JvmField val a: KSerializer<JsonElement> = JsonElement.serializer() }
object f6 { @JvmField val a: KSerializer<JsonElement> = JsonElement.serializer() }
object c6 { @JvmField val a: KSerializer<JsonElement> = JsonElement.serializer() }
object a40 { @JvmField val a: KSerializer<JsonElement> = JsonElement.serializer() }
object x30 { @JvmField val a: KSerializer<JsonElement> = JsonElement.serializer() }

/** Kotlin's AbstractPlatformRandom: a kotlin Random over a java.util.Random, `a()`. */
abstract class da {
    /**
     * Abstract so that each instance chooses where its java.util.Random comes from.
     */
    abstract fun a(): java.util.Random
}

object jq5 {
    /**
     * a() calls ThreadLocalRandom.current() on every call instead of caching it, so each calling
     * thread gets its own generator.
     */
    @JvmField val n: da = object : da() {
        override fun a(): java.util.Random = ThreadLocalRandom.current()
    }
}

/** kotlinx.coroutines' Dispatchers object under the files' name. */
class wy0 internal constructor() {
    /**
     * Both getters read Dispatchers on each access. hv.a is the only instance made here, since the
     * constructor is internal.
     */
    val io: CoroutineDispatcher get() = Dispatchers.IO
    val default: CoroutineDispatcher get() = Dispatchers.Default
}

object hv { @JvmField val a: wy0 = wy0() }

/**
 * ag1.a and sd1.a hold the same dispatchers that wy0's io and default return, read once when each
 * object initializes.
 */
object ag1 { @JvmField val a: CoroutineDispatcher = Dispatchers.IO }

object sd1 { @JvmField val a: CoroutineDispatcher = Dispatchers.Default }

/**
 * All four values are 0f, so the argument order does not matter.
 */
object uh { @JvmField val a: PaddingValuesWrapper = PaddingValuesWrapper(0f, 0f, 0f, 0f) }
