/*
 * Click handler that pauses the player attached to the fragment's player view, then shows the play
 * button and hides the pause button.
 */
package app.dalnovel

import android.view.View
import com.lanlevan.lanlevan.support.sytarel.views.fragments.DalnoVelPlayerFragment

class DalnoVelPauseClickListener(private val fragment: DalnoVelPlayerFragment):
	View.OnClickListener {
	override fun onClick(v: View?) {
		fragment.playerView.value.player?.pause()
		fragment.playButton?.visibility = View.VISIBLE
		fragment.pauseButton?.visibility = View.GONE
	}
}
