/*
 * An int state that can survive saving: reads and writes go to a mutableIntStateOf, and SAVER
 * stores only intValue. Tab 2 is saved as 2 and restored as a new SaveableIntState(2).
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver

/**
 * compose-runtime's saveable mutable int state under the files' name: the library screen's open
 * tab (see LibraryScreenContent), kept across configuration changes as its int.
 */
class SaveableIntState(value: Int) : MutableIntState by mutableIntStateOf(value) {
    companion object {
        @JvmField
        val SAVER: Saver<SaveableIntState, Int> = Saver(save = { it.intValue }, restore = { SaveableIntState(it) })
    }
}
