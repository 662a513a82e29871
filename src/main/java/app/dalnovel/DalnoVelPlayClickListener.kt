package app.dalnovel

import android.view.View
import com.lanlevan.lanlevan.support.sytarel.views.fragments.DalnoVelPlayerFragment

class DalnoVelPlayClickListener(private val fragment: DalnoVelPlayerFragment):
	View.OnClickListener {
	override fun onClick(v: View?) {
		// The pause button is shown and the play button hidden so only one control is visible.
		fragment.player.player?.play()
		fragment.pause?.visibility = View.VISIBLE
		fragment.playBtn?.visibility = View.GONE
	}
}
