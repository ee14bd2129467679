/*
 * Tracks the MediaCodecs that should receive loudness updates and keeps them registered with the
 * platform LoudnessCodecController. configure swaps in a new controller and registers every
 * tracked codec with it. addCodec and removeCodec keep the set and the controller in step, and
 * release clears the set and closes the controller.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController.LoudnessParameterUpdateListener;

import java.util.HashSet;
import java.util.Iterator;

public final class LoudnessController {
   public LoudnessCodecController controller;
   public final HashSet codecs;
   public final LoudnessParameterUpdateListener executor;

   public final void addCodec(MediaCodec codec) {
      LoudnessCodecController current = this.controller;
      // A codec rejected by an existing controller is not tracked. With no controller yet, the
      // codec is tracked and gets registered on the next configure.
      if (current != null && !current.addMediaCodec(codec)) {
         return;
      }
      // Adding a codec that is already tracked fails this state check.
      Assertions.checkState(this.codecs.add(codec));
   }

   public final void release() {
      this.codecs.clear();
      LoudnessCodecController current = this.controller;
      if (current != null) {
         current.close();
      }
   }

   public final void removeCodec(MediaCodec codec) {
      if (this.codecs.remove(codec)) {
         LoudnessCodecController current = this.controller;
         if (current != null) {
            current.removeMediaCodec(codec);
         }
      }
   }

   public final void configure(int dialogStyle) {
      LoudnessCodecController previous = this.controller;
      if (previous != null) {
         previous.close();
         this.controller = null;
      }

      LoudnessUpdateListener listener = new LoudnessUpdateListener(this);

      // The controller delivers updates on MainExecutor to a listener that holds this object.
      LoudnessCodecController create = LoudnessCodecController.create(dialogStyle, MainExecutor.INSTANCE, listener);
      this.controller = create;

      Iterator iterator = this.codecs.iterator();
      while(iterator.hasNext()) {
         // Codecs the new controller rejects are removed through the iterator, which avoids a
         // ConcurrentModificationException.
         if (!create.addMediaCodec((MediaCodec)iterator.next())) {
            iterator.remove();
         }
      }

   }

   public LoudnessController() {
      LoudnessParameterUpdateListener executor = LoudnessParameterUpdateListener.DEFAULT;
      this.codecs = new HashSet();
      this.executor = executor;
   }
}
