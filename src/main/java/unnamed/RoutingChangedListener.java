/*
 * Forwards audio routing changes to the main executor as a task for the owner, and ignores them
 * while the owner's state is null.
 */
package unnamed;

import android.media.AudioRouting;

public final class RoutingChangedListener implements AudioRouting.OnRoutingChangedListener {
   public final Dispatcher3 owner;

   public RoutingChangedListener(Dispatcher3 owner) {
      this.owner = owner;
   }

   @Override
   public final void onRoutingChanged(AudioRouting router) {
      Dispatcher3 owner = this.owner;
      if ((RoutingChangedListener) owner.state == null) {
         return;
      }
      CoroutineUtils.getMainExecutor().execute(new RunnableTask(5, owner, router));
   }
}
