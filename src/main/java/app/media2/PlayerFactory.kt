/*
 * Builds a player for the application and reports build failures instead of throwing them. A track
 * selector is created first, and its current parameters are turned into a builder, have P and F
 * set, and are written back. The player builder then gets the renderers factory and that selector
 * before it is built. Only IllegalArgumentException is caught, and it is reported and becomes a
 * null result.
 */
package app.media2

import a71.x_2
import android.app.Application
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.f_2
import app.infra.ErrorReporter
import e8.j_2
import r8.k_2

class PlayerFactory(
    private val application: Application,
    private val errorHandlingUtils: ErrorReporter,
) {

    /**
     * Builds a player.
     *
     * @return created instance, or null when building fails.
     */
    fun buildPlayer(): f_2? {
        val trackSelector = k_2(application, r8.a_2.b_2())
        // Current parameters, read under the selector's lock.
        val parameters = synchronized(trackSelector.c) { trackSelector.g }
        val parametersBuilder = k_2.d_2.a_2(parameters)
        parametersBuilder.P = true
        parametersBuilder.F = true
        // The write uses the same lock as the read, so the adjusted parameters replace the ones
        // read just above before the selector is handed to the builder.
        synchronized(trackSelector.c) { trackSelector.g = parametersBuilder.j() }
        return try {
            val builder = ExoPlayer.b_2(application)
            x_2.j(!builder.w)
            builder.l = true
            val renderersFactory = e8.f_2(application)
            renderersFactory.c = true
            x_2.j(!builder.w)
            // Renderers are supplied by the factory above.
            builder.c = j_2(renderersFactory)
            builder.b(trackSelector)
            builder.a()
        } catch (e: IllegalArgumentException) {
            errorHandlingUtils.reportError(e, null)
            null
        }
    }
}
