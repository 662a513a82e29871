package app.media

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

/** Makes the players of the app's video screens (the scan intro video's view model takes one per view model). */
class ExoPlayerUtils(private val context: Context) {
    /**
     * Builds a new player on every call and never returns null. Each caller owns its player.
     */
    fun createExoPlayer(): ExoPlayer? = ExoPlayer.Builder(context).build()
}
