package unnamed

import androidx.compose.foundation.layout.Arrangement

/** A vertical Arrangement under the files' name: hands on to the library's. */
class rw(arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement
