/*
 * Android EdgeEffect that records a scale from the display density at construction. It clears
 * pendingDistance before handing each absorb, release or pull to the platform implementation.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScaledEdgeEffect extends EdgeEffect {
            public float pendingDistance;
            public final float scale;

            public ScaledEdgeEffect(Context context) {
                super(context);
                // scale equals the context's density, for example 2.75 on a 2.75x display.
                this.scale = TypeUtils.densityOf(context).density * 1.0F;
            }

            @Override
            public final void onAbsorb(int velocity) {
                // Clearing first means no pending amount survives into the platform's own handling
                // of the event.
                this.pendingDistance = 0.0F;
                super.onAbsorb(velocity);
            }

            @Override
            public final void onRelease() {
                this.pendingDistance = 0.0F;
                super.onRelease();
            }

            @Override
            public final void onPull(float deltaDistance) {
                this.pendingDistance = 0.0F;
                super.onPull(deltaDistance);
            }

            @Override
            public final void onPull(float deltaDistance, float displacement) {
                this.pendingDistance = 0.0F;
                super.onPull(deltaDistance, displacement);
            }
        }
