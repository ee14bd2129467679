package unnamed;

/** Dagger's provider type, as ProviderFactory (the component's switching provider) implements it. */
public interface InstanceProvider<T> extends dagger.internal.Provider<T> {
}
