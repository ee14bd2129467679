/*
 * Wraps a BoundsKey as a BaseBounds whose equality and hash come only from the key, and whose
 * rectangle is the key's left, top, right and bottom values.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class BoundsHolder extends BaseBounds {
   public final BoundsKey key;
   public final Disposable disposable;

   public BoundsHolder(BoundsKey key) {
      super();
      this.key = key;
      Disposable created;
      // A Disposable is created and bound to the key only when BoundsUtils.isValid(key) is false.
      // For a valid key, disposable stays null.
      if (BoundsUtils.isValid(key)) {
         created = null;
      } else {
         created = DisposableFactory.create();
         Disposable.bind(created, key);
      }

      this.disposable = created;
   }

   @Override
   public final boolean equals(Object that) {
      boolean equal = true;
      if (this == that) {
         return true;
      } else if (that instanceof BoundsHolder && this.key.equals(((BoundsHolder)that).key)) {
         return equal;
      } else {
         equal = false;
         return equal;
      }
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }

   @Override
   public final Rect toRect() {
      BoundsKey key = this.key;
      return new Rect(key.left, key.top, key.right, key.bottom);
   }
}
