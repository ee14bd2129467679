package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

/**
 * A long snapshot state that can be saved in a parcel (Compose's ParcelableSnapshotMutableLongState,
 * package-private there); ParcelableCreatorSwitch case 24 reads it.
 */
public final class LongHolder extends SnapshotMutableLongStateImpl implements Parcelable {
    /**
     * The shared creator at case 24 must rebuild a LongHolder from the single long that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<LongHolder> CREATOR = new ParcelableCreatorSwitch(24);

    public LongHolder(long value) {
        super(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the current value is written, so a read from the parcel gives a fresh state holding
        // that value.
        dest.writeLong(getLongValue());
    }
}
