package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.FormBody
import okhttp3.Request

/*
 * The sign-in screen's view model and repository, written from SignInCoroutine's calls (variant 0):
 * the server the user typed is signed in to (Audiobookshelf through Database.login, Storyteller
 * through its token endpoint), and the server, its token and its libraries are saved where the
 * session classes read them (ServerDao, TokenProvider, LibraryDao).
 */

/**
 * A server: the address the user typed, and once signed in (ConnectSuccess) its kind, account,
 * token and libraries (entries), as the library choice saves it.
 */
class ServerConfig(
    @JvmField val url: String,
    @JvmField val kind: BookType = BookType.AUDIOBOOKSHELF,
    @JvmField val username: String = "",
    @JvmField val token: String = "",
    @JvmField val allowSelfSigned: Boolean = false,
    @JvmField val entries: List<LibraryEntity> = emptyList(),
) : SettingsData {
    /**
     * This is the same list as entries, under the name saveServer reads.
     */
    val libraries: List<LibraryEntity> get() = entries
}

/** The outcome of a sign-in: a signed-in server, or why not (InvalidCredentials and InsecureConnection too). */
interface ConnectResult

class ConnectSuccess(@JvmField val server: ServerConfig) : ConnectResult

class ConnectionFailure(@JvmField val error: Exception) : ConnectResult

class LibraryLoadFailure(@JvmField val error: Exception) : ConnectResult

sealed class SaveResult

class SaveSuccess(@JvmField val serverId: String) : SaveResult()

class SaveFailure(@JvmField val error: Exception) : SaveResult()

enum class CertificateWarning { SELF_SIGNED }

/** No library picked: every library of the server is kept. */
object EmptySelection {
    /**
     * Empty means no filter in saveServer, so every library is kept, not none.
     */
    @JvmField
    val instance: Set<String> = emptySet()
}

class AuthRepository(
    private val api: Database,
    private val storyteller: RemoteSyncService,
    private val servers: ServerDao,
    private val libraries: LibraryDao,
    private val tokens: TokenProvider,
) {
    /** Audiobookshelf: POST /login, then its libraries. */
    fun connect(server: ServerConfig, username: String?, password: String?, allowSelfSigned: Boolean, completion: Continuation<Any?>): Any? =
        run(completion) {
            val url = server.url.trimEnd('/')
            // A null user or password is sent as an empty string. Results that already are a
            // ConnectResult pass on as they are. Anything else counts as invalid credentials.
            when (val login = api.login(url, username ?: "", password ?: "", allowSelfSigned)) {
                is LoginSuccess -> when (val found = api.fetchLibraries(url, login.token, allowSelfSigned)) {
                    is LibrariesLoaded -> ConnectSuccess(
                        ServerConfig(url, BookType.AUDIOBOOKSHELF, login.username, login.token, allowSelfSigned,
                            found.libraries.map { LibraryEntity(it.id, it.name, it.mediaType, "", false) })
                    )
                    is LibrariesFailed -> LibraryLoadFailure(found.error)
                }
                is LoginNetworkError -> ConnectionFailure(login.cause)
                is ConnectResult -> login
                else -> InvalidCredentials()
            }
        }

    /** Storyteller: POST /api/token with the user and password; its books are one library. */
    fun connectAlternative(server: ServerConfig, username: String?, password: String?, allowSelfSigned: Boolean, completion: Continuation<Any?>): Any? =
        run(completion) {
            val url = server.url.trimEnd('/')
            // A client that accepts self-signed certificates is used only when allowSelfSigned is
            // true.
            val client = if (allowSelfSigned) RemoteSyncService.withCustomTrust(storyteller, storyteller.httpClient) else storyteller.httpClient
            val form = FormBody.Builder().add("username", username ?: "").add("password", password ?: "").build()
            try {
                // The blocking execute runs on the IO dispatcher. use closes the response on every
                // path.
                withContext(Dispatchers.IO) {
                    client.newCall(Request.Builder().url("$url/api/token").post(form).build()).execute().use { response ->
                        when {
                            // 401 means wrong user or password. Any other non-success status
                            // becomes a ConnectionFailure carrying the status code.
                            response.code == 401 -> InvalidCredentials()
                            !response.isSuccessful -> ConnectionFailure(java.io.IOException("Unexpected HTTP " + response.code))
                            else -> {
                                // A missing body or access_token throws, and the catch below turns
                                // that into a ConnectionFailure.
                                val token = storyteller.json.parseToJsonElement(response.body!!.string()).jsonObject["access_token"]!!.jsonPrimitive.content
                                // Storyteller gets a single library with id "readaloud:".
                                // saveServer appends the server id to it.
                                ConnectSuccess(ServerConfig(url, BookType.STORYTELLER, username ?: "", token, allowSelfSigned,
                                    listOf(LibraryEntity("readaloud:", "Storyteller", "book", "", false))))
                            }
                        }
                    }
                }
            } catch (e: javax.net.ssl.SSLHandshakeException) {
                // A failed TLS handshake becomes InsecureConnection. This catch must stay before
                // the general Exception one.
                InsecureConnection()
            } catch (e: Exception) {
                ConnectionFailure(e)
            }
        }

    /**
     * Stores the server, its token and the picked libraries (all when none is picked). An
     * Audiobookshelf server becomes the active one.
     */
    fun saveServer(server: ServerConfig, selected: Set<String>, completion: Continuation<Any?>): Any? =
        run(completion) {
            try {
                // Each save makes a new random id, so saving one address twice gives two server
                // records.
                val id = UUID.randomUUID().toString()
                servers.saveServer(ServerRecord(id, server.url, server.username, server.kind.name, false, server.allowSelfSigned))
                // The token and the libraries are keyed by the id just saved.
                tokens.saveToken(id, server.token)
                // Storyteller servers are stored but not made active here.
                if (server.kind == BookType.AUDIOBOOKSHELF) servers.setActiveServer(id)
                // With an empty selection, every library is kept. Picking {"a"} from libraries a
                // and b saves only a.
                libraries.replaceBooks(id, server.libraries.filter { selected.isEmpty() || it.id in selected }.map {
                    // A Storyteller library id becomes "readaloud:" plus the server id, so each
                    // server's library id differs. Audiobookshelf ids stay as the server gave
                    // them.
                    LibraryEntity(if (server.kind == BookType.STORYTELLER) "readaloud:$id" else it.id, it.name, it.mediaType, id, false)
                })
                SaveSuccess(id)
            } catch (e: Exception) {
                // Any failure is returned as SaveFailure rather than thrown.
                SaveFailure(e)
            }
        }

    /**
     * This starts block on the caller's continuation. It returns block's result, or
     * COROUTINE_SUSPENDED if block suspends, and completion is resumed later.
     */
    private fun run(completion: Continuation<Any?>, block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(completion)
}

class LoginViewModel(val authRepository: AuthRepository) : ViewModel() {
    val isLoading = MutableStateFlow(false)
    val username = MutableStateFlow<String?>("")
    val password = MutableStateFlow<String?>("")
    val serverKind = MutableStateFlow(BookType.AUDIOBOOKSHELF)
    val certificateWarning = MutableStateFlow<CertificateWarning?>(null)
    val error = MutableStateFlow<String?>(null)

    /** A server with more than one library: the screen lets the user pick. */
    val librarySelectionEvents = Channel<ServerConfig>(Channel.BUFFERED)

    /** The server was saved: the screen moves on. */
    val savedEvents = Channel<Unit>(Channel.BUFFERED)

    fun showError(message: String) {
        error.value = message
    }

    /** Signs in to the server (SignInCoroutine variant 0); allowSelfSigned after the certificate warning. */
    @Suppress("UNCHECKED_CAST")
    fun signIn(server: ServerConfig, allowSelfSigned: Boolean) {
        // The old error is cleared before a new attempt, so it does not show while that attempt
        // runs.
        error.value = null
        // Launched in viewModelScope, the attempt is cancelled when the view model is cleared.
        viewModelScope.launch(block = SignInCoroutine(this, server, allowSelfSigned, null) as suspend CoroutineScope.() -> Unit)
    }
}

/** Channel.send and SharedFlow.emit as the compiled state machines call them, with their continuation. */
@Suppress("UNCHECKED_CAST")
fun <T> SendChannel<T>.send(completion: Continuation<Any?>, element: Any?): Any? =
    (suspend { send(element as T) }).startCoroutineUninterceptedOrReturn(completion)

/**
 * Like send above, this returns COROUTINE_SUSPENDED when emit suspends and resumes completion
 * later.
 */
fun <T> MutableSharedFlow<T>.emit(value: T, completion: Continuation<Any?>): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(completion)

/** Setting a MutableStateFlow's value in its decompiled form. */
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T) {
    // This sets the value whatever expected holds. No compare-and-set takes place.
    this.value = value
}
