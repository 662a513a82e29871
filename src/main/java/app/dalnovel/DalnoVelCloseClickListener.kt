/*
 * Click handler that closes the player screen: it forces the activity back to portrait, then pops
 * the fragment off the navigation back stack.
 */
package app.dalnovel

import android.content.pm.ActivityInfo
import android.view.View
import androidx.navigation.fragment.findNavController
import com.lanlevan.lanlevan.support.sytarel.views.fragments.DalnoVelPlayerFragment

class DalnoVelCloseClickListener(private val fragment: DalnoVelPlayerFragment):
	View.OnClickListener {
	override fun onClick(v: View?) {
		fragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
		fragment.findNavController().popBackStack()
	}
}
