package unnamed;

import android.os.Bundle;

/**
 * Stand-in: the base of media3's ratings (androidx.media3.common.Rating, whose constructor and
 * FIELD_RATING_TYPE are package-private there), for the copy StarRating: whether a rating is
 * given, and the rating as a Bundle under FIELD_RATING_TYPE's key ("0").
 */
public abstract class Rating {
    /**
     * 0 in base 36 is "0", which keeps the Bundle key short.
     */
    public static final String FIELD_RATING_TYPE = Integer.toString(0, 36);

    public abstract boolean isRated();

    public abstract Bundle toBundle();
}
