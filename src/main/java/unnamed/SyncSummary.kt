package unnamed

/**
 * What a position sync across sources did (CompositionLocals.syncFromSources): the newer position
 * taken over locally (null when the local one was newest), the ids of the sources that were sent
 * the newest position, and the newest time that any of them reported.
 */
class SyncSummary(
  @JvmField val changed: Any?,
  @JvmField val updated: Set<Any?>,
  @JvmField val newest: Long,
)
