package unnamed;

/**
 * Stateless configuration; use the shared instance instead of creating new ones.
 */
public final class EmptyConfig extends BaseConfig {
    public static final EmptyConfig INSTANCE = new EmptyConfig();
}
