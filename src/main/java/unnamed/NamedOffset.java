package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A fragment's pending activity-result launch: the fragment's id and the request code (the fragment
 * library's FragmentManager.LaunchedFragmentInfo, package-private there); ParcelableCreatorSwitch
 * case 6 reads it.
 */
public final class NamedOffset implements Parcelable {
    /**
     * Reading is done by case 6 of the shared creator switch.
     */
    public static final Parcelable.Creator<NamedOffset> CREATOR = new ParcelableCreatorSwitch(6);
    public String name;
    public int offset;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The creator must read in this same order: name first, then offset.
        dest.writeString(name);
        dest.writeInt(offset);
    }
}
