/*
 * Handles a click according to kind: 0 closes the scan drawer on a MainActivity owner, and any
 * other value clears a CurrencyInputViewHolder's search input. The owner must be the type that
 * matches kind, or the cast throws.
 */
package app.main.handlers

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.lanlevan.lanlevan.activities.main.MainActivity
import app.fetch.list.CurrencyInputViewHolder

class ClickRouter(private val owner: LifecycleOwner, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (owner as MainActivity).closeScanDrawer()
            else -> (owner as CurrencyInputViewHolder).binding.searchInput.text?.clear()
        }
    }
}
