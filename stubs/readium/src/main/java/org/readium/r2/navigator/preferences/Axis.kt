package org.readium.r2.navigator.preferences

import kotlinx.serialization.KSerializer
import org.readium.r2.shared.publication.EnumValueSerializer

/**
 * Stand-in for Readium's navigator `Axis` (Readium is not served here): the scroll axis, written
 * by its value; `a()` is its serializer.
 */
enum class Axis(val value: String) {
    HORIZONTAL("horizontal"),
    VERTICAL("vertical");

    companion object {
        @JvmStatic
        fun a(): KSerializer<Axis> =
            EnumValueSerializer("org.readium.r2.navigator.preferences.Axis", entries.toTypedArray()) { it.value }
    }
}
