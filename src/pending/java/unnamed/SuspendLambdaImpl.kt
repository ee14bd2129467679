package unnamed

import java.util.ArrayList

// Restricted suspend lambda bodies, one per caseIndex.
class SuspendLambdaImpl(
	val caseIndex: Int,
	completion: Continuation?,
	val captured: Any?
) : ContinuationBase(2, completion), CoroutineScope3 {
	var label: Int = 0

	var scope: Any? = null

	/**
	 * Each new instance keeps this caseIndex and its captured value cast to the type that case
	 * expects, so a wrong captured type fails here, not later in invokeSuspend.
	 */
	override fun create(value: Any?, completion: Continuation): Continuation = when (caseIndex) {
		0 -> SuspendLambdaImpl(0, completion, captured as LoadState).also { it.scope = value }
		1 -> SuspendLambdaImpl(1, completion, captured as DispatcherType).also { it.scope = value }
		2 -> SuspendLambdaImpl(2, completion, captured as VoidAction).also { it.scope = value }
		3 -> SuspendLambdaImpl(3, completion, captured as OneArgFunction).also { it.scope = value }
		else -> SuspendLambdaImpl(4, completion, captured as BooleanCallback).also { it.scope = value }
	}

	/**
	 * The receiver becomes the new instance's scope and the body starts at label 0 with a Unit
	 * result.
	 */
	override fun invoke(receiver: Any?, continuation: Any?) = when (caseIndex) {
		0 -> (create(receiver as CoroutineScope2, continuation as Continuation) as SuspendLambdaImpl).invokeSuspend(Unit)

		1 -> (create(receiver as CoroutineScope2, continuation as Continuation) as SuspendLambdaImpl).invokeSuspend(Unit)

		2 -> (create(receiver as CoroutineScope2, continuation as Continuation) as SuspendLambdaImpl).invokeSuspend(Unit)

		3 -> (create(receiver as CoroutineScope2, continuation as Continuation) as SuspendLambdaImpl).invokeSuspend(Unit)

		else -> {
			(create(receiver as CoroutineScope2, continuation as Continuation) as SuspendLambdaImpl).invokeSuspend(Unit)
			// Case 4 loops over awaitNext for as long as the scope delivers lists, so its invoke
			// always hands back the suspended marker instead of the body's result.
			CoroutineSingletons.COROUTINE_SUSPENDED
		}
	}

	/**
	 * Each case is a state machine keyed on label: the label is set before every suspending call,
	 * so a resume jumps to the step after that call; any other label is reported and yields null.
	 */
	override fun invokeSuspend(result: Any?): Any? {
		val main = DispatcherType.Main
		val initial = DispatcherType.Initial
		val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
		return when (caseIndex) {
			0 -> {
				val state = captured

				as LoadState
				var current: CoroutineScope2
				var result = result
				var skip = false
				when (label) {
					0 -> {
						Preconditions.throwOnFailure(result)
						current = scope as CoroutineScope2
						scope = current
						label = 1
						// Label 1 resumes here with the first snapshot; label 2 resumes inside the
						// loop with an ItemList.
						result = FlowUtils.awaitFirst(current, this, 2)
						if (result == suspended) return suspended
					}

					1 -> {
						current = scope as CoroutineScope2
						Preconditions.throwOnFailure(result)
					}

					2 -> {
						current = scope as CoroutineScope2
						Preconditions.throwOnFailure(result)
						skip = true
					}

					else -> {
						ErrorLogger.report("call to 'resume' before 'invoke' with coroutine")

						return null
					}
				}
				// On a label-2 resume the result is already an ItemList, so the seeding from a
				// snapshot is skipped.
				if (!skip) {
					val change = result as ItemSnapshot
					state.currentId = change.id
					state.offset = change.offset
					scope = current
					label = 2
					result = current.awaitNext(main, this)
					if (result == suspended) return suspended
				}
				do {
					val items = (result as ItemList).items
					val active = ArrayList<ItemSnapshot>(items.size)
					val size = items.size
					var i = 0
					for (i1 in 0 until size) {
						val item = items[i1]
						if ((item as ItemSnapshot).active) {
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
						if (StateUtils.idEquals((found as ItemSnapshot).id, state.currentId)) break
						i++
					}
					var change = found as ItemSnapshot?
					if (change == null) {
						change = CollectionUtilsKt.firstOrNull(active) as ItemSnapshot?
					}
					if (change != null) {
						state.currentId = change.id
						state.offset = change.offset
					}
					// With no active items currentId becomes -1 and the loop ends, finishing the
					// coroutine.
					if (active.isEmpty()) {
						state.currentId = -1L

						return Unit
					}
					scope = current
					label = 2
					result = current.awaitNext(main, this)
				} while (result != suspended)
				// Reached only when awaitNext suspended; the next list resumes at label 2.
				suspended
			}

			1 -> {
				when (label) {
					0 -> {
						Preconditions.throwOnFailure(result)
						val current = scope as CoroutineScope2
						val pass = captured

						as DispatcherType
						label = 1
						val res = FlowUtils.awaitEnd(current, pass, this)
						if (res == suspended) return suspended
						res
					}

					1 -> {
						Preconditions.throwOnFailure(result)
						result
					}

					else -> {
						ErrorLogger.report("call to 'resume' before 'invoke' with coroutine")

						null
					}
				}
			}

			2 -> {
				lateinit var current: CoroutineScope2
				var result = result
				var skip = false
				when (label) {
					0 -> {
						Preconditions.throwOnFailure(result)
						current = scope as CoroutineScope2
						scope = current
						label = 1
						result = FlowUtils.awaitFirst(current, this, 1)
						if (result == suspended) return suspended
					}

					1 -> {
						current = scope as CoroutineScope2
						Preconditions.throwOnFailure(result)
					}

					2 -> {
						Preconditions.throwOnFailure(result)
						skip = true
					}

					else -> {
						ErrorLogger.report("call to 'resume' before 'invoke' with coroutine")

						return null
					}
				}
				if (!skip) {
					result as ItemSnapshot
					// scope is cleared before the last suspension because no later step reads it.
					scope = null
					label = 2
					result = FlowUtils.awaitEnd(current, initial, this)
					if (result == suspended) return suspended
				}
				// The action runs only when awaitEnd yields a non-null snapshot.
				if ((result as ItemSnapshot?) != null) {
					(captured

							as VoidAction).invoke()
				}
				Unit
			}

			3 -> {
				lateinit var current: CoroutineScope2
				var result = result
				var skip = false
				when (label) {
					0 -> {
						Preconditions.throwOnFailure(result)
						current = scope as CoroutineScope2
						scope = current
						label = 1
						result = ItemAwaits.awaitItem(current, this)
						if (result == suspended) return suspended
					}

					1 -> {
						current = scope as CoroutineScope2
						Preconditions.throwOnFailure(result)
					}

					2 -> {
						Preconditions.throwOnFailure(result)
						skip = true
					}

					else -> {
						ErrorLogger.report("call to 'resume' before 'invoke' with coroutine")

						return null
					}
				}
				if (!skip) {
					val change = result as ItemSnapshot
					// The first snapshot is consumed before the callback sees its offset, and the
					// snapshot from awaitEnd is consumed too when present.
					change.consume()
					(captured

							as OneArgFunction).invoke(DurationValue(change.offset))
					scope = null
					label = 2
					result = FlowUtils.awaitEnd(current, main, this)
					if (result == suspended) return suspended
				}
				val change = result as ItemSnapshot?
				change?.consume()
				Unit
			}

			else -> {
				var current: CoroutineScope2
				var result = result
				when (label) {
					0 -> {
						Preconditions.throwOnFailure(result)
						current = scope as CoroutineScope2
						scope = current
						label = 1
						result = current.awaitNext(initial, this)
						if (result == suspended) return suspended
					}

					1 -> {
						current = scope as CoroutineScope2
						Preconditions.throwOnFailure(result)
					}

					else -> {
						ErrorLogger.report("call to 'resume' before 'invoke' with coroutine")

						return null
					}
				}
				do {
					val event = result as ItemList
					(captured

							as BooleanCallback).invoke(!ListUtil.isIdle(event))
					scope = current
					label = 1
					result = current.awaitNext(initial, this)
				} while (result != suspended)
				suspended
			}
		}
	}
}
