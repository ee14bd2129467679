package unnamed;

/** Stand-in written from IntSettingKey: the message that its setting extends, by its default instance. */
public final class SettingsScope {
    public static final SettingsScope defaultInstance = new SettingsScope();

    /**
     * The constructor is private, so defaultInstance is the only instance there is.
     */
    private SettingsScope() {
    }
}
