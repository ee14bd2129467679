package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A renamed library helper: `f` is DataStore's `Preferences.edit` (one atomic edit of the store).
 * `i` is material-icons-extended's `Icons.Filled.Pause` (two bars; material-icons-core lacks it, so
 * its path is drawn here with material-icons' builder). Other callers call more members of it
 * (`t`, `j`); only `f` and `i` are written here.
 */
object ip4 {
    @JvmStatic
    suspend fun f(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        store.edit(transform)

    private val pause: ImageVector by lazy {
        materialIcon(name = "Filled.Pause") {
            materialPath {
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
}
