package unnamed

/** The neighbours of a node in a depth-first search (kotlin-reflect's DFS.Neighbors). */
interface NeighborProvider {
  /**
   * A node may list null among its neighbours.
   */
  fun neighbors(o: Any): Iterable<Any?>
}
