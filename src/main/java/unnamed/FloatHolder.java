package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/**
 * A float snapshot state that can be saved in a parcel (Compose's ParcelableSnapshotMutableFloatState,
 * package-private there); ParcelableCreatorSwitch case 22 reads it.
 */
public final class FloatHolder extends SnapshotMutableFloatStateImpl implements Parcelable {
    public static final Parcelable.Creator<FloatHolder> CREATOR = new ParcelableCreatorSwitch(22);

    public FloatHolder(float value) {
        super(value);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the float is written, so the creator must read back exactly one float.
        dest.writeFloat(getFloatValue());
    }
}
