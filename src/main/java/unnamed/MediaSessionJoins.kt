@file:JvmName("MediaSessionJoins")

package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionCommands
import androidx.media3.session.SessionResult
import com.google.common.util.concurrent.ListenableFuture

/*
 * media3's session members under the names that CompositionLocals' session callback (the
 * player's MediaSession.Callback) calls them by; each hands on to media3's own member.
 */

/** The future of a custom command's result. */
typealias SessionResultFuture = ListenableFuture<SessionResult>

/** The future of the media items that onAddMediaItems resolves. */
typealias MediaItemsFuture = ListenableFuture<List<MediaItem>>

/** The session's player. */
fun MediaSession.player(): Player = player

/** The player's position in milliseconds. */
fun Player.currentPosition(): Long = currentPosition

/** A custom command's action string. */
val SessionCommand.action: String get() = customAction

/** The item's local configuration (its URI and MIME type), null when it has none yet. */
val MediaItem.localConfig: MediaItem.LocalConfiguration? get() = localConfiguration

/** The URI that the built item will have. */
var MediaItem.Builder.uri: Uri?
  get() = build().localConfiguration?.uri
  set(value) {
    // Every read of uri calls build() and makes a new MediaItem. Until a URI is set the built item
    // has no local configuration, so the read gives null.
    setUri(value)
  }

/** The session commands of the given set (SessionCommands' constructor is private). */
fun CommandSet(commands: Collection<SessionCommand>): SessionCommands =
  SessionCommands.Builder().addSessionCommands(commands).build()

/**
 * An accepting connection result with the given session and player commands (media3 1.8.0's
 * constructor is package-private; the custom layout and extras are left at media3's defaults).
 */
@Suppress("UNUSED_PARAMETER")
fun CommandResult(
  sessionCommands: SessionCommands,
  playerCommands: Player.Commands,
  customLayout: List<*>?,
  extras: Bundle?,
): MediaSession.ConnectionResult = MediaSession.ConnectionResult.accept(sessionCommands, playerCommands)
