package unnamed

/** Stand-in for the owner whose scope closeScope closes (a DataStore internal); no file holds its body. */
interface ScopeOwner {
    /**
     * Closes the owner's scope.
     */
    fun close()
}
