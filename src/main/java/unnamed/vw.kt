package unnamed

import androidx.compose.foundation.layout.Arrangement

/** A renamed library helper: Arrangement's constants; `a` Start, `c` Top. */
object vw {
    /**
     * Each is built once, when the object is first used, and then shared.
     */
    @JvmField val a = qw(Arrangement.Start)
    @JvmField val c = rw(Arrangement.Top)
}
