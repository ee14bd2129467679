/*
 * Builds one flow from a list argument on each call and forwards all of its emissions to a
 * FlowCollector, as a suspend lambda of three arguments. invoke copies viewModel and variant into
 * a fresh coroutine that holds the collector (p1) and the list (p2), then runs invokeSuspend. That
 * call either completes with Unit or returns COROUTINE_SUSPENDED while emitAll is running. Both
 * variants read their sources from the shared viewModel: variant 0 uses profileSource, and variant
 * 1 uses profileSource, languageSource and themeSource for each server.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LibraryQueryLambda as LibraryQuery
import unnamed.ServerRecord as Server

// Variant 0 combines the profiles of the given ids, variant 1 combines
// the libraries and stored settings of each given server.
internal class LoadLibrariesCoroutine(completion: Continuation<Any?>?, val viewModel: SettingsViewModel, val variant: Int) : SuspendLambda(3, completion), TriFunction {


    /**
     * 0 before the first step and 1 once emitAll has started; any other value raises an
     * illegal-state error and yields null.
     */
    var label: Int = 0
    var collector: FlowCollector<Any?>? = null
    var argument: Any? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val viewModel = this.viewModel
        val collector = p1 as FlowCollector<Any?>?
        val completion = p3 as Continuation<Any?>?
        when (variant) {
            0 -> {
                val coroutine = LoadLibrariesCoroutine(completion, viewModel, 0)
                coroutine.collector = collector
                coroutine.argument = p2
                return coroutine.invokeSuspend(unit)
            }
            else -> {
                val coroutine = LoadLibrariesCoroutine(completion, viewModel, 1)
                coroutine.collector = collector
                coroutine.argument = p2
                return coroutine.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        // Stays Unit when emitAll completes without suspending, becomes COROUTINE_SUSPENDED when
        // it suspends, and becomes null for an invalid label.
        var outcome: Any? = Unit
        val empty = emptyList<Any?>()
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val viewModel = this.viewModel
        when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    // Resumed after emitAll: a failed result is rethrown, and otherwise the
                    // coroutine ends with Unit.
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val ids = this.argument as List<*>
                    val flow: Flow<Any?>
                    // An empty id list is answered with flowOf over an empty list instead of
                    // combining zero flows.
                    if (ids.isEmpty()) {
                        flow = FlowBuilders.flowOf(empty)
                    } else {
                        val flows = ArrayList<Flow<Any?>>(IterableUtils.collectionSizeOrDefault(ids, 10))
                        for (id in ids as List<String>) {
                            // Each id gets one profile flow, tagged with that id and kept in list
                            // order, so ids ["a", "b"] give two tagged flows that are then
                            // combined into one.
                            val profile = viewModel.profileSource.observe(id)
                            flows.add(TaggedFlow(profile, id, 1))
                        }
                        val flowArray = CollectionUtilsKt.toList(flows).toTypedArray()
                        flow = CombinedFlow(flowArray, 2)
                    }
                    // Collector and argument are cleared before emitAll, since nothing reads them
                    // after this step.
                    this.collector = null
                    this.argument = null
                    this.label = 1
                    if (FlowUtils.emitAll(collector, flow, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val servers = this.argument as List<*>
                    val flow: Flow<Any?>
                    if (servers.isEmpty()) {
                        flow = FlowBuilders.flowOf(empty)
                    } else {
                        val flows = ArrayList<Flow<Any?>>(IterableUtils.collectionSizeOrDefault(servers, 10))
                        for (server in servers as List<Server>) {
                            val libraryRepository = viewModel.profileSource
                            val serverId = server.id
                            val dao = libraryRepository.dao
                            // Library rows for this server come from a Room query observed on the
                            // libraries table, then pass through TransformedFlow with the
                            // repository.
                            val libraries = RoomFlows.createFlow(dao.database, arrayOf("libraries"), LibraryQuery(serverId, 0))
                            val libraryFlow = TransformedFlow(libraries, libraryRepository, 2)
                            val preferenceStore = viewModel.languageSource
                            val preferences = preferenceStore.context.data
                            // Preferences and settings are each mapped with the same serverId that
                            // the library query uses.
                            val preferenceFlow = MappedFlow(preferences, preferenceStore, serverId, 4)
                            val settingsStore = viewModel.themeSource
                            val settings = settingsStore.dataStore.data
                            // The three per-server flows are combined through CombineTransform,
                            // which is given this server; the resulting flows, one per server in
                            // list order, are combined again below.
                            flows.add(FlowUtils.combine(libraryFlow, preferenceFlow, MappedFlow(settings, settingsStore, serverId, 3), CombineTransform(1, null, server)))
                        }
                        val flowArray = CollectionUtilsKt.toList(flows).toTypedArray()
                        flow = CombinedFlow(flowArray, 1)
                    }
                    this.collector = null
                    this.argument = null
                    this.label = 1
                    if (FlowUtils.emitAll(collector, flow, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }


}
