/*
 * A star rating that is either unrated or holds a value between 0 and maxStars, where maxStars
 * must be above zero; both constructors check their arguments. toBundle writes a type tag and both
 * fields, and equality compares both fields.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class StarRating extends Rating {

  /** The maximum rating that can be represented by this class. */
  public final int maxStars;

  public static final String FIELD_MAX_STARS;
  public static final String FIELD_STAR_RATING;

  static {
    // Reading the field only triggers MediaUtil's class initialization.
    String utilTag = MediaUtil.TAG;
    // The keys are the numbers 1 and 2 written in base 36, giving "1" and "2".
    FIELD_MAX_STARS = Integer.toString(1, 36);
    FIELD_STAR_RATING = Integer.toString(2, 36);
  }

  /** -1 means that no rating has been given. */
  public final float starRating;

  public StarRating(int maxStars) {
    Checks.checkArgument("maxStars must be a positive integer", maxStars > 0);
    this.maxStars = maxStars;
    this.starRating = -1f;
  }

  public StarRating(float starRating, int maxStars) {
    Checks.checkArgument("maxStars must be a positive integer", maxStars > 0);
    Checks.checkArgument(
        "starRating is out of range [0, maxStars]", starRating >= 0 && starRating <= maxStars);
    this.maxStars = maxStars;
    this.starRating = starRating;
  }

  @Override
  public boolean isRated() {
    // Only the one-argument constructor stores -1f; the other constructor rejects negative values,
    // so a rated value can never equal it.
    return starRating != -1f;
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt(FIELD_RATING_TYPE, 2);
    bundle.putInt(FIELD_MAX_STARS, maxStars);
    bundle.putFloat(FIELD_STAR_RATING, starRating);
    return bundle;
  }

  @Override
  public boolean equals(Object object) {
    if (!(object instanceof StarRating)) {
      return false;
    }
    StarRating otherRating = (StarRating) object;
    return maxStars == otherRating.maxStars && starRating == otherRating.starRating;
  }

  @Override
  public int hashCode() {
    return Objects.hash(maxStars, starRating);
  }
}
