/*
 * Runs three unrelated suspend actions as one explicit coroutine state machine, chosen by variant.
 * Variant 0 treats first as LoginViewModel and second as ServerConfig; variant 1 treats first as
 * the book-detail Success state and second as BookDetailViewModel; variant 2 treats first as
 * AnimatableValue and second as AnimationConfig. flag is carried in all three. invoke never runs
 * this instance: create builds a fresh copy with the same fields, and invokeSuspend runs on it.
 * label is set before every awaited call, so a COROUTINE_SUSPENDED return is later resumed by
 * re-entering invokeSuspend, which jumps by label to the following step with the awaited value as
 * result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHandle
import unnamed.BookDetailUiState.Success as BookDetailState
import unnamed.BookType as ServerKind
import unnamed.CoroutineStateErrors as StateErrors
import unnamed.InsecureConnection as SelfSignedCertificate
import unnamed.SuspendLambdaBase as SuspendLambda
import unnamed.TwoArgFunction as CoroutineScope3

// Variant 0 signs in to a server, variant 1 toggles the To Read list,
// variant 2 animates to a scale of 1.0 or 0.8.
internal class SignInCoroutine : SuspendLambda, CoroutineScope3 {

    /**
     * 0 before starting, and otherwise the step whose awaited value is pending; a label outside a
     * variant's set raises an illegal-state error and returns null.
     */
    var label: Int = 0
    val variant: Int
    val first: Any?
    val flag: Boolean
    val second: Any?

    constructor(viewModel: LoginViewModel, server: ServerConfig, flag: Boolean, completion: Continuation<Any?>?) : super(2, completion) {
        this.variant = 0
        this.first = viewModel
        this.second = server
        this.flag = flag
    }

    /**
     * Used for variants 1 and 2; its argument order (first, flag, second) differs from that of the
     * variant 0 constructor.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.flag = flag
        this.second = second
    }

    /**
     * The scope passed as value is not stored, because each copy works only from first, flag and
     * second.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val variant = this.variant
        val second = this.second
        val first = this.first
        when (variant) {
            0 -> return SignInCoroutine(first as LoginViewModel, second as ServerConfig, flag, completion)
            1 -> {
                val state = first as BookDetailState
                val viewModel = second as BookDetailViewModel
                return SignInCoroutine(state, flag, viewModel, completion, 1)
            }
            else -> {
                val animatable = first as AnimatableValue
                val spec = second as AnimationConfig
                return SignInCoroutine(animatable, flag, spec, completion, 2)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val scope = p1 as CoroutineScopeHandle?
        val completion = p2 as Continuation<Any?>?
        when (variant) {
            0 -> return (create(scope, completion) as SignInCoroutine).invokeSuspend(unit)
            1 -> return (create(scope, completion) as SignInCoroutine).invokeSuspend(unit)
            else -> return (create(scope, completion) as SignInCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val flag = this.flag
        var unit: Any? = Unit
        val second = this.second
        val first = this.first
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val viewModel = first as LoginViewModel
                val authRepository = viewModel.authRepository
                val isLoading = viewModel.isLoading
                val label = this.label
                // return@save skips ahead to handling the save result, and return@connect skips to
                // clearing isLoading, the shared exit for finished, reported and event-sending
                // paths.
                run connect@{
                    var saveOutcome: Any? = null
                    run save@{
                        var connectOutcome: Any?
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    // Labels 3 and 4 resume after the saved or library-selection
                                    // event was sent, so only clearing isLoading is left.
                                    if (label != 3 && label != 4) {
                                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                    ResultUtils.throwOnFailure(result)
                                    return@connect
                                }
                                ResultUtils.throwOnFailure(result)
                                saveOutcome = result
                                return@save
                            }
                            ResultUtils.throwOnFailure(result)
                            connectOutcome = result
                        } else {
                            ResultUtils.throwOnFailure(result)
                            isLoading.value = true
                            val server = second as ServerConfig
                            val username = viewModel.username.value as String?
                            val password = viewModel.password.value as String?
                            val serverKind = viewModel.serverKind.value as ServerKind
                            // Set before either connect call so that both resume into the label 1
                            // branch with their result.
                            this.label = 1
                            // Server kind ordinal 0 uses connect and ordinal 1 uses
                            // connectAlternative; any other ordinal ends with noWhenBranchMatched
                            // and null.
                            val ordinal = serverKind.ordinal
                            val connectFlag = this.flag
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    WhenErrors.noWhenBranchMatched()
                                    return null
                                }
                                connectOutcome = authRepository.connectAlternative(server, username, password, connectFlag, this)
                            } else {
                                connectOutcome = authRepository.connect(server, username, password, connectFlag, this)
                            }
                            if (connectOutcome === suspended) {
                                return suspended
                            }
                        }
                        // Each non-success result ends the attempt. Invalid credentials,
                        // connection failures and library-load failures go to showError, while
                        // SelfSignedCertificate only sets certificateWarning to SELF_SIGNED. Any
                        // other value, null included, ends with noWhenBranchMatched.
                        val connectResult = connectOutcome as ConnectResult?
                        if (connectResult !is ConnectSuccess) {
                            if (connectResult is InvalidCredentials) {
                                viewModel.showError("Invalid username or password")
                                return@connect
                            }
                            if (connectResult is ConnectionFailure) {
                                viewModel.showError("Connection failed: " + connectResult.error.message)
                                return@connect
                            }
                            if (connectResult is LibraryLoadFailure) {
                                viewModel.showError("Connected, but couldn't load libraries: " + connectResult.error.message)
                                return@connect
                            }
                            if (connectResult is SelfSignedCertificate) {
                                val warning = CertificateWarning.SELF_SIGNED
                                viewModel.certificateWarning.value = warning
                                return@connect
                            }
                            WhenErrors.noWhenBranchMatched()
                            return null
                        }
                        val serverInfo = connectResult.server
                        // more than one library: let the user pick before saving
                        if (serverInfo.libraries.size > 1) {
                            val librarySelection = viewModel.librarySelectionEvents
                            // Label 4 lets the resume finish at once; the server info is sent as
                            // the event, and saveServer is not called on this path.
                            this.label = 4
                            if (librarySelection.send(this, serverInfo) === suspended) {
                                return suspended
                            }
                            return@connect
                        }
                        // With zero or one library the server is saved immediately, with
                        // EmptySelection.instance as the selection.
                        this.label = 2
                        saveOutcome = authRepository.saveServer(serverInfo, EmptySelection.instance, this)
                        if (saveOutcome === suspended) {
                            return suspended
                        }
                    }
                    // Saving follows the same pattern: SaveFailure reports its error, SaveSuccess
                    // sends Unit on savedEvents under label 3, and any other value, null included,
                    // ends with noWhenBranchMatched.
                    val saveResult = saveOutcome as SaveResult?
                    if (saveResult !is SaveSuccess) {
                        if (saveResult !is SaveFailure) {
                            WhenErrors.noWhenBranchMatched()
                            return null
                        }
                        viewModel.showError("Couldn't save server: " + saveResult.error.message)
                    } else {
                        val savedEvents = viewModel.savedEvents
                        this.label = 3
                        if (savedEvents.send(this, unit) === suspended) {
                            return suspended
                        }
                    }
                }
                // Reached after every completed or reported attempt, whether or not it suspended
                // first.
                isLoading.value = false
                return unit
            }
            1 -> {
                val viewModel = second as BookDetailViewModel
                val uiState = viewModel.uiState
                // Labels 1 and 2 resume after remove and add respectively, each giving a Boolean
                // success; label 3 resumes after the error message has been emitted.
                val label = this.label
                val succeeded: Boolean
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label == 3) {
                                ResultUtils.throwOnFailure(result)
                                return unit
                            }
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUtils.throwOnFailure(result)
                        succeeded = result as Boolean
                    } else {
                        ResultUtils.throwOnFailure(result)
                        succeeded = result as Boolean
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val book = (first as BookDetailState).book
                    val serverId = book.serverId
                    val bookId = book.bookId
                    val readingList = viewModel.readingList
                    // When flag is false the book is added to readingList, and when it is true the
                    // book is removed; both calls are keyed by serverId and bookId.
                    if (!flag) {
                        this.label = 2
                        val added = readingList.add(serverId, bookId, this)
                        if (added === suspended) {
                            return suspended
                        }
                        succeeded = added as Boolean
                    } else {
                        this.label = 1
                        val removed = readingList.remove(serverId, bookId, this)
                        if (removed === suspended) {
                            return suspended
                        }
                        succeeded = removed as Boolean
                    }
                }
                // A successful change needs no further work.
                if (succeeded) {
                    return unit
                }
                // the change failed: restore the previous To Read flag and report it
                val current = uiState.value
                val state: BookDetailState?
                if (current is BookDetailState) {
                    state = current
                } else {
                    state = null
                }
                // If uiState no longer holds a Success state, nothing is restored and no message
                // is sent.
                if (state == null) {
                    return unit
                }
                // Writes this.flag, the value this coroutine started with, back into a copy of the
                // current state. For example, when flag is true and remove returns false, true is
                // put back and "Couldn't remove from To Read" is reported.
                val restored = BookDetailState.copyDefault(state, null, this.flag, false, false, 27)
                uiState.updateState(null, restored)
                val messages = viewModel.messages
                val message = if (flag) "Couldn't remove from To Read" else "Couldn't add to To Read"
                this.label = 3
                if (messages.emit(message, this) !== suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val animatable = first as AnimatableValue
                    // A true flag animates to 1.0 and a false one to 0.8; under label 1 the resume
                    // goes straight to returning Unit.
                    val target: Float? = if (flag) 1.0f else 0.8f
                    val spec = second as AnimationConfig
                    this.label = 1
                    if (AnimatableValue.animateTo(animatable, target, spec, this, 12) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
