package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcelable that ParcelCreator's default kind builds from a parcel. No file holds the class
 * or shows what it reads: this stand-in reads nothing and writes nothing.
 */
public final class vt6 implements Parcelable {
    /**
     * CREATOR is the public static field that Parcelable requires.
     */
    public static final Parcelable.Creator<vt6> CREATOR = new ParcelCreator(3);

    /**
     * Reads nothing, just as writeToParcel writes nothing; the two must change together.
     */
    public vt6(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
