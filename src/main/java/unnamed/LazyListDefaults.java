/*
 * Provides an empty vertical default layout info and a composable helper. The helper remembers a
 * factory once per composition slot and hands it, with the holder's SAVER, to
 * SaveableUtils.rememberSaveable.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import kotlin.collections.EmptyList;

public abstract class LazyListDefaults {
   public static final LazyListLayoutInfo DEFAULT_LAYOUT = new LazyListLayoutInfo(null, 0, false, 0.0F, new LayoutConfig(1), 0.0F, false, ComposeUtils.stateOf(EmptyMapping.INSTANCE), FlowUtils2.defaultScope(), ConstraintsUtil.createConstraints(0, 0, 0, 0, 15), EmptyList.INSTANCE, 0, 0, 0, Orientation.Vertical, 0, 0);

   public static final LazyListStateHolder rememberLayoutState(Composer composer) {
      Object[] inputs = new Object[0];
      StateSaver key = LazyListStateHolder.SAVER;
      // Using | rather than || makes both changed calls run every time, keeping the composer's
      // reads the same on every pass.
      boolean changed = composer.changed(0) | composer.changed(0);
      Object v = composer.rememberedValue();
      if (changed || v == ComposerEmpty.EMPTY) {
         v = new StateFactory(17);
         composer.updateRememberedValue(v);
      }

      LazyListStateHolder composable = (LazyListStateHolder) SaveableUtils.rememberSaveable(inputs, key, (Flow)v, composer, 0);
      return composable;
   }
}
