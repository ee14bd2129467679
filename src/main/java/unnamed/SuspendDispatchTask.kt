/*
 * Runs one of thirty suspendable bodies, chosen by caseIndex, as a resumable task built on
 * SuspendTaskBase. A template instance holds receiver and capturedArg. invoke calls create to
 * build a fresh instance for the same caseIndex, recasting both values to that case's types, and
 * then starts it with invokeSuspend(Unit). invokeSuspend uses label to tell a first entry (0) from
 * a resumption (1 or 2). Before each suspending call it stores the next label, plus any value it
 * will need afterwards in receiver, and it returns the suspended marker as soon as a callee
 * suspends. The same instance is later resumed with the callee's result, so label and receiver are
 * the only state carried between calls.
 */
package unnamed

import android.content.ClipData
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassifier
import com.tortemex.app.R
import com.tortemex.app.TortemexApplication
import java.util.concurrent.atomic.AtomicInteger
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AccessibilityManager as bc
import androidx.compose.ui.platform.compositionContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.CoroutineContext
import unnamed.CoroutineSingletons
import unnamed.LibraryEntity as ServerEntry
import unnamed.MessageCounter
import unnamed.SuspendDispatchCalls
import unnamed.SuspendTaskBase
import unnamed.ThemeMode as Choice
import unnamed.HighlightColor as KeyChoice
import org.readium.r2.navigator.preferences.Theme as Mode
import unnamed.TranslationCollector as StateCollector
import unnamed.UpdateResult as UpdateCheckResult
import unnamed.UpdateResult.Error as UpdateCheckFailed
import unnamed.UpdateResult.NoUpdate as UpdateCheckUpToDate
import unnamed.UpdateResult.Update as UpdateCheckAvailable
import unnamed.AnyFlowCollector

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects the body that runs.
 */
class SuspendDispatchTask : SuspendTaskBase, tl2 {
    /**
     * Resume point. It is 0 before the body starts, then the number of the suspending call the
     * body is waiting on. Each case sets it just before that call, so the next invokeSuspend
     * re-enters after the call. A label a case never sets goes to that case's "resume before
     * invoke" branch.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed for each instance. create passes it unchanged to the new instance, except that any
     * value outside 0..28 becomes 29. invokeSuspend sends every value outside 0..28 to its final
     * branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The object the body is built around, such as a request, view model, collector, callback or
     * view. create recasts it to the case's expected type, so a non-null value of the wrong type
     * fails there with a cast exception rather than inside the body.
     */
    @JvmField
    val capturedArg: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Used by cases whose body needs a second object besides capturedArg.
     */
    constructor(receiver: Any?, capturedArg: Any?, completion: n31?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.capturedArg = capturedArg
    }

    /**
     * Leaves receiver null. Cases 5, 7 and 28 then set receiver from the value passed to create.
     * Cases 13, 15 and 21 fill it themselves during the body, to hold a value across a suspension.
     */
    constructor(caseIndex: Int, completion: n31?, capturedArg: Any?) : super(2, completion) {
        this.caseIndex = caseIndex
        this.capturedArg = capturedArg
    }

    /**
     * Builds the instance that actually runs. Each call gives a fresh label of 0, so one template
     * can be started many times. value, the first argument given to invoke, is kept only by cases
     * 5, 7 and 28, which store it in receiver. Every other case copies receiver from this instance
     * and ignores value. Example: a case-17 template whose capturedArg is "Saved" yields a new
     * case-17 task with the same SettingsViewModel as receiver and "Saved" as capturedArg.
     */
    override fun create(value: Any?, completion: n31): n31 {
        val captured = capturedArg
        return when (caseIndex) {
            0 -> SuspendDispatchTask(receiver as TextClassifier?, captured as tl2?, completion, 0)
            1 -> SuspendDispatchTask(receiver as PairActionHandler?, captured as ApplyPairRequest?, completion, 1)
            2 -> SuspendDispatchTask(receiver as PairActionHandler?, captured as ReplacePairRequest?, completion, 2)
            3 -> SuspendDispatchTask(receiver as PairActionHandler?, captured as RunPairRequest?, completion, 3)
            4 -> SuspendDispatchTask(receiver as ItemLoader?, captured as LoadTarget?, completion, 4)
            5 -> {
                // Case 5 keeps the scope passed to invoke as its receiver, so the body can read
                // it.
                val task = SuspendDispatchTask(5, completion, captured as BackgroundWorker?)
                task.receiver = value
                task
            }
            6 -> SuspendDispatchTask(receiver as AppInitializer?, captured as TortemexApplication?, completion, 6)
            7 -> {
                val task = SuspendDispatchTask(7, completion, captured as DataObserver?)
                task.receiver = value
                task
            }
            8 -> SuspendDispatchTask(receiver as ar1?, captured as ba6?, completion, 8)
            9 -> SuspendDispatchTask(receiver as InteractionSource?, captured as SaveableIntState?, completion, 9)
            10 -> SuspendDispatchTask(receiver as ServerFormViewModel?, captured as fl2?, completion, 10)
            11 -> SuspendDispatchTask(receiver as ServerFormViewModel?, captured as hn6?, completion, 11)
            12 -> SuspendDispatchTask(receiver as ServerFormViewModel?, captured as ServerConfig?, completion, 12)
            // Cases 13, 15 and 21 start with receiver null because they use it only as a slot for
            // values kept across a suspension.
            13 -> SuspendDispatchTask(13, completion, captured as ServerDetailsViewModel?)
            14 -> SuspendDispatchTask(receiver as hq0?, captured as CrashReport?, completion, 14)
            15 -> SuspendDispatchTask(15, completion, captured as SettingsViewModel?)
            16 -> SuspendDispatchTask(receiver as SettingsViewModel?, captured as UpdateStatusAvailable?, completion, 16)
            17 -> SuspendDispatchTask(receiver as SettingsViewModel?, captured as String?, completion, 17)
            18 -> SuspendDispatchTask(receiver as SettingsViewModel?, captured as Choice?, completion, 18)
            19 -> SuspendDispatchTask(receiver as SettingsViewModel?, captured as KeyChoice?, completion, 19)
            20 -> SuspendDispatchTask(receiver as SettingsViewModel?, captured as Mode?, completion, 20)
            21 -> SuspendDispatchTask(21, completion, captured as qe6?)
            22 -> SuspendDispatchTask(receiver as am4?, captured as po6?, completion, 22)
            23 -> SuspendDispatchTask(receiver as dm6?, captured as n7?, completion, 23)
            24 -> SuspendDispatchTask(receiver as en6?, captured as bc?, completion, 24)
            25 -> SuspendDispatchTask(receiver as on0?, captured as ms?, completion, 25)
            26 -> SuspendDispatchTask(receiver as t63?, captured as qi5?, completion, 26)
            27 -> SuspendDispatchTask(receiver as gf7?, captured as fl2?, completion, 27)
            28 -> {
                val task = SuspendDispatchTask(28, completion, captured as AnyFlowCollector?)
                task.receiver = value
                task
            }
            else -> SuspendDispatchTask(receiver as Recomposer?, captured as View?, completion, 29)
        }
    }

    /**
     * Starts a fresh run. p1 is the scope or the value, and p2 is the completion resumed when the
     * body ends. Case 28 skips the CoroutineScope cast because its p1 is the value to emit, which
     * can be of any type. Case 6 always hands the suspended marker back to its caller, whatever
     * the first run of its body returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The same Unit object is the first result passed into every new run.
        val unit = KotlinUnit.a
        when (caseIndex) {
            6 -> {
                (create(p1 as CoroutineScope?, p2 as n31) as SuspendDispatchTask).invokeSuspend(unit)
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            28 -> return (create(p1, p2 as n31) as SuspendDispatchTask).invokeSuspend(unit)
            else -> return (create(p1 as CoroutineScope?, p2 as n31) as SuspendDispatchTask).invokeSuspend(unit)
        }
    }

    /**
     * Entered once from invoke with Unit, and again each time a suspended callee resumes this task
     * with its result. Each branch returns either the body's final value (mostly Unit, sometimes a
     * loaded value or null) or the suspended marker. The marker tells the caller the body is not
     * finished and that this same instance will be called again.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // unit doubles as the branch's return value. Many cases switch it to the suspended marker
        // or to null instead of returning early.
        var unit: Any? = KotlinUnit.a
        // Compared by identity. A callee that returns this marker has suspended and will resume
        // this task later with its result.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val captured = capturedArg
        when (caseIndex) {
            // Case 0 runs the captured two-argument block on the receiver's TextClassifier and
            // returns whatever the block returns. With no classifier it returns null and leaves
            // label at 0.
            0 -> {
                var outcome: Any? = null
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ip4.t(result)
                        outcome = result
                    } else {
                        // Any label other than 0 or 1 reaches this call, and the branch then
                        // returns null.
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ip4.t(result)
                    val classifier = receiver as TextClassifier?
                    if (classifier != null) {
                        val block = captured as tl2
                        // label moves to 1 before the call, so that if the block suspends, the
                        // resumed result is taken as the outcome.
                        label = 1
                        val value = block.invoke(classifier, this)
                        outcome = if (value === suspended) suspended else value
                    }
                }
                return outcome
            }

            // Cases 1 to 3 pass the two halves of a pair request to the handler's repository. They
            // differ only in which repository method they call. Each returns Unit once the call
            // completes and discards the call's result.
            1 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ip4.t(result)
                    } else {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ip4.t(result)
                    // The repository is read from the handler on every first entry, not stored on
                    // the task.
                    val repository = (receiver as PairActionHandler).repository
                    val request = captured as ApplyPairRequest
                    val first = request.first
                    val second = request.second
                    label = 1
                    if (repository.applyPair(first, second, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            2 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ip4.t(result)
                    } else {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ip4.t(result)
                    val repository = (receiver as PairActionHandler).repository
                    val request = captured as ReplacePairRequest
                    val first = request.first
                    val second = request.second
                    label = 1
                    if (repository.replacePair(first, second, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            3 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ip4.t(result)
                    } else {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ip4.t(result)
                    val repository = (receiver as PairActionHandler).repository
                    val request = captured as RunPairRequest
                    val first = request.first
                    val second = request.second
                    label = 1
                    // runForPair also receives a PairRepositoryTask built over the same repository
                    // and pair.
                    if (repository.runForPair(first, second, PairRepositoryTask(repository, first, second, null, 1), this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            // Case 4 returns whatever ItemLoader.load produces: directly if it does not suspend,
            // or as the resumed result at label 1.
            4 -> {
                var loaded: Any?
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ip4.t(result)
                        loaded = result
                    } else {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        loaded = null
                    }
                } else {
                    ip4.t(result)
                    val loader = receiver as ItemLoader?
                    val target = captured as LoadTarget?
                    label = 1
                    loaded = ItemLoader.load(loader, target, 1, this)
                    if (loaded === suspended) {
                        loaded = suspended
                    }
                }
                return loaded
            }

            // Case 5 wraps the captured worker in a BackgroundWorkerTask and passes it to wl.L
            // together with IoDispatchers.p. Throwables raised there, or on resumption at label 1,
            // are caught and dropped, so this branch returns Unit or the suspended marker and
            // never throws from that call.
            5 -> {
                val scope = receiver as CoroutineScope?
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        try {
                            ip4.t(result)
                        } catch (e: Throwable) {
                        }
                    } else {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ip4.t(result)
                    val worker = captured as BackgroundWorker?
                    try {
                        // Clears receiver, so this instance no longer holds the scope while it
                        // waits.
                        receiver = null
                        label = 1
                        val ioDispatcher: CoroutineDispatcher = IoDispatcherHolder.a
                        val value = wl.L(IoDispatchers.p, BackgroundWorkerTask(worker, null), this)
                        if ((if (value !== suspended) unit else value) === suspended) {
                            unit = suspended
                        }
                    } catch (e: Throwable) {
                    }
                }
                return unit
            }

            // Case 6 collects the settings' enabled flow into a FlowCollectorLambda (kind 11). The
            // lambda shares a by5 holder with this body, and the holder's n field is loaded with
            // the current enabled value before collection starts. Once collect returns,
            // SuspendDispatchCalls.d() runs and the body returns null.
            6 -> {
                val initializer = receiver as AppInitializer
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ip4.t(result)
                } else {
                    ip4.t(result)
                    val lastValue = by5()
                    lastValue.n = initializer.settings.enabled.value as Boolean?
                    val settings = initializer.settings
                    val application = captured as TortemexApplication?
                    val collector = FlowCollectorLambda(11, lastValue, application)
                    label = 1
                    // Returning here keeps label at 1, so the resumed run skips the setup and goes
                    // straight to SuspendDispatchCalls.d().
                    if (settings.enabled.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                SuspendDispatchCalls.d()
                return null
            }

            // Case 7 collects the observer's source flow with a FlowCollectorLambda (kind 12). The
            // lambda gets both the observer and the scope passed to invoke. The body returns Unit
            // after collect returns.
            7 -> {
                val observer = captured as DataObserver
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ip4.t(result)
                    } else {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ip4.t(result)
                    val scope = receiver as CoroutineScope?
                    val flow = observer.source.a()
                    val collector = FlowCollectorLambda(12, observer, scope)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            // Case 8 passes target.b an offset from SuspendDispatchCalls.f, with false as the
            // second argument.
            8 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ip4.t(result)
                    } else {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ip4.t(result)
                    val info = receiver as ar1
                    // The sign flips with info.b. Example: info.b true makes f's first argument
                    // -1.0f, and false makes it 1.0f; info.a is passed unchanged as the second
                    // argument.
                    val sign = if (info.b) -1.0f else 1.0f
                    val target = (captured as ba6).a0
                    val offset = SuspendDispatchCalls.f(sign, info.a)
                    label = 1
                    if (target.b(offset, false, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            // Case 9 collects the interaction source's flow into rn(10, target), where target is
            // the captured SaveableIntState. It returns Unit after collect returns.
            9 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ip4.t(result)
                    } else {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ip4.t(result)
                    val flow = (receiver as InteractionSource).a()
                    val target = captured as SaveableIntState?
                    val collector = rn(10, target)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            // Case 10 hands every value from the form view model's events to the captured callback
            // through a CallbackCollector (kind 1). It returns Unit only after collect returns.
            10 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ip4.t(result)
                    } else {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ip4.t(result)
                    val events = (receiver as ServerFormViewModel).events
                    val onEvent = captured as fl2?
                    val collector = CallbackCollector(1, onEvent)
                    label = 1
                    if (events.collect(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            // Case 11 reads the form's current error message once. A null message ends the body at
            // once with Unit and label left at 0. Otherwise the message and the captured host go
            // to hn6.b, with 14 as the last argument.
            11 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ip4.t(result)
                    } else {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ip4.t(result)
                    // Only the value at this moment is used; later changes to errorMessage are not
                    // followed.
                    val message = (receiver as ServerFormViewModel).errorMessage.value as String?
                    if (message != null) {
                        val host = captured as hn6?
                        label = 1
                        if (hn6.b(host, message, this, 14) === suspended) {
                            unit = suspended
                        }
                    }
                }
                return unit
            }

            // Case 12 saves a server. It raises isSaving, clears any old error, builds an id list
            // and calls the repository's save (label 1). A SaveSuccess is then sent on savedEvents
            // (label 2). A SaveFailure becomes a "Couldn't save server: " message in errorMessage.
            // isSaving returns to false on both of those paths. Any other result type calls
            // ExhaustiveWhen.j() and returns null.
            12 -> {
                val config = captured as ServerConfig
                val viewModel = receiver as ServerFormViewModel
                val state = label
                val saveResult: Any?
                if (state != 0) {
                    if (state != 1) {
                        // Label 2 means the success event has been delivered, so only the isSaving
                        // reset remains.
                        if (state == 2) {
                            ip4.t(result)
                            viewModel.isSaving.value = false
                            return unit
                        }
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ip4.t(result)
                    saveResult = result
                } else {
                    ip4.t(result)
                    viewModel.isSaving.value = true
                    viewModel.errorMessage.value = null
                    val entries = config.entries
                    // IterableSizes.W(entries, 10) only sets the starting capacity of ids; the
                    // loop below decides the contents.
                    val size = IterableSizes.W(entries, 10)
                    val ids = ArrayList<Any?>(size)
                    for (entry in entries as Iterable<ServerEntry>) {
                        ids.add(entry.id)
                    }
                    // The entry ids pass through SuspendDispatchCalls.X0 and are combined with
                    // viewModel.selectedIds() by SuspendDispatchCalls.D. That combined value, not
                    // the raw entry ids, is what save receives.
                    val allIds = SuspendDispatchCalls.D(SuspendDispatchCalls.X0(ids), viewModel.selectedIds() as Iterable<*>)
                    val repository = viewModel.serverRepository
                    label = 1
                    saveResult = repository.save(config, allIds, this)
                    if (saveResult === suspended) {
                        return suspended
                    }
                }
                // Reached both on first entry and after resuming at label 1, with the repository's
                // answer in saveResult.
                val outcome = saveResult as SaveResult?
                if (outcome !is SaveSuccess) {
                    if (outcome !is SaveFailure) {
                        ExhaustiveWhen.j()
                        return null
                    }
                    // The failure's error message is appended to the fixed prefix, and the result
                    // becomes the form's error text.
                    val message = SuspendDispatchCalls.e("Couldn't save server: ", outcome.error.message)
                    viewModel.errorMessage.value = message
                } else {
                    val saved = viewModel.savedEvents
                    label = 2
                    if (saved.a(this, unit) === suspended) {
                        return suspended
                    }
                }
                viewModel.isSaving.value = false
                return unit
            }

            // Case 13 loads the current server record. If one exists, it resolves the record's
            // address to a name and stores that name in serverName, with a null name stored as the
            // empty string. With or without a record, it then passes a new ServerDetailsTask (kind
            // 2) and the view model's scope to wl.B, and returns Unit.
            13 -> {
                val viewModel = captured as ServerDetailsViewModel
                val state = label
                run {
                    val loaded: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                // After resolveName resumes, the view model is read back from
                                // receiver, where it was placed before label 2.
                                val target = receiver as ServerDetailsViewModel
                                ip4.t(result)
                                val name = result as String?
                                target.serverName.value = name ?: ""
                                return@run
                            }
                            mn.m("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ip4.t(result)
                        loaded = result
                    } else {
                        ip4.t(result)
                        val repository = viewModel.serverRepository
                        label = 1
                        loaded = repository.current(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    val record = loaded as ServerRecord?
                    if (record != null) {
                        val lookup = viewModel.nameLookup
                        val address = record.address
                        // Kept in receiver because the resumed run enters through the label-2
                        // branch, which reads the view model from there.
                        receiver = viewModel
                        label = 2
                        val resolved = lookup.resolveName(address, this)
                        if (resolved === suspended) {
                            return suspended
                        }
                        val name = resolved as String?
                        viewModel.serverName.value = name ?: ""
                    }
                }
                // Runs on every path out of the block above, including a null record and the
                // resumed label-2 path.
                wl.B(ViewModelCoroutineScopes.a(viewModel), null, null, ServerDetailsTask(viewModel, null, 2), 3)
                return unit
            }

            // Case 14 puts the crash report text on the clipboard reached through the receiver, as
            // a plain-text clip labelled "crash report", using setPrimaryClip. It makes no
            // suspending call and returns Unit.
            14 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ip4.t(result)
                    } else {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ip4.t(result)
                    val clipboard = receiver as hq0?
                    val data = ClipData.newPlainText("crash report", (captured as CrashReport).text)
                    label = 1
                    (clipboard as ok).a.a().setPrimaryClip(data)
                    if (unit === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            // Case 15 passes the constant 20705 to the view model's update checker and maps the
            // answer to a status. NoUpdate maps to UpdateStatusUpToDate. Error maps to
            // UpdateStatusFailed carrying its message. Update maps to UpdateStatusAvailable
            // carrying the release and its version. Any other type calls ExhaustiveWhen.j() and
            // returns null. The mapped status goes to status.j with null as the first argument.
            15 -> {
                val state = label
                val status: wr6
                val checkResult: Any?
                if (state != 0) {
                    if (state != 1) {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The status holder was stored in receiver before the check, so after a
                    // suspension it is read back from there.
                    status = receiver as wr6
                    ip4.t(result)
                    checkResult = result
                } else {
                    ip4.t(result)
                    val viewModel = captured as SettingsViewModel
                    status = viewModel.updateStatus
                    val checker = viewModel.updateChecker
                    // Saved before label changes, so the resumed run at label 1 can write the
                    // mapped status.
                    receiver = status
                    label = 1
                    checkResult = checker.check(20705, this)
                    if (checkResult === suspended) {
                        return suspended
                    }
                }
                val check = checkResult as UpdateCheckResult?
                val newStatus: Any
                if (check is UpdateCheckUpToDate) {
                    newStatus = UpdateStatusUpToDate.INSTANCE
                } else if (check is UpdateCheckFailed) {
                    val message = check.message
                    newStatus = UpdateStatusFailed(message)
                } else {
                    if (check !is UpdateCheckAvailable) {
                        ExhaustiveWhen.j()
                        return null
                    }
                    val release = check.release
                    val version = release.version
                    newStatus = UpdateStatusAvailable(version, release)
                }
                status.j(null, newStatus)
                return unit
            }

            // Case 16 builds a flow from an UpdateCheckerTask for the available release, using sl0
            // with -2 and BufferOverflow.SUSPEND. It collects that flow into a
            // TranslationCollector bound to the view model and returns Unit once collection ends.
            16 -> {
                val viewModel = receiver as SettingsViewModel
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ip4.t(result)
                        return unit
                    }
                    mn.m("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ip4.t(result)
                    val checker = viewModel.updateChecker
                    val release = (captured as UpdateStatusAvailable).release
                    val block = UpdateCheckerTask(checker, release, null, 2)
                    val overflow = BufferOverflow.SUSPEND
                    val emptyContext = SuspendDispatchCalls.n
                    // The builder starts on SuspendDispatchCalls.n. Below, it is moved onto
                    // IoDispatchers.p through SuspendDispatchCalls.b only when that context
                    // differs from SuspendDispatchCalls.n.
                    val builder = sl0(block, emptyContext, -2, overflow, 0)
                    val flow: od2 = builder
                    val ioDispatcher: CoroutineDispatcher = IoDispatcherHolder.a
                    val context: CoroutineContext = IoDispatchers.p
                    // A context with an element under SuspendDispatchCalls.J skips collection
                    // entirely. It is passed to SuspendDispatchCalls.i with the "Flow context
                    // cannot contain job in it" text, and the branch returns null.
                    if (context.G(SuspendDispatchCalls.J) == null) {
                        val contextFlow = if (context !== emptyContext) SuspendDispatchCalls.b(builder, context, 0, null, 6) else flow
                        val collector = StateCollector(viewModel, 1)
                        label = 1
                        if (contextFlow.collect(collector, this) === suspended) {
                            unit = suspended
                        }
                        return unit
                    }
                    SuspendDispatchCalls.i("Flow context cannot contain job in it. Had ", context)
                }
                return null
            }

            // Case 17 wraps the captured text, which may be null, in a ShowMessageEvent and passes
            // it to messages.a. It returns Unit after that call completes.
            17 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ip4.t(result)
                    } else {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ip4.t(result)
                    val messages = (receiver as SettingsViewModel).messages
                    val text = captured as String?
                    val event = ShowMessageEvent(text)
                    label = 1
                    if (messages.a(this, event) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            // Cases 18 to 20 each store one settings choice and return Unit after set completes.
            // Cases 18 and 19 pass the captured value as it is. Case 20 first wraps the theme in a
            // ModeChange.
            18 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ip4.t(result)
                    } else {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ip4.t(result)
                    val setting = (receiver as SettingsViewModel).choiceSetting
                    val choice = captured as Choice?
                    label = 1
                    if (setting.set(choice, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            19 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ip4.t(result)
                    } else {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ip4.t(result)
                    val setting = (receiver as SettingsViewModel).keySetting
                    val choice = captured as KeyChoice?
                    label = 1
                    if (setting.set(choice, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            20 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ip4.t(result)
                    } else {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ip4.t(result)
                    val setting = (receiver as SettingsViewModel).modeSetting
                    val mode = captured as Mode?
                    val change = ModeChange(mode)
                    label = 1
                    if (setting.set(change, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            // Case 21 takes messages from queue p and hands each one to consumer o while the
            // MessageCounter in q stays above zero. Example: a count of 2 on entry means one
            // message is handled and the count drops to 1, the loop runs again, and after the
            // second message the count reaches 0 and Unit is returned. At label 1 the consumer
            // waits in receiver, so the received message can be delivered when the run resumes.
            21 -> {
                val actor = captured as qe6
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            mn.m("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ip4.t(result)
                    } else {
                        // Resuming at label 1 means queue.m has produced a message. It is now
                        // passed to the consumer kept in receiver.
                        val consumer: tl2 = receiver as t81
                        ip4.t(result)
                        receiver = null
                        label = 2
                        if (consumer.invoke(result, this) === suspended) {
                            return suspended
                        }
                    }
                    // After a resumption, the message just handled is counted off. A count still
                    // above zero falls through into the loop for the next message.
                    if (((actor.q as MessageCounter).n as AtomicInteger).decrementAndGet() == 0) {
                        return unit
                    }
                } else {
                    ip4.t(result)
                    // On first entry the counter must already be positive. Otherwise "Check
                    // failed." is raised through mn.m and the branch returns null.
                    if (((actor.q as MessageCounter).n as AtomicInteger).get() <= 0) {
                        mn.m("Check failed.")
                        return null
                    }
                }
                // Drains queued messages until the pending counter drops to zero.
                while (true) {
                    // SuspendDispatchCalls.w receives the actor scope's context on every pass,
                    // before the next message is taken.
                    SuspendDispatchCalls.w((actor.n as CoroutineScope).coroutineContext)
                    val consumer: tl2 = actor.o as t81
                    val queue = actor.p as pl0
                    receiver = consumer
                    label = 1
                    val message = queue.m(this)
                    // Breaking out returns the suspended marker. The label already set tells the
                    // next invokeSuspend which step to finish.
                    if (message === suspended) {
                        break
                    }
                    receiver = null
                    label = 2
                    if (consumer.invoke(message, this) === suspended) {
                        break
                    }
                    if (((actor.q as MessageCounter).n as AtomicInteger).decrementAndGet() == 0) {
                        return unit
                    }
                }
                return suspended
            }

            // Case 22 collects the am4's flow a into lg0(target, 3). A resumption at label 1 ends
            // the body with Unit.
            22 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ip4.t(result)
                    } else {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ip4.t(result)
                    val flow = (receiver as am4).a
                    val target = captured as po6?
                    val collector = lg0(target, 3)
                    label = 1
                    flow.collect(collector, this)
                    unit = suspended
                }
                return unit
            }

            // Case 23 sets the owner's in-progress flag, runs the captured action through pn4 with
            // UserInput priority, the owner's mutex E and its target D, and clears the flag after
            // that call returns. The flag therefore stays true for as long as the call is
            // suspended.
            23 -> {
                val owner = receiver as dm6
                val inProgress = owner.z
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ip4.t(result)
                } else {
                    ip4.t(result)
                    inProgress.value = true
                    val mutex = owner.E
                    val target = owner.D
                    val action = captured as n7?
                    label = 1
                    val priority = MutatePriority.UserInput
                    if (SuspendDispatchCalls.l(pn4(priority, mutex, action, target, null), this) === suspended) {
                        return suspended
                    }
                }
                inProgress.value = false
                return unit
            }

            // Case 24 waits out a snackbar's display time. If the snackbar's continuation reports
            // an iy4 state afterwards, it is resumed with SnackbarResult.Dismissed. A null current
            // snackbar returns Unit at once, before label changes.
            24 -> {
                val current = receiver as en6?
                val state = label
                if (state == 0) {
                    ip4.t(result)
                    if (current == null) {
                        return unit
                    }
                    val visuals = current.a
                    val duration = visuals.c
                    var hasAction = 0
                    if (visuals.b != null) {
                        hasAction = 1
                    }
                    val accessibility = captured as bc?
                    val ordinal = duration.ordinal
                    var timeout = Long.MAX_VALUE
                    val baseTimeout: Long
                    // The base time comes from the duration's ordinal: 0 gives 4000, 1 gives
                    // 10000, and 2 gives Long.MAX_VALUE. Any other ordinal calls
                    // ExhaustiveWhen.j() and returns null.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                ExhaustiveWhen.j()
                                return null
                            }
                            baseTimeout = Long.MAX_VALUE
                        } else {
                            baseTimeout = 10000L
                        }
                    } else {
                        baseTimeout = 4000L
                    }
                    // Accessibility settings may extend the timeout picked from the duration.
                    if (accessibility != null) {
                        val manager: AccessibilityManager = (accessibility as zj).a
                        // Only base times below Int.MAX_VALUE are adjusted for accessibility. 4000
                        // and 10000 qualify, while Long.MAX_VALUE is used unchanged.
                        if (baseTimeout < 2147483647L) {
                            var contentFlags = 3
                            // contentFlags is 3, or 7 when the visuals carry an action (visuals.b
                            // set). It is used only as an argument to SuspendDispatchCalls.q.
                            if (hasAction != 0) {
                                contentFlags = 7
                            }
                            // On API 29 and above, SuspendDispatchCalls.q supplies the wait. An
                            // answer of Int.MAX_VALUE leaves timeout at Long.MAX_VALUE.
                            if (Build.VERSION.SDK_INT >= 29) {
                                val recommended = SuspendDispatchCalls.q(manager, baseTimeout.toInt(), contentFlags)
                                if (recommended != Int.MAX_VALUE) {
                                    timeout = recommended.toLong()
                                }
                            } else if (hasAction == 0 || !manager.isTouchExplorationEnabled) {
                                timeout = baseTimeout
                            }
                        } else {
                            timeout = baseTimeout
                        }
                    } else {
                        timeout = baseTimeout
                    }
                    label = 1
                    // label becomes 1 first, so a resumed run goes straight to the dismiss step.
                    if (SuspendDispatchCalls.n(timeout, this) === suspended) {
                        return suspended
                    }
                } else {
                    if (state != 1) {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ip4.t(result)
                }
                // current cannot be null here, because the null case returned before label was set
                // to 1.
                val continuation = current!!.b
                // The continuation is resumed only when t() is an iy4. Otherwise it is left as it
                // is and the body still returns Unit.
                if (continuation.t() is iy4) {
                    continuation.resumeWith(SnackbarResult.Dismissed)
                }
                return unit
            }

            // Case 25 passes the receiver's c value, a target of 0.0f and the captured spec to
            // er.c, with 12 as the last argument. It returns Unit once that call completes.
            25 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ip4.t(result)
                    } else {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ip4.t(result)
                    val animatable = (receiver as on0).c as er?
                    val target = 0.0f
                    val spec = captured as ms?
                    label = 1
                    if (er.c(animatable, target, spec, this, 12) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            // Case 26 runs two calls in order: first.M() at label 1, then second.d() at label 2,
            // returning Unit after the second. A resumption at label 1 continues straight into the
            // second call.
            26 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ip4.t(result)
                            return unit
                        }
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ip4.t(result)
                } else {
                    ip4.t(result)
                    val first = receiver as t63
                    label = 1
                    if (first.M(this) === suspended) {
                        return suspended
                    }
                }
                // Reached both on first entry and after resuming at label 1, so second.d() runs
                // only after first.M() has finished.
                val second = captured as qi5
                label = 2
                if (second.d(this) !== suspended) {
                    return unit
                }
                return suspended
            }

            // Case 27 calls gf7.b on the receiver and runs the captured onFinish once per run. It
            // runs after success, or before rethrowing any throwable from the call, from its
            // resumption, or from the Set cast.
            27 -> {
                val onFinish = captured as fl2
                val state = label
                var value: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ip4.t(result)
                        value = result
                    } catch (e: Throwable) {
                        onFinish.invoke()
                        throw e
                    }
                } else {
                    ip4.t(result)
                    try {
                        val target = receiver as gf7?
                        label = 1
                        // If this call throws, the catch below runs onFinish and rethrows, so the
                        // label set just above plays no further part.
                        value = gf7.b(target, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        onFinish.invoke()
                        throw e
                    }
                }
                try {
                    // A non-null result that is not a Set fails this cast, which also triggers
                    // onFinish before the exception propagates.
                    val resultSet = value as Set<*>?
                } catch (e: Throwable) {
                    onFinish.invoke()
                    throw e
                }
                onFinish.invoke()
                return unit
            }

            // Case 28 emits the value given to invoke to the captured collector. It returns Unit
            // once emit completes, or the suspended marker while emit is waiting.
            28 -> {
                val value = receiver
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ip4.t(result)
                    } else {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ip4.t(result)
                    val collector = captured as AnyFlowCollector
                    // Clears receiver before emitting, so this instance no longer holds the value
                    // while suspended.
                    receiver = null
                    label = 1
                    if (collector.emit(value, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            else -> {
                // Every other index waits on the recomposer's u through SuspendDispatchCalls.E
                // with a u91 block. When that ends, normally or by a throwable, the view's
                // composition-context tag is cleared if it still points to this recomposer, and
                // any throwable is rethrown after the clear.
                val recomposer = receiver as Recomposer?
                val view = captured as View
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        mn.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ip4.t(result)
                    } catch (e: Throwable) {
                        // A failure on resumption clears the tag under the same condition as the
                        // normal path, then rethrows.
                        if (SuspendDispatchCalls.a(view) === recomposer) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                } else {
                    ip4.t(result)
                    try {
                        label = 1
                        // A null receiver makes recomposer!! throw. That exception is caught below
                        // too, so the tag check still runs before it propagates.
                        val value = SuspendDispatchCalls.E(recomposer!!.u, u91(2, null, 1), this)
                        if ((if (value !== suspended) unit else value) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        if (SuspendDispatchCalls.a(view) === recomposer) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                }
                // Clears the view's composition context if it still belongs to this recomposer.
                if (SuspendDispatchCalls.a(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return unit
            }
        }
    }
}
