/*
 * Click handler that switches the activity between portrait and landscape, after first storing the
 * player's current content position on the fragment.
 */
package app.dalnovel

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import com.lanlevan.lanlevan.support.sytarel.views.fragments.DalnoVelPlayerFragment

class DalnoVelOrientationClickListener(private val fragment: DalnoVelPlayerFragment):
	View.OnClickListener {
	override fun onClick(v: View?) {
		// The position is stored before the orientation changes because that change can recreate
		// the activity; it is null when the fragment has no player.
		fragment.playerPosition = fragment.exoPlayer?.contentPosition
		fragment.onSaveInstanceState(Bundle())
		// Every state other than landscape, including an unspecified orientation, switches to
		// landscape.
		if (fragment.activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			// Setting the orientation to vertical
			fragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
		} else {
			// Setting the orientation to horizontal
			fragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
		}
	}
}
