package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A column's measure policy under the files' name: hands on to the library's policy. */
class et0(policy: MeasurePolicy) : MeasurePolicy by policy
