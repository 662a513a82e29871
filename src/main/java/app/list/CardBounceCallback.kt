package app.list

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Runs on the app bar's first pre-draw (AppBarFragment.onResume registers it through
 * OneShotPreDrawListener) and starts the fragment's postponed enter transition.
 */
class CardBounceCallback(private val view: View, private val fragment: Fragment) : Runnable {
    /**
     * Runs once, so the postponed transition starts only after the app bar is laid out.
     */
    override fun run() {
        fragment.startPostponedEnterTransition()
    }
}
