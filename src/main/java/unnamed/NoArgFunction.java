package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no argument, as the player screen's callbacks implement it (Kotlin's Function0). */
public interface NoArgFunction extends Function0 {
}
