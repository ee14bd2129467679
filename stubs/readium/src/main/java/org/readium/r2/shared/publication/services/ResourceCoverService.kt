package org.readium.r2.shared.publication.services

import org.readium.r2.shared.publication.Publication

/**
 * Stand-in for Readium's cover service (Readium is not served here): the service that a
 * publication's cover comes from. Nothing here reads a cover through it.
 */
class ResourceCoverService : Publication.Service {

    companion object {
        /** The service factory's body: a cover service for the publication being built. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun a(context: Publication.Service.Context): ResourceCoverService = ResourceCoverService()
    }
}
