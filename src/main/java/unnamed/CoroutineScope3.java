package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable's restart lambda (composer, changed flags) under the name ToolbarSlot gives it: Kotlin's Function2. */
public interface CoroutineScope3 extends Function2 {
}
