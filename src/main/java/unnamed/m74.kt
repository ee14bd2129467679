package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A box's measure policy under the files' name: hands on to the library's policy. */
class m74(policy: MeasurePolicy) : MeasurePolicy by policy
