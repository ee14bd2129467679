package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class DefaultSpecFactory {
  public static final DefaultSpecFactory INSTANCE = new DefaultSpecFactory();
  
  public static Modifier createDefaultSpec() {
    // Each call returns a new element built with weight 1.0 and fill set.
    return new LayoutWeightElement(1.0F, true);
  }
}
