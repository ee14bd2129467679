package unnamed

import androidx.compose.ui.Alignment

/** A horizontal Alignment under the files' name: hands on to the library's. */
class va0(alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment
