/*
 * Holds the per-view-model state that Hilt's factory needs and answers its lookup.
 * getHiltViewModelMap pairs each view-model class with a provider that calls that class's route
 * factory method. Each provider passes the singleton component and, where the method takes one,
 * this view model's saved-state handle. No view model here uses assisted injection.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model component in Dagger's generated form (Hilt's ViewModelCImpl), built by ViewModelComponentBuilderImpl kind
 * 9: the view model's saved-state handle and lifecycle over the application's and the retained
 * components, and the providers of the @HiltViewModel classes by class (the screens' own, one a line).
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * These four fields are set once by the builder and never replaced, so every provider in this
     * component sees the same handle.
     */
    public final AppComponent singletonComponent;
    public final RetainedComponent retainedComponent;
    public final SavedStateHandle savedStateHandle;
    public final ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentImpl(AppComponent singletonComponent, RetainedComponent retainedComponent, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // A new map and new providers are built on every call, and nothing here caches a view
        // model, so each get() calls the factory method again.
        Map<Class<?>, Provider<ViewModel>> map = new java.util.HashMap<>();
        // Keys are compared as Class objects, so a subclass or superclass of a listed class does
        // not match its entry.
        map.put(ConnectViewModel.class, () -> RouteScreenParts.connectViewModel(singletonComponent));
        map.put(ReaderViewModel.class, () -> ReaderRoute.readerViewModel(singletonComponent, savedStateHandle));
        map.put(BookDetailViewModel.class, () -> BookDetailRoute.viewModel(singletonComponent, savedStateHandle));
        map.put(MediaPlayerViewModel.class, () -> AudiobookPlayerRoute.viewModel(singletonComponent, savedStateHandle));
        map.put(SettingsViewModel.class, () -> SettingsRoutes.settingsViewModel(singletonComponent));
        map.put(LinkViewModel.class, () -> SettingsRoutes.linkViewModel(singletonComponent, savedStateHandle));
        map.put(LibraryViewModel.class, () -> ListRoutes.libraryViewModel(singletonComponent, savedStateHandle));
        map.put(SeriesDetailModel.class, () -> ListRoutes.seriesModel(singletonComponent, savedStateHandle));
        map.put(LibraryFacetViewModel.class, () -> ListRoutes.facetViewModel(singletonComponent, savedStateHandle));
        map.put(LoadingViewModel.class, () -> ListRoutes.downloadsViewModel(singletonComponent));
        map.put(LibraryViewModel2.class, () -> HomeRoute.libraryViewModel2(singletonComponent, savedStateHandle));
        map.put(HostType.class, () -> HomeRoute.host(singletonComponent));
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // The map is always empty, so no class here is looked up as an assisted view model.
        return Collections.emptyMap();
    }
}
