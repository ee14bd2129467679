/*
 * Runs five pointer-gesture loops in one suspend-lambda class. Case 0 tracks the pressed pointer
 * into OverscrollPointerState, and case 1 waits for up or cancellation on a given pass. Case 2
 * runs a callback on a tap, case 3 reports and consumes a press, and case 4 reports for each event
 * whether the pointer is non-precise. invoke makes a new instance through create, which stores the
 * AwaitPointerEventScope in scope, and then runs invokeSuspend. label records the suspension
 * point, so a resume continues in the same instance.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Restricted suspend lambda bodies, one per caseIndex.
class SuspendLambdaImpl(
	val caseIndex: Int,
	completion: Continuation<Any?>?,
	val captured: Any?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
	/**
	 * Index of the suspension point to resume at; 0 means the body has not started yet.
	 */
	var label: Int = 0

	/**
	 * Holds the pointer scope across suspensions; cases 2 and 3 clear it before their last wait
	 * because nothing later uses it.
	 */
	var scope: Any? = null

	/**
	 * Copies caseIndex and casts captured to the type that body needs; any index of 4 or above
	 * becomes case 4.
	 */
	override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> = when (caseIndex) {
		0 -> SuspendLambdaImpl(0, completion, captured as OverscrollPointerState).also { it.scope = value }
		1 -> SuspendLambdaImpl(1, completion, captured as PointerEventPass).also { it.scope = value }
		2 -> SuspendLambdaImpl(2, completion, captured as Function0<*>).also { it.scope = value }
		3 -> SuspendLambdaImpl(3, completion, captured as Function1<*, *>).also { it.scope = value }
		else -> SuspendLambdaImpl(4, completion, captured as Function1<*, *>).also { it.scope = value }
	}

	override fun invoke(receiver: Any?, continuation: Any?) = when (caseIndex) {
		0 -> (create(receiver as AwaitPointerEventScope, continuation as Continuation<Any?>) as SuspendLambdaImpl).invokeSuspend(Unit)

		1 -> (create(receiver as AwaitPointerEventScope, continuation as Continuation<Any?>) as SuspendLambdaImpl).invokeSuspend(Unit)

		2 -> (create(receiver as AwaitPointerEventScope, continuation as Continuation<Any?>) as SuspendLambdaImpl).invokeSuspend(Unit)

		3 -> (create(receiver as AwaitPointerEventScope, continuation as Continuation<Any?>) as SuspendLambdaImpl).invokeSuspend(Unit)

		else -> {
			(create(receiver as AwaitPointerEventScope, continuation as Continuation<Any?>) as SuspendLambdaImpl).invokeSuspend(Unit)
			COROUTINE_SUSPENDED
		}
	}

	override fun invokeSuspend(result: Any?): Any? {
		val main = PointerEventPass.Main
		val initial = PointerEventPass.Initial
		val suspended = COROUTINE_SUSPENDED
		return when (caseIndex) {
			// Case 0 starts from the first down, then on each event keeps the pressed change whose
			// id matches currentId. If no pressed change matches, it uses the first pressed change
			// instead.
			0 -> {
				val state = captured

				as OverscrollPointerState
				var current: AwaitPointerEventScope
				var result = result
				var skip = false
				when (label) {
					0 -> {
						ResultUtils.throwOnFailure(result)
						current = scope as AwaitPointerEventScope
						scope = current
						label = 1
						// Label 1 resumes here with the first snapshot; label 2 resumes inside the
						// loop with a PointerEvent.
						result = TapGestures.awaitFirstDown(current, this, 2)
						if (result == suspended) return suspended
					}

					1 -> {
						current = scope as AwaitPointerEventScope
						ResultUtils.throwOnFailure(result)
					}

					2 -> {
						current = scope as AwaitPointerEventScope
						ResultUtils.throwOnFailure(result)
						skip = true
					}

					else -> {
						Checks.illegalState("call to 'resume' before 'invoke' with coroutine")

						return null
					}
				}
				// On a label-2 resume the result is already a PointerEvent, so the seeding from a
				// snapshot is skipped.
				if (!skip) {
					val change = result as PointerInputChange
					state.currentId = change.id
					state.offset = change.position
					scope = current
					label = 2
					result = current.awaitNext(main, this)
					if (result == suspended) return suspended
				}
				do {
					val items = (result as PointerEvent).changes
					// Only pressed changes are candidates; released ones are ignored.
					val active = ArrayList<PointerInputChange>(items.size)
					val size = items.size
					var i = 0
					for (i1 in 0 until size) {
						val item = items[i1]
						if ((item as PointerInputChange).pressed) {
							active.add(item)
						}
					}
					val size1 = active.size
					var found: Any?
					while (true) {
						if (i >= size1) {
							found = null
							break
						}
						found = active[i]
						if ((found as PointerInputChange).id == state.currentId) break
						i++
					}
					var change = found as PointerInputChange?
					if (change == null) {
						// If pointer 3 was tracked and lifts while pointer 5 is still down,
						// tracking moves to pointer 5.
						change = active.firstOrNull() as PointerInputChange?
					}
					if (change != null) {
						state.currentId = change.id
						state.offset = change.position
					}
					if (active.isEmpty()) {
						// With no pointer pressed, currentId is reset to PointerId(-1) and the
						// gesture ends.
						state.currentId = PointerId(-1L)

						return Unit
					}
					scope = current
					label = 2
					result = current.awaitNext(main, this)
				} while (result != suspended)
				suspended
			}

			// Case 1 waits on the captured pass and returns whatever the wait produces, null
			// included.
			1 -> {
				when (label) {
					0 -> {
						ResultUtils.throwOnFailure(result)
						val current = scope as AwaitPointerEventScope
						val pass = captured

						as PointerEventPass
						label = 1
						val res = TapGestures.waitForUpOrCancellation(current, pass, this)
						if (res == suspended) return suspended
						res
					}

					1 -> {
						ResultUtils.throwOnFailure(result)
						result
					}

					else -> {
						Checks.illegalState("call to 'resume' before 'invoke' with coroutine")

						null
					}
				}
			}

			// Case 2 is a tap: after the first down it waits on the Initial pass, then runs the
			// captured action.
			2 -> {
				lateinit var current: AwaitPointerEventScope
				var result = result
				var skip = false
				when (label) {
					0 -> {
						ResultUtils.throwOnFailure(result)
						current = scope as AwaitPointerEventScope
						scope = current
						label = 1
						result = TapGestures.awaitFirstDown(current, this, 1)
						if (result == suspended) return suspended
					}

					1 -> {
						current = scope as AwaitPointerEventScope
						ResultUtils.throwOnFailure(result)
					}

					2 -> {
						ResultUtils.throwOnFailure(result)
						skip = true
					}

					else -> {
						Checks.illegalState("call to 'resume' before 'invoke' with coroutine")

						return null
					}
				}
				if (!skip) {
					result as PointerInputChange
					scope = null
					label = 2
					result = TapGestures.waitForUpOrCancellation(current, initial, this)
					if (result == suspended) return suspended
				}
				// The action runs only when waitForUpOrCancellation yields a non-null snapshot.
				if ((result as PointerInputChange?) != null) {
					(captured

							as Function0<*>).invoke()
				}
				Unit
			}

			// Case 3 passes the down position to the callback straight away, then waits for up or
			// cancellation on the Main pass.
			3 -> {
				lateinit var current: AwaitPointerEventScope
				var result = result
				var skip = false
				when (label) {
					0 -> {
						ResultUtils.throwOnFailure(result)
						current = scope as AwaitPointerEventScope
						scope = current
						label = 1
						result = TapGestures.awaitFirstDown(current, this)
						if (result == suspended) return suspended
					}

					1 -> {
						current = scope as AwaitPointerEventScope
						ResultUtils.throwOnFailure(result)
					}

					2 -> {
						ResultUtils.throwOnFailure(result)
						skip = true
					}

					else -> {
						Checks.illegalState("call to 'resume' before 'invoke' with coroutine")

						return null
					}
				}
				if (!skip) {
					val change = result as PointerInputChange
					// The first snapshot is consumed before the callback sees its offset, and the
					// snapshot from waitForUpOrCancellation is consumed too when present.
					change.consume()
					(captured

							as Function1<Any?, Any?>).invoke(change.position)
					scope = null
					label = 2
					result = TapGestures.waitForUpOrCancellation(current, main, this)
					if (result == suspended) return suspended
				}
				val change = result as PointerInputChange?
				change?.consume()
				Unit
			}

			else -> {
				// Case 4 never finishes by itself: each event on the Initial pass calls the
				// callback with true when the pointer is not precise.
				var current: AwaitPointerEventScope
				var result = result
				when (label) {
					0 -> {
						ResultUtils.throwOnFailure(result)
						current = scope as AwaitPointerEventScope
						scope = current
						label = 1
						result = current.awaitNext(initial, this)
						if (result == suspended) return suspended
					}

					1 -> {
						current = scope as AwaitPointerEventScope
						ResultUtils.throwOnFailure(result)
					}

					else -> {
						Checks.illegalState("call to 'resume' before 'invoke' with coroutine")

						return null
					}
				}
				do {
					val event = result as PointerEvent
					(captured

							as Function1<Any?, Any?>).invoke(!PointerEventChecks.isPrecisePointer(event))
					scope = current
					label = 1
					result = current.awaitNext(initial, this)
				} while (result != suspended)
				// Reached only when awaitNext suspends, so case 4 returns only
				// COROUTINE_SUSPENDED.
				suspended
			}
		}
	}
}
