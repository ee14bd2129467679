/*
 * Carries one fragment's saved state across a Parcel. The constructor and writeToParcel walk the
 * same fifteen fields in the same order. CREATOR, a ParcelableCreatorSwitch built with 8, leads
 * the platform to the reading constructor.
 */
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreatorSwitch;

/**
 * A fragment's saved state (FragmentState, final and package-private in androidx) under the name
 * that ParcelableCreatorSwitch gives it (case 8): its class, id, layout and container facts, tag,
 * flags, lifecycle limit and target, in the library's parcel order.
 */
public final class v implements Parcelable {
    public static final Parcelable.Creator<v> CREATOR = new ParcelableCreatorSwitch(8);
    public final String className;
    public final String who;
    public final boolean fromLayout;
    public final boolean inDynamicContainer;
    public final int fragmentId;
    public final int containerId;
    public final String tag;
    public final boolean retainInstance;
    public final boolean removing;
    public final boolean detached;
    public final boolean hidden;
    public final int maxLifecycleState;
    public final String targetWho;
    public final int targetRequestCode;
    public final boolean userVisibleHint;

    /**
     * Any field added or moved here must move the same way in writeToParcel, since the Parcel is
     * read purely by position.
     */
    public v(Parcel in) {
        className = in.readString();
        who = in.readString();
        // Each boolean is an int on the wire: true writes 1 and false writes 0, and reading treats
        // every nonzero value as true.
        fromLayout = in.readInt() != 0;
        inDynamicContainer = in.readInt() != 0;
        fragmentId = in.readInt();
        containerId = in.readInt();
        tag = in.readString();
        retainInstance = in.readInt() != 0;
        removing = in.readInt() != 0;
        detached = in.readInt() != 0;
        hidden = in.readInt() != 0;
        maxLifecycleState = in.readInt();
        targetWho = in.readString();
        targetRequestCode = in.readInt();
        userVisibleHint = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeString(who);
        dest.writeInt(fromLayout ? 1 : 0);
        dest.writeInt(inDynamicContainer ? 1 : 0);
        dest.writeInt(fragmentId);
        dest.writeInt(containerId);
        dest.writeString(tag);
        dest.writeInt(retainInstance ? 1 : 0);
        dest.writeInt(removing ? 1 : 0);
        dest.writeInt(detached ? 1 : 0);
        dest.writeInt(hidden ? 1 : 0);
        dest.writeInt(maxLifecycleState);
        // targetWho, like tag and who, goes through writeString, which also carries null, so a
        // fragment with no target reads back with null.
        dest.writeString(targetWho);
        dest.writeInt(targetRequestCode);
        dest.writeInt(userVisibleHint ? 1 : 0);
    }
}
