package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel step of AIDL's generated code that MediaSessionProxy calls (the generated _Parcel's
 * writeTypedObject): a presence flag, then the value written with no flags.
 */
public final class ParcelWriter {
    private ParcelWriter() {}

    /**
     * The reader takes the int first: 1 means a value follows, 0 means null and nothing follows.
     */
    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        if (value != null) {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }
}
