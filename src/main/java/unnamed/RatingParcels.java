package unnamed;

import android.os.Parcel;
import android.support.v4.media.RatingCompat;

/**
 * media-compat's RatingCompat built from its style and value: its (style, value) constructor is
 * package-private, so the rating is made by its public CREATOR from a parcel holding the two in
 * their wire order (the style as an int, then the value as a float).
 */
public final class RatingParcels {
    private RatingParcels() {}

    public static RatingCompat create(float value, int style) {
        Parcel parcel = Parcel.obtain();
        try {
            // Order matters: CREATOR reads the int style first and then the float value, so
            // swapping them would misread both.
            parcel.writeInt(style);
            parcel.writeFloat(value);
            // Rewinds the parcel so that CREATOR reads from its start.
            parcel.setDataPosition(0);
            return RatingCompat.CREATOR.createFromParcel(parcel);
        } finally {
            // Recycled in finally, even when reading throws.
            parcel.recycle();
        }
    }
}
