/*
 * Marks a type that provides Compose Density conversions and adds nothing.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface Renderable extends Density {
}
