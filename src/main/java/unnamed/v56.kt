package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A row's measure policy under the files' name: hands on to the library's policy. */
class v56(policy: MeasurePolicy) : MeasurePolicy by policy
