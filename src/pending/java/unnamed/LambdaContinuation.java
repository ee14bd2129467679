package unnamed;

public final class LambdaContinuation implements tl2 {
  public final Object first,second,third,fourth,fifth,sixth;

  /**
   * Label picks one of three composable bodies. Setting bit 0 of the flags forces recomposition;
   * the theme scaffold case uses a fixed 1 instead of the stored changed value.
   */
  @Override
  public final Object invoke(Object composer, Object flags) {
    switch (label) {
    case 0: {
      ThemeSettings settings = (ThemeSettings) first;
      Boolean enabled = (Boolean) sixth;
      gn2 gn = (gn2) composer;
      ((Integer) flags).getClass();
      int updatedFlags = dq4.r(changed) | 1;
      settings.update(second, enabled, third, fourth, fifth, gn, updatedFlags);
      return ek7.a;
    }
    case 1: {
      ThemeSettings settings = (ThemeSettings) first;
      ThemeSettings otherSettings = (ThemeSettings) second;
      tl2 thirdContent = (tl2) third;
      tl2 fourthContent = (tl2) fourth;
      ThemeCallback callback = (ThemeCallback) fifth;
      tl2 sixthContent = (tl2) sixth;
      gn2 gn = (gn2) composer;
      ((Integer) flags).getClass();
      int updatedFlags = dq4.r(1);
      ThemeScaffold.build(changed,settings,otherSettings,thirdContent,fourthContent,callback,sixthContent,gn,updatedFlags);
      return ek7.a;
    }
    default: {
      PanelAlignment alignment = (PanelAlignment) first;
      PanelShape shape = (PanelShape) second;
      PanelTypography typography = (PanelTypography) third;
      PanelButtonColors buttonColors = (PanelButtonColors) fourth;
      PanelColorScheme colorScheme = (PanelColorScheme) fifth;
      PanelColorScheme otherColorScheme = (PanelColorScheme) sixth;
      gn2 gn = (gn2) composer;
      ((Integer) flags).getClass();
      PanelRenderer.render(alignment,shape,typography,buttonColors,colorScheme,otherColorScheme,gn, dq4.r(changed|1));
      return ek7.a;
    }
    }
  }
  public final int changed;
  public final int label;

  /**
   * The argument order differs from the field names: sixth comes third here.
   */
  public LambdaContinuation(ThemeSettings first, Object second, Boolean sixth, Object third,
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

  public LambdaContinuation(PanelAlignment alignment, PanelShape shape, PanelTypography typography,
      PanelButtonColors buttonColors, PanelColorScheme colorScheme, PanelColorScheme otherColorScheme, int changed) {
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
   * The defaults argument is not stored.
   */
  public LambdaContinuation(int changed, ThemeSettings first, ThemeSettings second, tl2 third,
      tl2 fourth, ThemeCallback fifth, tl2 sixth, int defaults) {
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
