@file:JvmName("LeftAlignment")

package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

/**
 * Looked up once when this file's class is first used; if the lookup fails, that first use fails.
 */
private val boxChildData =
  Class.forName("androidx.compose.foundation.layout.BoxChildDataElement")
    .getConstructor(Alignment::class.java, Boolean::class.javaPrimitiveType, Function1::class.java)

/**
 * Compose's box child data (what BoxScope.align adds to a child's modifier: its alignment in the
 * Box, and whether it matches the parent's size). foundation-layout keeps BoxChildDataElement
 * internal, so it is built reflectively.
 */
fun LeftAlignment(alignment: Alignment, matchParentSize: Boolean): Modifier =
  boxChildData.newInstance(alignment, matchParentSize, { _: InspectorInfo -> }) as Modifier
