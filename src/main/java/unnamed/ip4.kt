package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes

/**
 * A renamed library helper: `f` is DataStore's `Preferences.edit` (one atomic edit of the store).
 * `i` is material-icons-extended's `Icons.Filled.Pause` (two bars; material-icons-core lacks it, so
 * its path is drawn here with material-icons' builder); `j` its `Icons.Filled.SkipPrevious` (a bar
 * and a triangle pointing left), drawn the same way. Other callers call more members of it (`t`);
 * only `f`, `i` and `j` are written here.
 */
object ip4 {
    /** Kotlin's Result.throwOnFailure, as the decompiled suspend lambdas call it on the value they resume with. */
    @JvmStatic
    fun t(result: Any?) = Preconditions.throwOnFailure(result)

    /**
     * transform runs inside DataStore's serialized update. If it throws, the stored preferences
     * stay unchanged.
     */
    @JvmStatic
    suspend fun f(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        store.edit(transform)

    /**
     * Built on first use and then kept, so every call returns the same ImageVector.
     */
    private val pause: ImageVector by lazy {
        materialIcon(name = "Filled.Pause") {
            materialPath {
                // Drawn in the default 24x24 viewport: the left bar spans x 6 to 10 and the right
                // bar x 14 to 18, both from y 5 to 19.
                moveTo(6f, 19f)
                horizontalLineToRelative(4f)
                verticalLineTo(5f)
                horizontalLineTo(6f)
                verticalLineToRelative(14f)
                close()
                moveTo(14f, 5f)
                verticalLineToRelative(14f)
                horizontalLineToRelative(4f)
                verticalLineTo(5f)
                horizontalLineToRelative(-4f)
                close()
            }
        }
    }

    @JvmStatic
    fun i(): ImageVector = pause

    private val skipPrevious: ImageVector by lazy {
        materialIcon(name = "Filled.SkipPrevious") {
            // The path is a 2-wide bar at x 6 to 8, then a triangle from x 9.5 to 18 whose tip
            // points left at y 12.
            addPath(addPathNodes("M6,6h2v12H6zM9.5,12l8.5,6V6z"), fill = SolidColor(Color.Black))
        }
    }

    @JvmStatic
    fun j(): ImageVector = skipPrevious
}
