/*
 * On tap, this launches a NegativeButtonCoroutine on the Main dispatcher in the holder's
 * lifecycleScope, working on the overlay layout. The resulting job is stored on the holder so that
 * DeclineIncomingClickListener can cancel it.
 */
package app.social.feed

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NegativeButtonClickListener(
    private val holder: ProfileEntryViewHolder,
    private val onNegativeButtonClick: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(holder) {
            binding.clWrapperOverlay.let { layout ->
                job =
                    lifecycleScope.launch(Dispatchers.Main, block = NegativeButtonCoroutine(this, layout, onNegativeButtonClick))
            }
        }
    }
}
