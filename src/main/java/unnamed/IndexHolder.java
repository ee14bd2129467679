/*
 * Keeps a lazy-layout item key as a single int and lets it survive saved state through Parcelable.
 * Equality and hashing use only the index, so two keys made for the same index match.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A lazy layout's default item key, its index (Compose foundation's DefaultLazyKey, private there);
 * ParcelableCreatorSwitch case 3 reads it.
 */
public final class IndexHolder implements Parcelable {
    /**
     * The shared creator rebuilds this key from a parcel that holds nothing but the index int
     * written below.
     */
    public static final Parcelable.Creator<IndexHolder> CREATOR = new ParcelableCreatorSwitch(3);
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object obj) {
        // Two separate instances with index 5 are equal, as a key lookup needs after state is
        // restored.
        return obj instanceof IndexHolder && ((IndexHolder) obj).index == index;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(index);
    }

    @Override
    public String toString() {
        return "DefaultLazyKey(index=" + index + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the index goes into the parcel, and flags are ignored.
        dest.writeInt(index);
    }
}
