package unnamed;

import kotlin.Lazy;

/** Kotlin's Lazy under the name ResourceOwner's resource has. */
public interface Dispatcher2 extends Lazy {
}
