package unnamed

import androidx.compose.foundation.layout.WindowInsets

/** WindowInsets under the files' name: hands on to the library's. */
class br(insets: WindowInsets) : WindowInsets by insets
