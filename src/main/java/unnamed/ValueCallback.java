package unnamed;

import kotlin.jvm.functions.Function1;

/** A callback given one value (a Function1), as the readaloud link screen passes them. */
public interface ValueCallback extends Function1 {
}
