package unnamed;

/** NavContentLambda's cached settings icon, built on first use. */
public final class SettingsIcons {
    private SettingsIcons() {
    }

    /**
     * Null until first built, then reused for every later draw.
     */
    public static VectorIcon settingsIcon;
}
