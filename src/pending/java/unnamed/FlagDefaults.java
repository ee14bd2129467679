package unnamed;

public abstract class FlagDefaults {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      // reading the field makes sure Color is initialized
      int colorValue = Color.baseValue;
   }
}
