package unnamed;

public abstract class FlagDefaults {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      // reading Compose's Color.Transparent makes sure Color is initialized
      int colorValue = ColorValues.transparentArgb();
   }
}
