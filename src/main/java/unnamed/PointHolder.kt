package unnamed

import org.readium.r2.shared.publication.Locator

/** A position as one sync source reports it, with the time it was last changed (milliseconds). */
class PointHolder(@JvmField val state: Locator, @JvmField val updatedAt: Long)
