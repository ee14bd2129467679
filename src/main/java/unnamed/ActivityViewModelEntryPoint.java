package unnamed;

/**
 * Hilt's DefaultViewModelFactories.ActivityEntryPoint in the form the activity reads it: the
 * activity component (ActivityComponentImpl) implements it, and the activity takes the view-model keys and the
 * view-model component builder straight from that component.
 */
public interface ActivityViewModelEntryPoint {
}
