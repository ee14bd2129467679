/*
 * Parcelable.Creator that picks one of four parcel layouts by kind. Kind 0 reads an int and then a
 * float and builds a rating through RatingParcels. Kind 1 reads one int into an IntParcel. Kind 2
 * reads a strong binder as the callback of a BundleResultParcelable. Any other kind hands the
 * whole parcel to the vt6 constructor. newArray gives each kind an array of its own element type.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // Reads must follow the writer's order: the int is read before the float, while
                // RatingParcels.create takes them the other way round.
                int rating = parcel.readInt();
                float percentage = parcel.readFloat();
                return RatingParcels.create(percentage, rating); // Construct result
            }
            case 1: {
                Parcel parcelIn = parcel;
                int versionId = parcelIn.readInt();
                return new IntParcel(versionId); // Construct parcel object
            }
            case 2: {
                BundleResultParcelable result = new BundleResultParcelable();
                IBinder binder = parcel.readStrongBinder();
                int stubValue = e36.e;
                ResultReceiverBinder callback = null;

                // A null binder leaves the callback null on the result.
                if (binder != null) {
                    // When queryLocalInterface returns a ResultReceiverBinder it is used directly. Otherwise the
                    // raw binder is wrapped in an ResultReceiverProxy.
                    IInterface iface = binder.queryLocalInterface(ResultReceiverBinder.c);
                    // queryLocalInterface returns a local object only when the binder lives in
                    // this process; a remote binder, or a local one of another type, is wrapped in
                    // a proxy that keeps the binder in d.
                    if (iface == null || !(iface instanceof ResultReceiverBinder)) {
                        callback = new ResultReceiverProxy();
                        ((ResultReceiverProxy) callback).d = binder;
                    } else {
                        callback = (ResultReceiverBinder) iface;
                    }
                }

                result.callback = callback;
                return result;
            }
            default: {
                return new vt6(parcel);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each kind here must match the type createFromParcel returns for it, so the two switches
        // have to change together.
        return switch (this.kind) {
            case 0 -> new RatingCompat[size];
            case 1 -> new IntParcel[size];
            case 2 -> new BundleResultParcelable[size];
            default -> new vt6[size];
        };
    }
}
