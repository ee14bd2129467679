package unnamed;

public final class ScreenContent implements Function3 {
   public final String title;
   public final boolean showLabel;
   public final boolean enabled;
   public final ClickHandler clickHandler;
   public final ItemKey key;
   public final Function2 scope;
   public final Navigator navigator;
   public final ScreenModifier modifier;

   public ScreenContent(String title, boolean showLabel, boolean enabled, ClickHandler clickHandler, ItemKey key, Function2 scope, Navigator navigator, ScreenModifier modifier) {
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
      UiComposer composer = (UiComposer) composerArg;
      int changed = ((Number) flagsArg).intValue();
      // Bits 1 and 2 carry the container's change state. When both are 0 the state is asked of the
      // composer: 4 means changed, 2 means unchanged.
      if ((changed & 6) == 0) {
         changed |= composer.changed(container) ? 4 : 2;
      }
      // The body is skipped only when the flags say the arguments are unchanged and the composer
      // allows skipping.
      if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         // The container's change bits move up three places into the slot of Content's second
         // parameter.
         PlayerContent.INSTANCE.Content(title, container, this.showLabel, enabled, clickHandler, key, scope, navigator, modifier, null, null, composer, changed << 3 & 0x70);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
