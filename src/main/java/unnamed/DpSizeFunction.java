/*
 * Supplies a DpSize built from the provider's current value after passing it, with 24 and 16, to
 * BookmarkCache.clamp; id 0 and every other id compute the same result.
 */
package unnamed;

public final class DpSizeFunction implements NoArgFunction {
   public final int id;
   public final SizeSource sizeProvider;

   public DpSizeFunction(SizeSource sizeProvider, int id) {
      this.id = id;
      this.sizeProvider = sizeProvider;
   }

   @Override
   public final Object invoke() {
      int id = this.id;
      SizeSource sizeProvider = this.sizeProvider;
      switch (id) {
         case 0: {
            float size = BookmarkCache.clamp(24.0F, 16.0F, sizeProvider.invoke());
            return new DpSize(size);
         }
         default: {
            float size = BookmarkCache.clamp(24.0F, 16.0F, sizeProvider.invoke());
            return new DpSize(size);
         }
      }
   }
}
