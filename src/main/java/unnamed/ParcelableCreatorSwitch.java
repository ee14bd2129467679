/*
 * One Parcelable.Creator serves many parcelable types, chosen by the int given to the constructor.
 * createFromParcel reads the parcel for that type, and newArray returns an array of the matching
 * element type. Each case must read fields in exactly the order the matching writer wrote them.
 * Both switches must keep the same numbering, so that the objects a creator builds fit in the
 * arrays it makes. Any number above 28 falls to the default branch.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import coil.memory.MemoryCache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class ParcelableCreatorSwitch implements Parcelable.Creator {
    /**
     * Fixed at construction, it chooses which branch both methods take for the whole life of this
     * creator.
     */
    public final int switching_field;

    public ParcelableCreatorSwitch(int i) {
        this.switching_field = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Defaults shared by the cases: case 13 returns the null description when decoding yields
        // nothing, and case 20 counts its entries with i starting from zero.
        MediaDescriptionCompat mediaDescriptionCompat = null;
        Uri mediaUri = null;
        int i = 0;
        Intent intent = null;
        switch (this.switching_field) {
            case 0:
                parcel.getClass();
                // The result code comes first, then an int flag. A nonzero flag means an Intent
                // follows; zero leaves the intent null.
                int readInt = parcel.readInt();
                if (parcel.readInt() != 0) {
                    intent = (Intent) Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(readInt, intent);
            case 1:
                // Cases 1 to 5 and case 8 let the constructed type read the parcel itself, so
                // their field order is defined in those constructors.
                return new androidx.fragment.app.b(parcel);
            case 2:
                return new ParcelableRecord(parcel);
            case 3:
                return new IndexHolder(parcel.readInt());
            case 4:
                return new DrmInitData(parcel);
            case 5:
                return new SchemeData(parcel);
            case 6:
                NamedOffset namedOffset = new NamedOffset();
                namedOffset.name = parcel.readString();
                namedOffset.offset = parcel.readInt();
                return namedOffset;
            case 7:
                // The lists are reset to empty and selected to null, and then every field is
                // overwritten in the order it was written: items and paths as string lists, a
                // typed array of androidx.fragment.app.b, the index, the selected string, entries,
                // records and sources.
                ItemListBundle itemListBundle = new ItemListBundle();
                itemListBundle.selected = null;
                itemListBundle.entries = new ArrayList<>();
                itemListBundle.records = new ArrayList<>();
                itemListBundle.items = parcel.createStringArrayList();
                itemListBundle.paths = parcel.createStringArrayList();
                itemListBundle.states = parcel.createTypedArray(androidx.fragment.app.b.CREATOR);
                itemListBundle.index = parcel.readInt();
                itemListBundle.selected = parcel.readString();
                itemListBundle.entries = parcel.createStringArrayList();
                itemListBundle.records = parcel.createTypedArrayList(ParcelableRecord.CREATOR);
                itemListBundle.sources = parcel.createTypedArrayList(NamedOffset.CREATOR);
                return itemListBundle;
            case 8:
                return new androidx.fragment.app.v(parcel);
            case 9:
                parcel.getClass();
                // The IntentSender is required, so a null read throws NullPointerException. The
                // Intent that follows may be null, and two ints are then read in order.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                readParcelable.getClass();
                IntentSender intentSender = (IntentSender) readParcelable;
                return new IntentSenderRequest(intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 10:
                // From here most cases hand the parcel to the library type's own CREATOR, which
                // defines the field order for them.
                return androidx.media3.session.legacy.MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel);
            case 11:
                return MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel);
            case 12:
                // Case 12 leaves the whole conversion to fromMediaDescription, while case 13
                // rebuilds the support-library description field by field.
                return androidx.media3.session.legacy.MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
            case 13:
                Object createFromParcel2 = MediaDescription.CREATOR.createFromParcel(parcel);
                // A null platform description gives a null result.
                if (createFromParcel2 != null) {
                    MediaDescription mediaDescription = (MediaDescription) createFromParcel2;
                    String mediaId = MediaDescriptionHelper.getMediaId(mediaDescription);
                    CharSequence title = MediaDescriptionHelper.getTitle(mediaDescription);
                    CharSequence subtitle = MediaDescriptionHelper.getSubtitle(mediaDescription);
                    CharSequence description = MediaDescriptionHelper.getDescription(mediaDescription);
                    Bitmap iconBitmap = MediaDescriptionHelper.getIconBitmap(mediaDescription);
                    Uri iconUri = MediaDescriptionHelper.getIconUri(mediaDescription);
                    Bundle extras = MediaDescriptionHelper.getExtras(mediaDescription);
                    // The extras pass through Delay.prepareBundle before any key is read from
                    // them.
                    if (extras != null) {
                        extras = Delay.prepareBundle(extras);
                    }
                    Bundle bundle = extras;
                    if (bundle != null) {
                        // The media URI may be carried inside the extras under this key; when it
                        // is found there, it is taken out of the extras.
                        mediaUri = (Uri) bundle.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    if (mediaUri != null) {
                        // If the bundle holds just the flag key and the URI (size 2), the extras
                        // become null; otherwise both keys are removed and the remaining entries
                        // are kept. A non-null mediaUri implies a non-null bundle, so containsKey
                        // is never called on null.
                        if (bundle.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && bundle.size() == 2) {
                            bundle = null;
                        } else {
                            bundle.remove("android.support.v4.media.description.MEDIA_URI");
                            bundle.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    Uri resolvedMediaUri;
                    // When the extras carry no URI, the URI is taken from the platform description
                    // itself.
                    if (mediaUri == null) {
                        resolvedMediaUri = UriHelper.getMediaUri(mediaDescription);
                    } else {
                        resolvedMediaUri = mediaUri;
                    }
                    MediaDescriptionCompat mediaDescriptionCompat2 = MediaDescriptionParts.create(mediaId, title, subtitle, description, iconBitmap, iconUri, bundle, resolvedMediaUri);
                    // The platform description is attached to the new compat object only after the
                    // object is created.
                    MediaDescriptionParts.setDescription(mediaDescriptionCompat2, mediaDescription);
                    mediaDescriptionCompat = mediaDescriptionCompat2;
                }
                return mediaDescriptionCompat;
            case 14:
                return androidx.media3.session.legacy.MediaMetadataCompat.CREATOR.createFromParcel(parcel);
            case 15:
                return MediaMetadataCompat.CREATOR.createFromParcel(parcel);
            case 16:
                return androidx.media3.session.legacy.MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel);
            case 17:
                return MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel);
            case 18:
                Parcelable readParcelable2 = parcel.readParcelable(null);
                // The token must be non-null, so requireNonNull throws on a null read. Case 19, by
                // contrast, passes the read value to fromToken unchecked.
                return androidx.media3.session.legacy.MediaSessionCompat.Token.fromToken((MediaSession.Token) Objects.requireNonNull((MediaSession.Token) readParcelable2));
            case 19:
                return MediaSessionCompat.Token.fromToken(parcel.readParcelable(null));
            case 20:
                // Layout: a key string, an entry count, then that many key/value string pairs. For
                // example, a count of 2 reads four more strings. Any null string throws
                // NullPointerException, and a negative count makes the LinkedHashMap constructor
                // throw IllegalArgumentException. The pairs keep their parcel order.
                String readString = parcel.readString();
                readString.getClass();
                int readInt2 = parcel.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt2);
                while (i < readInt2) {
                    String readString2 = parcel.readString();
                    readString2.getClass();
                    String readString3 = parcel.readString();
                    readString3.getClass();
                    linkedHashMap.put(readString2, readString3);
                    i++;
                }
                return new MemoryCache.Key(readString, linkedHashMap);
            case 21:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 22:
                // Cases 22 to 24 each read a single primitive of the type their holder wraps.
                return new FloatHolder(parcel.readFloat());
            case 23:
                return new IntHolder(parcel.readInt());
            case 24:
                return new LongHolder(parcel.readLong());
            case 25:
                // The object is created with zeros, and then five ints are read in field order:
                // volume type, control type, maximum, current volume and audio stream.
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo(0, 0, 0, 0, 0);
                parcelableVolumeInfo.volumeType = parcel.readInt();
                parcelableVolumeInfo.controlType = parcel.readInt();
                parcelableVolumeInfo.maxVolume = parcel.readInt();
                parcelableVolumeInfo.currentVolume = parcel.readInt();
                parcelableVolumeInfo.audioStream = parcel.readInt();
                return parcelableVolumeInfo;
            case 26:
                return androidx.media3.session.legacy.PlaybackStateCompat.CREATOR.createFromParcel(parcel);
            case 27:
                return PlaybackStateCompat.CREATOR.createFromParcel(parcel);
            case 28:
                return androidx.media3.session.legacy.RatingCompat.CREATOR.createFromParcel(parcel);
            default:
                // the int is written before the float
                int readInt3 = parcel.readInt();
                // The float is read second but passed first to create.
                return RatingParcels.create(parcel.readFloat(), readInt3);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // This must mirror the numbering in createFromParcel; the default branch produces
        // RatingCompat arrays.
        switch (this.switching_field) {
            case 0:
                return new ActivityResult[i];
            case 1:
                return new androidx.fragment.app.b[i];
            case 2:
                return new ParcelableRecord[i];
            case 3:
                return new IndexHolder[i];
            case 4:
                return new DrmInitData[i];
            case 5:
                return new SchemeData[i];
            case 6:
                return new NamedOffset[i];
            case 7:
                return new ItemListBundle[i];
            case 8:
                return new androidx.fragment.app.v[i];
            case 9:
                return new IntentSenderRequest[i];
            case 10:
                return new androidx.media3.session.legacy.MediaBrowserCompat.MediaItem[i];
            case 11:
                return new MediaBrowserCompat.MediaItem[i];
            case 12:
                return new androidx.media3.session.legacy.MediaDescriptionCompat[i];
            case 13:
                return new MediaDescriptionCompat[i];
            case 14:
                return new androidx.media3.session.legacy.MediaMetadataCompat[i];
            case 15:
                return new MediaMetadataCompat[i];
            case 16:
                return new androidx.media3.session.legacy.MediaSessionCompat.QueueItem[i];
            case 17:
                return new MediaSessionCompat.QueueItem[i];
            case 18:
                return new androidx.media3.session.legacy.MediaSessionCompat.Token[i];
            case 19:
                return new MediaSessionCompat.Token[i];
            case 20:
                return new MemoryCache.Key[i];
            case 21:
                return new ParcelImpl[i];
            case 22:
                return new FloatHolder[i];
            case 23:
                return new IntHolder[i];
            case 24:
                return new LongHolder[i];
            case 25:
                return new ParcelableVolumeInfo[i];
            case 26:
                return new androidx.media3.session.legacy.PlaybackStateCompat[i];
            case 27:
                return new PlaybackStateCompat[i];
            case 28:
                return new androidx.media3.session.legacy.RatingCompat[i];
            default:
                return new RatingCompat[i];
        }
    }
}
