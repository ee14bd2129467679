package unnamed

import org.readium.r2.shared.publication.Locator

/**
 * A place that keeps a reading position (a server, the local store): pull reads its position
 * (null when it has none), push sends one and returns the time the source recorded (null when
 * the push failed).
 */
interface SyncSource {
  /**
   * This id is what SyncSummary.updated collects. It may be null.
   */
  val id: Any?

  suspend fun pull(): PointHolder?

  suspend fun push(state: Locator): Long?
}
