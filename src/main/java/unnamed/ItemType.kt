package unnamed

import kotlin.reflect.KClass

/** Written from TypedItemList: the type tag that Typed.getType gives, the KClass of the class that it tags. */
class ItemType(@JvmField val type: KClass<*>)
