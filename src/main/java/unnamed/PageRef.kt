package unnamed

/** Stand-in for the brush that PositionNode gives its BrushNodeOwner; hashed by its value. */
class PageRef(val value: Any) : BrushSpec {
    /**
     * Equal values give equal refs and equal hashes, so a rebuilt ref still matches.
     */
    override fun equals(other: Any?): Boolean = other is PageRef && other.value == value

    override fun hashCode(): Int = value.hashCode()
}
