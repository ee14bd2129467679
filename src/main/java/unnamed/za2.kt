package unnamed

import androidx.compose.ui.Modifier

/** A fill modifier under the files' name (compose-foundation's FillElement): hands on to the library's. */
class za2(modifier: Modifier) : Modifier by modifier
