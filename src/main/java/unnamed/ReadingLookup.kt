package unnamed

/**
 * The activity's library state (the root composable takes it as a view model of the activity),
 * in no file: the library screen's flows (HostType), kept while the activity lives so that the
 * library_items route shows the same library state as the route it came from.
 */
class ReadingLookup : HostType()
