package unnamed;

/** Stand-in written from its caller (SwitchLambda case 26): what a typeface request is resolved with (cache and scope, loader, fallback, platform families). */
public final class TypefaceResolver {
    public final Resolver resolver;
    public final FontLoader executor;
    public final FallbackFactory fallback;
    public final PlatformResolver platformResolver;

    /**
     * Fields are fixed at construction. There is no equality override, so instances compare by
     * identity.
     */
    public TypefaceResolver(Resolver resolver, FontLoader executor, FallbackFactory fallback, PlatformResolver platformResolver) {
        this.resolver = resolver;
        this.executor = executor;
        this.fallback = fallback;
        this.platformResolver = platformResolver;
    }
}
