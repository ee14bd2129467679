/*
 * Value object that copies three fields from a LoadingInfoBuilder and bases equality and hashing
 * on all three.
 */
package unnamed;

import java.util.Objects;

public final class SpacingValues {
        public final long first;
        public final float ratio;
        public final long second;

        public SpacingValues(LoadingInfoBuilder source) {
            this.first = source.a;
            this.ratio = source.b;
            this.second = source.c;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof SpacingValues)) {
                // Fields are compared with primitive ==, so when ratio is NaN, only the identity
                // check above makes an instance equal to itself.
                return this.first == ((SpacingValues) obj).first && this.ratio == ((SpacingValues) obj).ratio && this.second == ((SpacingValues) obj).second;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Hashes the boxed values of first, ratio and second, in that order.
            return Objects.hash(Long.valueOf(this.first), Float.valueOf(this.ratio), Long.valueOf(this.second));
        }

}
