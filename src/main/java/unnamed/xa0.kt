package unnamed

import androidx.compose.ui.Alignment

/** A two-axis Alignment under the files' name: hands on to the library's. */
class xa0(alignment: Alignment) : Alignment by alignment
