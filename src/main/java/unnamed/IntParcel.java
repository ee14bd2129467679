/*
 * A parcel's only content is the one int written by writeToParcel, so the ParcelCreator(1) reader
 * must read exactly one int. describeContents returns 0 because no file descriptors are written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable of one int (ParcelCreator kind 1 reads it as a version id). No file holds the
 * class; it is written from that reader: it keeps the int and writes it back.
 */
public final class IntParcel implements Parcelable {
    public static final Parcelable.Creator<IntParcel> CREATOR = new ParcelCreator(1);

    public final int versionId;

    public IntParcel(int versionId) {
        this.versionId = versionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(versionId);
    }
}
