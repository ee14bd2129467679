/*
 * Hosts the audio player as a bound session service. onCreate builds one ExoPlayer whose media
 * sources extract through DefaultDemuxerFactory and wraps it in a session. Every controller that
 * connects gets that same session, and onDestroy tears both down. The two companion commands are
 * plain constants with no behavior here.
 */
package com.tortemex.app.feature.reader.readaloud

import android.os.Bundle
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionCommand
import unnamed.DefaultDemuxerFactory

/**
 * The Media3 session service that plays audiobooks and readaloud audio: one ExoPlayer in one
 * MediaSession, reached by AudiobookPlaybackController's MediaController. Written from its
 * callers (AudiobookPlaybackController, and the session callback in CompositionLocals that adds
 * and handles the two seek commands).
 */
class AudioPlayerService : MediaSessionService() {
    /**
     * Null before onCreate and after onDestroy, and onGetSession returns whatever is here, so a
     * connection in those windows gets null.
     */
    private var session: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        // The media sources read their files with the app's extractor factory (DefaultDemuxerFactory).
        val player = ExoPlayer.Builder(this, DefaultMediaSourceFactory(this, DefaultDemuxerFactory())).build()
        session = MediaSession.Builder(this, player).build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = session

    override fun onDestroy() {
        // The player is released before the session that wraps it; with no session, nothing is
        // released.
        session?.run {
            player.release()
            release()
        }
        session = null
        super.onDestroy()
    }

    companion object {
        /** Seeks back 15 seconds (handled by the session callback). */
        @JvmField val SEEK_BACK_COMMAND = SessionCommand("com.tortemex.app.SEEK_BACK", Bundle.EMPTY)

        /** Seeks forward 30 seconds (handled by the session callback). */
        @JvmField val SEEK_FORWARD_COMMAND = SessionCommand("com.tortemex.app.SEEK_FORWARD", Bundle.EMPTY)
    }
}
