/*
 * Holds DRM scheme entries and an optional scheme type, and moves them through Android Parcels.
 * When built from values, it sorts the entries using itself as the Comparator. Equality and the
 * cached hash both depend on entry order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.UUID;

public final class DrmInitData implements Comparator, Parcelable {
    
  public static final Parcelable.Creator<DrmInitData> CREATOR = new ParcelableCreatorSwitch(4);
  /**
   * hashCode fills this lazily; 0 means not yet computed, so a hash that really is 0 is computed
   * again on every call.
   */
  public int cachedHashCode;
  public final String schemeType;
  public final SchemeData[] schemeDatas;
  public final int schemeDataCount;

  /**
   * Reads fields in the order writeToParcel writes them; the array keeps the order it was read in
   * and is not sorted here.
   */
  public DrmInitData(Parcel source) {
    this.schemeType = source.readString();
    SchemeData[] sortedArray = source.createTypedArray(SchemeData.CREATOR);
    String info = MathUtils.INFO;
    this.schemeDatas = sortedArray;
    this.schemeDataCount = this.schemeDatas.length;
  }

  public final DrmInitData withSchemeType(String schemeType) {
    // Returns this when the type already matches; otherwise it returns a copy that shares the same
    // entry array.
    return Objects.equals(this.schemeType, schemeType) ? this : new DrmInitData(schemeType, false, this.schemeDatas);
  }

  public DrmInitData(String schemeType, boolean resetOnDuplicate, SchemeData... schemeDatas) {
    this.schemeType = schemeType;
    // When true, the varargs array is cloned so the sort below leaves the caller's array
    // untouched; withSchemeType passes false and so shares its array.
    if (resetOnDuplicate) {
      schemeDatas = schemeDatas.clone();
    }
    this.schemeDatas = schemeDatas;
    this.schemeDataCount = schemeDatas.length;
    Arrays.sort(schemeDatas, this);
  }

  // Entries with the default UUID sort last.
  @Override
  public final int compare(Object firstObject, Object secondObject) {
    SchemeData first = (SchemeData) firstObject;
    SchemeData second = (SchemeData) secondObject;
    UUID defaultUuid = UuidConstants.DEFAULT_UUID;
    // A non-default first entry is ordered by plain UUID comparison. A default first entry ties
    // with another default and sorts after anything else.
    if (!defaultUuid.equals(first.uuid)) {
      return first.uuid.compareTo(second.uuid);
    } else if (defaultUuid.equals(second.uuid)) {
      return 0;
    } else {
      return 1;
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj == null) {
      return false;
    } else if (DrmInitData.class != obj.getClass()) {
      return false;
    } else {
      DrmInitData that = (DrmInitData) obj;
      if (!Objects.equals(this.schemeType, that.schemeType)) {
        return false;
      } else {
        // Arrays.equals is order-sensitive, so the same entries in a different order make the
        // objects unequal.
        return Arrays.equals(this.schemeDatas, that.schemeDatas);
      }
    }
  }

  @Override
  public final int hashCode() {
    if (this.cachedHashCode == 0) {
      String type = this.schemeType;
      this.cachedHashCode = (type == null ? 0 : type.hashCode()) * 31 + Arrays.hashCode(this.schemeDatas);
    }

    return this.cachedHashCode;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.schemeType);
    dest.writeTypedArray(this.schemeDatas, 0);
  }
}
