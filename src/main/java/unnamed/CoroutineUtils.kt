package unnamed

import kotlin.reflect.jvm.internal.impl.types.AbstractStrictEqualityTypeChecker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

/** kotlin-reflect's strict type equality (used for error types), under the subtype check's name. */
object CoroutineUtils {
  @JvmStatic
  fun compareErrors(context: TypeSystemContext, a: KotlinTypeMarker, b: KotlinTypeMarker): Boolean =
    AbstractStrictEqualityTypeChecker.INSTANCE.strictEqualTypes(context, a, b)
}
