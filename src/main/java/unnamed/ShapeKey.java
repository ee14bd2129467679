package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

/** material3's shape keys (ShapeKeyTokens) under the names the screens' styles keep; {@code token} is material3's own. */
public enum ShapeKey {
    CornerExtraLarge(ShapeKeyTokens.CornerExtraLarge);

    public final ShapeKeyTokens token;

    /**
     * Each constant holds the material3 token of the same name, fixed when the enum loads.
     */
    ShapeKey(ShapeKeyTokens token) {
        this.token = token;
    }
}
