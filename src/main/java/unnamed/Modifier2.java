/*
 * Reads start and end float values, and values resolved per layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface Modifier2 {
    float endValue();

    float valueAt(LayoutDirection direction);

    float valueAtEnd(LayoutDirection direction);

    float startValue();
}
