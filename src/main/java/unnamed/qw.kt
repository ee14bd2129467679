package unnamed

import androidx.compose.foundation.layout.Arrangement

/** A horizontal Arrangement under the files' name: hands on to the library's. */
class qw(arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement
