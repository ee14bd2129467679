package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no argument under the name the screens' callbacks and state factories carry (Kotlin's Function0): a click, a dismissal, an initial value. */
public interface Flow extends Function0 {
}
