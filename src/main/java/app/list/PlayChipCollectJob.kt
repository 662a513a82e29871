/*
 * Suspends while watching showPlayChip, and each time it emits true, puts the top-nav chip into
 * the toolbar's compose view.
 */
package app.list

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.lanlevan.lanlevan.ResourceIds
import kotlinx.coroutines.flow.collectLatest

class PlayChipCollectJob(
    private val fragment: AppBarFragment,
) {
    suspend fun collect() {
        // Collects only while the view lifecycle is STARTED. collectLatest drops work on a stale
        // value when a newer one arrives, and null or false leaves the chip unchanged.
        fragment.navViewModel.value.showPlayChip
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collectLatest { isSet ->
                if (isSet == true) {
                    fragment.appBar?.toolbar?.findViewById<ComposeView>(ResourceIds.daily_reward_compose_view)?.setContent {
                        TopNavChipComposable(fragment)()
                    }
                }
            }
    }
}
