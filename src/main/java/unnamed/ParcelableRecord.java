package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A saved back stack: the ids of its fragments and its transactions (the fragment library's
 * BackStackState, package-private there); ParcelableCreatorSwitch case 2 reads it.
 */
public final class ParcelableRecord implements Parcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableCreatorSwitch(2);
    public final List<String> fragments;
    public final List<androidx.fragment.app.b> transactions;

    /**
     * Reads in the order writeToParcel writes, the string list first and then the typed list.
     * Changing one order without the other misreads the parcel.
     */
    public ParcelableRecord(Parcel in) {
        this.fragments = in.createStringArrayList();
        this.transactions = in.createTypedArrayList(androidx.fragment.app.b.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(fragments);
        dest.writeTypedList(transactions);
    }
}
