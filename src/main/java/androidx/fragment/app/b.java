/*
 * Carries a back stack transaction's saved state across a Parcel. The constructor reads each field
 * in turn and writeToParcel writes them in exactly that order, so the two methods form one format
 * and must change together. CREATOR, a ParcelableCreatorSwitch built with 1, is how the platform
 * reaches the reading constructor.
 */
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

import unnamed.ParcelableCreatorSwitch;

/**
 * A back stack transaction's saved state (BackStackRecordState, final and package-private in
 * androidx) under the name that ParcelableCreatorSwitch gives it (case 1): the operations, the
 * fragments' ids, the lifecycle limits, the transition, the name and index, the bread crumbs, the
 * shared elements' names and whether reordering is allowed, in the library's parcel order.
 */
public final class b implements Parcelable {
    public static final Parcelable.Creator<b> CREATOR = new ParcelableCreatorSwitch(1);
    public final int[] ops;
    public final ArrayList<String> fragmentWhos;
    public final int[] oldMaxLifecycleStates;
    public final int[] currentMaxLifecycleStates;
    public final int transition;
    public final String name;
    public final int index;
    public final int breadCrumbTitleRes;
    public final CharSequence breadCrumbTitleText;
    public final int breadCrumbShortTitleRes;
    public final CharSequence breadCrumbShortTitleText;
    public final ArrayList<String> sharedElementSourceNames;
    public final ArrayList<String> sharedElementTargetNames;
    public final boolean reorderingAllowed;

    /**
     * Reads in writeToParcel's order. A Parcel keeps no field names, so one field read out of
     * place makes every later read land on the wrong data.
     */
    public b(Parcel in) {
        ops = in.createIntArray();
        fragmentWhos = in.createStringArrayList();
        oldMaxLifecycleStates = in.createIntArray();
        currentMaxLifecycleStates = in.createIntArray();
        transition = in.readInt();
        name = in.readString();
        index = in.readInt();
        breadCrumbTitleRes = in.readInt();
        // Pairs with TextUtils.writeToParcel in writeToParcel, which keeps a styled CharSequence's
        // spans; writeString takes only a plain String.
        breadCrumbTitleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        breadCrumbShortTitleRes = in.readInt();
        breadCrumbShortTitleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        sharedElementSourceNames = in.createStringArrayList();
        sharedElementTargetNames = in.createStringArrayList();
        // Booleans travel as ints: writeToParcel sends 1 or 0, and any nonzero value reads back as
        // true.
        reorderingAllowed = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(ops);
        // writeStringList and writeIntArray record a null as length -1, and createStringArrayList
        // and createIntArray turn that back into null, so absent lists and arrays survive the
        // trip.
        dest.writeStringList(fragmentWhos);
        dest.writeIntArray(oldMaxLifecycleStates);
        dest.writeIntArray(currentMaxLifecycleStates);
        dest.writeInt(transition);
        dest.writeString(name);
        dest.writeInt(index);
        dest.writeInt(breadCrumbTitleRes);
        TextUtils.writeToParcel(breadCrumbTitleText, dest, 0);
        dest.writeInt(breadCrumbShortTitleRes);
        TextUtils.writeToParcel(breadCrumbShortTitleText, dest, 0);
        dest.writeStringList(sharedElementSourceNames);
        dest.writeStringList(sharedElementTargetNames);
        dest.writeInt(reorderingAllowed ? 1 : 0);
    }
}
