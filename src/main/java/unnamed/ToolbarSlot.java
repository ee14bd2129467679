/*
 * Composable lambda that captures a toolbar item's modifier, shape, four colors, two text styles,
 * click provider, icon and side content slots, and elevation. Each invocation passes them all
 * unchanged to ToolbarRenderer.render together with the given composer. changedArg is cast to
 * Integer and checked with getClass(), which throws if it is null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public final class ToolbarSlot implements CoroutineScope3 {

   /**
    * The colors are held as packed long values, the form Compose uses for Color.
    */
   public final long containerColor;
   public final long contentColor;
   public final long disabledColor;
   public final long borderColor;
   public final float elevation;
   public final ModifierChain modifier;
   public final ShapeSpec shape;
   public final ComposableLambda icon;
   public final TextStyle textStyle;
   public final TextStyle labelStyle;
   public final LocatorProvider onClick;
   public final ComposableLambda leadingContent;
   public final ComposableLambda trailingContent;

   public ToolbarSlot(ModifierChain modifier, ShapeSpec shape, long containerColor, long contentColor, long disabledColor, long borderColor, ComposableLambda icon, TextStyle textStyle, TextStyle labelStyle, LocatorProvider onClick, ComposableLambda leadingContent, ComposableLambda trailingContent, float elevation, int current) {
      this.modifier = modifier;
      this.shape = shape;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.disabledColor = disabledColor;
      this.borderColor = borderColor;
      this.icon = icon;
      this.textStyle = textStyle;
      this.labelStyle = labelStyle;
      this.onClick = onClick;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.elevation = elevation;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // The same flag value is computed on every call, independent of the incoming changed value.
      int flags = IntArgs.updateFlags(1);
      ToolbarRenderer.render(this.modifier, this.shape, this.containerColor, this.contentColor, this.disabledColor, this.borderColor, this.icon, this.textStyle, this.labelStyle, this.onClick, this.leadingContent, this.trailingContent, this.elevation, composer, flags);
      return Unit.INSTANCE;
   }

}
