package org.readium.r2.shared.publication.services

import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication

/**
 * Stand-in for Readium's locator service (Readium is not served here): the position at a
 * progression of the whole publication, with the progression inside its resource.
 */
suspend fun Publication.locateProgression(totalProgression: Double): Locator? {
    val positions = positions()
    if (positions.isEmpty() || totalProgression !in 0.0..1.0) return null
    val index = positions.indexOfLast { (it.locations.totalProgression ?: 0.0) <= totalProgression }.coerceAtLeast(0)
    val start = positions[index]
    val sameResource = positions.filter { it.href == start.href }
    val startTotal = sameResource.first().locations.totalProgression ?: 0.0
    val next = positions.getOrNull(positions.indexOf(sameResource.last()) + 1)
    val endTotal = next?.locations?.totalProgression ?: 1.0
    val progression = if (endTotal > startTotal) (totalProgression - startTotal) / (endTotal - startTotal) else 0.0
    return start.copyWithLocations(progression = progression.coerceIn(0.0, 1.0), totalProgression = totalProgression)
}
