package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

/** material3's typography keys (TypographyKeyTokens) under the names the screens' styles keep; {@code token} is material3's own. */
public enum TypographyKey {
    /**
     * Declaration order fixes ordinal(). Reordering changes the ordinals but not the tokens.
     */
    LabelLarge(TypographyKeyTokens.LabelLarge),
    HeadlineSmall(TypographyKeyTokens.HeadlineSmall),
    BodyMedium(TypographyKeyTokens.BodyMedium);

    public final TypographyKeyTokens token;

    TypographyKey(TypographyKeyTokens token) {
        this.token = token;
    }
}
