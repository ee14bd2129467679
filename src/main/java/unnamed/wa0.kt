package unnamed

import androidx.compose.ui.Alignment

/** A vertical Alignment under the files' name: hands on to the library's. */
class wa0(alignment: Alignment.Vertical) : Alignment.Vertical by alignment
