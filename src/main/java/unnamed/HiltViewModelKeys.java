/*
 * Maps view-model classes to true. The constructor fills it once with twelve classes, so a lookup
 * gives true for those classes and null for any other class.
 */
package unnamed;

import java.util.HashMap;

/**
 * The activity component's view-model keys (Dagger's map of the @HiltViewModel classes, each with
 * true) under the name the activity gives it; Hilt's view-model factory builds these classes
 * through the view-model component and hands every other class to the default factory.
 */
public final class HiltViewModelKeys extends HashMap<Class<?>, Boolean> {
    public HiltViewModelKeys() {
        // Each put maps a class to true. Listing a class a second time would only overwrite its
        // own entry, and the map's size would not change.
        put(ConnectViewModel.class, true);
        put(ReaderViewModel.class, true);
        put(BookDetailViewModel.class, true);
        put(MediaPlayerViewModel.class, true);
        put(SettingsViewModel.class, true);
        put(LinkViewModel.class, true);
        put(LibraryViewModel.class, true);
        put(SeriesDetailModel.class, true);
        put(LibraryFacetViewModel.class, true);
        put(LoadingViewModel.class, true);
        put(LibraryViewModel2.class, true);
        put(HostType.class, true);
    }
}
