/*
 * Holds the state of one collection screen. The collection and library ids come from navigation
 * arguments. The collection's items and the settings become StateFlows in the view-model scope,
 * and both are then combined into combinedFlow. state is a boolean folded together with the
 * settings into preferencesState, and refreshLibraryState sets it from whether loading the library
 * succeeded. Three coroutines are launched at the end of init, after every field is assigned, and
 * each receives the view model.
 */
package unnamed

import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.ChapterWeightsLoader as DownloadQueue
import unnamed.LibrarySyncResult.Success as LoadSuccess
import unnamed.SettingsLaunchLambda as LaunchLambda

class LibraryViewModel(
	navArguments: NavArguments,
	val repository: BookRepository,
	val network: ItemsApi,
	val tokenProvider: TokenProvider,
	val downloadManager: DownloadQueue,
	val prefs: LibraryPreferences,
) : BaseViewModel(), RowActions {

	val libraryId: String

	val state: MutableState2

	val preferencesState: ReadonlyState

	val combinedFlow: ReadonlyState

	val query: MutableValue

	init {
		// A missing collectionId becomes "", and that value is still passed to getCollectionItems.
		val savedCollectionId = navArguments.get("collectionId") as String?
		val collectionId = savedCollectionId ?: ""
		val savedLibraryId = navArguments.get("libraryId") as String?
		libraryId = savedLibraryId ?: ""
		val initial = false
		// state starts as false, and preferencesState starts from the same value until the
		// combined flow emits.
		state = ResultChannel.create(initial)
		val settings = prefs.settings
		val combine = CombineLambda(3, null, 2)
		preferencesState = FlowOperators.stateIn(
			CombinedFlow(settings, state, combine, 0),
			ViewModelScopes.of(this),
			SharingPolicies.started(),
			initial
		)
		val items = repository.getCollectionItems(collectionId)
		val scope = ViewModelScopes.of(this)
		val started = SharingPolicies.started()
		val empty = emptyList<Any?>()
		// The items flow is shared in the view-model scope and starts as an empty list, which is
		// also the initial value of combinedFlow.
		val itemsState = FlowOperators.stateIn(items, scope, started, empty)
		val combiner = ItemsCombineLambda(this, null, 0)
		combinedFlow = FlowOperators.stateIn(
			CombinedFlow(itemsState, preferencesState, combiner, 0),
			ViewModelScopes.of(this),
			SharingPolicies.started(),
			empty
		)
		query = StateUtils.mutableValueOf("")
		CoroutineBuilders.launch(ViewModelScopes.of(this), null, null, LaunchLambda(20, null, this), 3)
		CoroutineBuilders.launch(ViewModelScopes.of(this), null, null, StartupLambda(this, null, 0), 3)
		CoroutineBuilders.launch(ViewModelScopes.of(this), null, null, StartupLambda(this, null, 1), 3)
	}

	companion object {
		/**
		 * Reloads the library and records the outcome in state: true only when loadLibrary returns
		 * LibrarySyncResult.Success, false for any other result. Label 0 calls loadLibrary, and
		 * label 1 resumes with its result.
		 */
		@JvmStatic
		fun refreshLibraryState(viewModel: LibraryViewModel, continuation: Continuation2): Any? {
			// Reuse the caller's frame when resuming, otherwise start a new one.
			var frame: RefreshStateContinuation
			// Without the sign bit, a frame of the right type is treated as a new call and gets a
			// fresh frame.
			if (continuation is RefreshStateContinuation) {
				frame = continuation
				val q = frame.label

				if ((q and Int.MIN_VALUE) != 0) {
					frame.label = q - Int.MIN_VALUE
				} else {
					frame = RefreshStateContinuation(viewModel, continuation)
				}
			} else {
				frame = RefreshStateContinuation(viewModel, continuation)
			}
			var outcome = frame.result
			val q = frame.label
			val state: MutableState2
			when (q) {
				0 -> {
					Preconditions.throwOnFailure(outcome)
					state = viewModel.state
					val repository = viewModel.repository
					val libraryId = viewModel.libraryId
					// state is saved in the frame so label 1 can reach it after suspending.
					frame.savedState = state
					frame.label = 1
					outcome = repository.loadLibrary(libraryId, frame)
					val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
					if (outcome == suspended) return suspended
				}

				1 -> {
					state = frame.savedState
					Preconditions.throwOnFailure(outcome)
				}

				else -> {
					// An unknown label is reported and returns null instead of throwing.
					ErrorLogger.report("call to 'resume' before 'invoke' with coroutine")

					return null
				}
			}
			state.update(null, outcome is LoadSuccess)
			return Unit
		}
	}
}
