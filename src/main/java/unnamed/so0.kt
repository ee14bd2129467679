package unnamed

import androidx.compose.ui.graphics.Shape

/** A Shape under the files' name: hands on to the library's. */
class so0(shape: Shape) : Shape by shape
