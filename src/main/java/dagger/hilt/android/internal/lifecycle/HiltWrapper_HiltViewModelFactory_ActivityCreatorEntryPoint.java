package dagger.hilt.android.internal.lifecycle;

/**
 * Hilt's generated public wrapper of its package-private entry point (the form Hilt's processor
 * writes for each aggregated entry point), so that the activity component can implement it.
 */
public interface HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint extends HiltViewModelFactory.ActivityCreatorEntryPoint {
}
