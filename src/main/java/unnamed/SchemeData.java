/*
 * Holds one DRM scheme's init data and round-trips it through a Parcel. writeToParcel writes the
 * UUID as two longs, then the licence URL, the MIME type and the bytes, and the Parcel constructor
 * reads them back in that order. Equality compares all four fields, the byte array by content, and
 * hashCode caches its result after the first call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

/**
 * One scheme's DRM init data inside a DrmInitData (media3's DrmInitData.SchemeData): the scheme's
 * UUID, the licence server's address, the data's MIME type and the data. ParcelableCreatorSwitch
 * case 5 reads it.
 */
public final class SchemeData implements Parcelable {
    /**
     * Parcels are turned back into objects through ParcelableCreatorSwitch case 5.
     */
    public static final Parcelable.Creator<SchemeData> CREATOR = new ParcelableCreatorSwitch(5);
    public final UUID uuid;
    public final String licenseServerUrl;
    public final String mimeType;
    public final byte[] data;
    /**
     * Zero means not yet computed, so a hash that really is 0 is recomputed on each call.
     */
    private int hashCode;

    public SchemeData(UUID uuid, String licenseServerUrl, String mimeType, byte[] data) {
        this.uuid = uuid;
        this.licenseServerUrl = licenseServerUrl;
        this.mimeType = mimeType;
        this.data = data;
    }

    /**
     * Must read in exactly the order writeToParcel writes, with the most significant UUID bits
     * first.
     */
    public SchemeData(Parcel in) {
        this.uuid = new UUID(in.readLong(), in.readLong());
        this.licenseServerUrl = in.readString();
        this.mimeType = in.readString();
        this.data = in.createByteArray();
    }

    @Override
    public boolean equals(Object obj) {
        // Also returns false for null.
        if (!(obj instanceof SchemeData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        SchemeData other = (SchemeData) obj;
        return Objects.equals(licenseServerUrl, other.licenseServerUrl) && Objects.equals(mimeType, other.mimeType)
                && Objects.equals(uuid, other.uuid) && Arrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            int result = uuid.hashCode();
            result = 31 * result + (licenseServerUrl == null ? 0 : licenseServerUrl.hashCode());
            result = 31 * result + mimeType.hashCode();
            // Hashes the array by content, so arrays that equals treats as equal give the same
            // hash.
            result = 31 * result + Arrays.hashCode(data);
            hashCode = result;
        }
        return hashCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uuid.getMostSignificantBits());
        dest.writeLong(uuid.getLeastSignificantBits());
        dest.writeString(licenseServerUrl);
        dest.writeString(mimeType);
        dest.writeByteArray(data);
    }
}
