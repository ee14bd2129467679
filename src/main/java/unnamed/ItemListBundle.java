package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A fragment manager's saved state (the fragment library's FragmentManagerState, package-private
 * there): the active and added fragments' ids, the back stack, its index, the primary navigation
 * fragment, the saved back stacks by name and the pending result launches. ParcelableCreatorSwitch
 * case 7 reads it.
 */
public final class ItemListBundle implements Parcelable {
    public static final Parcelable.Creator<ItemListBundle> CREATOR = new ParcelableCreatorSwitch(7);
    public ArrayList<String> items;
    public ArrayList<String> paths;
    public androidx.fragment.app.b[] states;
    public int index;
    public String selected;
    public ArrayList<String> entries;
    public ArrayList<ParcelableRecord> records;
    public ArrayList<NamedOffset> sources;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in ParcelableCreatorSwitch case 7 exactly,
        // field for field.
        dest.writeStringList(items);
        dest.writeStringList(paths);
        // A null list or array is written as length -1 rather than failing.
        dest.writeTypedArray(states, flags);
        dest.writeInt(index);
        dest.writeString(selected);
        dest.writeStringList(entries);
        dest.writeTypedList(records);
        dest.writeTypedList(sources);
    }
}
