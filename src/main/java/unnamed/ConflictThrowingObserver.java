/*
 * Applying this result releases the held snapshot and then always fails with a
 * SnapshotApplyConflictException that names it.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotApplyConflictException;

public final class ConflictThrowingObserver extends ApplyResult {
   public final Snapshot snapshot;

   public ConflictThrowingObserver(Snapshot snapshot) {
      this.snapshot = snapshot;
   }

   @Override
   public final void apply() {
      try {
         this.snapshot.dispose();
         throw new SnapshotApplyConflictException(this.snapshot);
      } catch (Throwable undeclared) {
         // Whatever is caught, including a failure from dispose, is rethrown unchanged; rethrow's
         // type parameter lets checked exceptions pass without a throws clause.
         throw rethrow(undeclared);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
