package app.media.ui

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.media3.ui.PlayerView
import app.diagnostics.AppUiHelper
import app.list.BaseVideoFragment

/**
 * In an immersive video fragment the system bars come and go with the player controls; other
 * fragments keep their bars.
 */
internal class PlayerControlVisibilityListener(private val fragment: BaseVideoFragment) : PlayerView.ControllerVisibilityListener {
    override fun onVisibilityChanged(visibility: Int) {
        // Non-immersive fragments keep their bars whatever the controls do.
        if (!fragment.immersiveMode) return
        val types = WindowInsetsCompat.Type.systemBars()
        // Only visible controls bring the bars back. Any other visibility, gone or invisible,
        // hides them.
        if (visibility == View.VISIBLE) {
            AppUiHelper.showSystemBars(fragment.view, fragment.activity, types)
        } else {
            AppUiHelper.hideSystemBars(fragment.view, fragment.activity, types)
        }
    }
}
