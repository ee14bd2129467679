/*
 * Writes a result callback into a parcel as a single strong binder; reading it back is left to
 * ParcelCreator kind 2 through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A result receiver as a parcel carries it (androidx.core's android.support.v4.os.ResultReceiver,
 * whose parcel constructor and receiver field are package-private), read by ParcelCreator kind 2:
 * the callback is the remote receiver's binder interface, written back as its binder.
 */
public final class BundleResultParcelable implements Parcelable {
    /**
     * Android finds the creator only through a public static field named CREATOR.
     */
    public static final Parcelable.Creator<BundleResultParcelable> CREATOR = new ParcelCreator(2);

    public ResultReceiverBinder callback;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null callback is written as a null binder rather than skipped, so the parcel always
        // holds exactly one entry.
        dest.writeStrongBinder(callback == null ? null : callback.asBinder());
    }
}
