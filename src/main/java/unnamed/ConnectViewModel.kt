package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The connect form's view model (SwitchedComposeLambda case 0, ScreenLambda cases 0 and 1), written
 * from its readers: the server kind (b), the address's scheme chosen in the menu (c), the username
 * (d), the address without its scheme (e, the field with the address keyboard), the password (f,
 * the masked field), whether it is connecting (g) and the error shown (h). Connecting signs in as
 * LoginViewModel does (SignInCoroutine variant 0), whose loading flag and error this form shows.
 */
class ConnectViewModel(authRepository: AuthRepository) : ViewModel() {
    /** The sign-in it runs (its events tell the screen where to go next). */
    @JvmField val login = LoginViewModel(authRepository)

    @JvmField val b = ValueState(BookType.AUDIOBOOKSHELF)
    @JvmField val c = ValueState("https://")
    @JvmField val d = ValueState("")
    @JvmField val e = ValueState("")
    @JvmField val f = ValueState("")
    @JvmField val g = ValueState(false)
    /**
     * Null means no error is shown.
     */
    @JvmField val h = ValueState(null)

    /** The first commit's names for the scheme and the address (ActionReference kinds 0 and 2 join them). */
    @JvmField val hostInput = c
    /**
     * Both are aliases, not copies: hostInput is c and portInput is e, so writing either writes
     * the form's field.
     */
    @JvmField val portInput = e

    /** The warning about a plain-http address (ConnectionErrorType.HTTP) while it waits for an answer. */
    @JvmField val errorState = ValueState(null)

    /**
     * Writes the shown error directly. The next error login emits overwrites it.
     */
    fun setError(message: String?) {
        h.setValue(message)
    }

    init {
        // The loading flag and error mirror login's for as long as the view model lives. Both
        // collectors stop when viewModelScope is cleared.
        viewModelScope.launch { login.isLoading.collect { g.setValue(it) } }
        viewModelScope.launch { login.error.collect { h.setValue(it) } }
    }

    fun updateServerType(type: BookType) {
        b.setValue(type)
    }

    /**
     * The form's Connect: the first commit's connect step (ActionReference kind 2). The scheme and
     * the address, trimmed, must parse as a URL, else the form says so and nothing is sent; an
     * http:// address first gets the warning (errorState, answered by [onContinue] or [onCancel]);
     * any other signs in to the address with the typed account (ConnectCoroutine).
     */
    fun onConnect() {
        step(2)
    }

    /** The warning's Continue (ActionReference kind 0): signs in to the http:// address all the same. */
    fun onContinue() {
        step(0)
    }

    /** The warning's Cancel (ActionReference kind 1): the warning goes, and the form stays as it was. */
    fun onCancel() {
        step(1)
    }

    private fun step(kind: Int) {
        // Every step goes through one reference named onConnect, and only kind picks which step
        // runs.
        ActionReference(0, this, ConnectViewModel::class.java, "onConnect", "onConnect()V", 0, kind).invoke()
    }
}
