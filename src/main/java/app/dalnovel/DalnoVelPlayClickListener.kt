/*
 * Click handler that starts the player attached to the fragment's player view, then shows the
 * pause button and hides the play button.
 */
package app.dalnovel

import android.view.View
import com.lanlevan.lanlevan.support.sytarel.views.fragments.DalnoVelPlayerFragment

class DalnoVelPlayClickListener(private val fragment: DalnoVelPlayerFragment):
	View.OnClickListener {
	override fun onClick(v: View?) {
		fragment.playerView.value.player?.play()
		fragment.pauseButton?.visibility = View.VISIBLE
		fragment.playButton?.visibility = View.GONE
	}
}
