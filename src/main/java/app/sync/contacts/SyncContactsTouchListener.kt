package app.sync.contacts

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Touching the contact list closes the search keyboard (as its name says: the list sits under the
 * search field); the touch itself goes on to the list.
 */
class SyncContactsTouchListener(private val list: View, private val fragment: Fragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val keyboard = fragment.context?.getSystemService(InputMethodManager::class.java)
            keyboard?.hideSoftInputFromWindow(list.windowToken, 0)
        }
        return false
    }
}
