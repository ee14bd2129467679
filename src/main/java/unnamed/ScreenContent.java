/*
 * Composable lambda that takes content, a Composer and change flags; it renders
 * PlayerContent.Content with the values captured at construction, or skips the group when nothing
 * needs recomposing.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContent implements Function3 {
   public final String title;
   public final boolean showLabel;
   public final boolean enabled;
   public final VisualTransformation clickHandler;
   public final InteractionSource key;
   public final Function2 scope;
   public final TextFieldColors navigator;
   public final PaddingValues modifier;

   public ScreenContent(String title, boolean showLabel, boolean enabled, VisualTransformation clickHandler, InteractionSource key, Function2 scope, TextFieldColors navigator, PaddingValues modifier) {
      this.title = title;
      this.showLabel = showLabel;
      this.enabled = enabled;
      this.clickHandler = clickHandler;
      this.key = key;
      this.scope = scope;
      this.navigator = navigator;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object containerArg, Object composerArg, Object flagsArg) {
      Function2 container = (Function2) containerArg;
      Composer composer = (Composer) composerArg;
      int changed = ((Number) flagsArg).intValue();
      // When the caller left the container's change bits unknown, asks the composer: 4 means
      // changed and 2 means unchanged.
      if ((changed & 6) == 0) {
         changed |= composer.changed(container) ? 4 : 2;
      }
      // Runs unless the masked flags equal 18; bit 0 is passed on as the force flag.
      if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         // Shifting left by 3 and masking with 0x70 moves the container's bits 1 to 3 into bits 4
         // to 6, the slot for Content's second argument, which is where container is passed.
         PlayerContent.INSTANCE.Content(title, container, this.showLabel, enabled, clickHandler, key, scope, navigator, modifier, null, null, composer, changed << 3 & 0x70);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
