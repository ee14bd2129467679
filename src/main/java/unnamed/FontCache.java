package unnamed;

import androidx.compose.runtime.State;

/** Resolves typeface requests (Compose's FontFamilyResolver): the typeface as a State. */
public interface FontCache {
    /**
     * A State, so readers recompose when a typeface that loads asynchronously arrives.
     */
    State resolve(FontWeightAndStyle request);
}
