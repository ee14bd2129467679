package unnamed;

import kotlin.jvm.functions.Function3;

/** Kotlin's three-argument function type under the name ActionLabelRenderer implements it by. */
public interface ThreeArgFunction extends Function3 {
}
