/*
 * Vertical arrangement that packs children with no gaps, against the top when direction is 1, as
 * the constructor sets it, or flush to the bottom when direction is 0. arrange writes each child's
 * start into outPositions from a running sum of sizes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;

public final class EdgeArrangement implements Arrangement.Vertical {
    public final int direction;

    public EdgeArrangement() {
        this.direction = 1;
    }

    @Override
    public final String toString() {
        switch (this.direction) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }

    @Override
    public final void arrange(Density measureScope, int i, int[] iArr, int[] outPositions) {
        switch (this.direction) {
            case 0:
                int i2 = 0;
                for (int i3 : iArr) {
                    i2 += i3;
                }
                // Bottom packing starts at the space left over: space 100 with sizes 10, 20, 5
                // gives 65, 75, 95.
                int i4 = i - i2;
                int length = iArr.length;
                int i5 = 0;
                int i6 = 0;
                while (i5 < length) {
                    int i7 = iArr[i5];
                    outPositions[i6] = i4;
                    i4 += i7;
                    i5++;
                    i6++;
                }
                return;
            default:
                // Top packing uses plain running sums: sizes 10, 20, 5 give 0, 10, 30.
                int length2 = iArr.length;
                int i8 = 0;
                int i9 = 0;
                int i10 = 0;
                while (i9 < length2) {
                    int i11 = iArr[i9];
                    outPositions[i10] = i8;
                    i8 += i11;
                    i9++;
                    i10++;
                }
                return;
        }
    }
}
