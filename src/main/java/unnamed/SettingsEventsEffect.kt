/*
 * Collects the view model's event flow as a suspending block until the collecting coroutine is
 * cancelled. Events are handled one at a time in arrival order: a String goes to onNavigate, and
 * any other event calls onDone.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * The settings screen's effect (kind 11): collects the view model's one-shot events; a route
 * (a String) is handed to onNavigate, any other event ends the screen through onDone. Nothing in
 * the files sends one yet.
 */
class SettingsEventsEffect(
    private val vm: SettingsViewModel,
    private val onDone: Function0<*>,
    private val onNavigate: Function1<Any?, *>,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        runSuspending(continuation as Continuation<*>) {
            vm.events().collect { event -> if (event is String) onNavigate(event) else onDone() }
        }
}
