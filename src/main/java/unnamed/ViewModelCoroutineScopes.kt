/*
 * Gives a view model's viewModelScope, which lifecycle cancels when that view model is cleared, so
 * coroutines launched in it stop then.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** lifecycle-viewmodel's viewModelScope under its renamed class (SettingsViewModel's `ViewModelCoroutineScopes.a(this)`). */
object ViewModelCoroutineScopes {
    @JvmStatic
    fun a(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
