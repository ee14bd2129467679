/*
 * Function2 that replays one of three composable calls using up to six arguments captured at
 * construction. label, set by whichever constructor ran, picks the call. invoke receives a
 * Composer and a boxed Integer that is only checked for null, never read. The flags passed on are
 * derived from changed through RecomposeFlags.r.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;

public final class LambdaContinuation implements Function2 {
  /**
   * Untyped argument slots whose real types depend on label; invoke casts them back per branch.
   */
  public final Object first,second,third,fourth,fifth,sixth;

  @Override
  public final Object invoke(Object composer, Object flags) {
    switch (label) {
    case 0: {
      ComposableLambda settings = (ComposableLambda) first;
      Boolean enabled = (Boolean) sixth;
      Composer gn = (Composer) composer;
      ((Integer) flags).getClass();
      // Label 0 ORs 1 onto r's result. The three forwarded Objects go through unchanged, with
      // sixth cast to Boolean.
      int updatedFlags = RecomposeFlags.r(changed) | 1;
      settings.invoke(second, enabled, third, fourth, fifth, gn, updatedFlags);
      return KotlinUnit.a;
    }
    case 1: {
      ComposableLambda settings = (ComposableLambda) first;
      ComposableLambda otherSettings = (ComposableLambda) second;
      Function2 thirdContent = (Function2) third;
      Function2 fourthContent = (Function2) fourth;
      WindowInsets callback = (WindowInsets) fifth;
      Function2 sixthContent = (Function2) sixth;
      Composer gn = (Composer) composer;
      ((Integer) flags).getClass();
      // Label 1 always forwards r(1) as flags, and changed is passed separately as build's first
      // argument.
      int updatedFlags = RecomposeFlags.r(1);
      ThemeScaffold.build(changed,settings,otherSettings,thirdContent,fourthContent,callback,sixthContent,gn,updatedFlags);
      return KotlinUnit.a;
    }
    default: {
      Modifier alignment = (Modifier) first;
      TimePickerState shape = (TimePickerState) second;
      TimePickerColors typography = (TimePickerColors) third;
      MeasurePolicy buttonColors = (MeasurePolicy) fourth;
      Shape colorScheme = (Shape) fifth;
      Shape otherColorScheme = (Shape) sixth;
      Composer gn = (Composer) composer;
      ((Integer) flags).getClass();
      // The default branch serves label 2 and any other value. Unlike label 0, it ORs 1 into
      // changed before r is applied.
      PanelRenderer.render(alignment,shape,typography,buttonColors,colorScheme,otherColorScheme,gn, RecomposeFlags.r(changed|1));
      return KotlinUnit.a;
    }
    }
  }
  public final int changed;
  public final int label;

  /**
   * Selects label 0. The parameter order (first, second, sixth, third, ...) differs from field
   * order, so callers must match this signature, not the slot numbering.
   */
  public LambdaContinuation(ComposableLambda first, Object second, Boolean sixth, Object third,
      Object fourth, Object fifth, int changed) {
    this.label=0;
    this.first=first;
    this.second=second;
    this.sixth=sixth;
    this.third=third;
    this.fourth=fourth;
    this.fifth=fifth;
    this.changed=changed;
  }

  public LambdaContinuation(Modifier alignment, TimePickerState shape, TimePickerColors typography,
      MeasurePolicy buttonColors, Shape colorScheme, Shape otherColorScheme, int changed) {
    this.label=2;
    this.first=alignment;
    this.second=shape;
    this.third=typography;
    this.fourth=buttonColors;
    this.fifth=colorScheme;
    this.sixth=otherColorScheme;
    this.changed=changed;
  }

  /**
   * Selects label 1. changed comes first here, ahead of the six slots.
   */
  public LambdaContinuation(int changed, ComposableLambda first, ComposableLambda second, Function2 third,
      Function2 fourth, WindowInsets fifth, Function2 sixth, int defaults) {
    this.label=1;
    this.changed=changed;
    this.first=first;
    this.second=second;
    this.third=third;
    this.fourth=fourth;
    this.fifth=fifth;
    this.sixth=sixth;
  }
}
