/*
 * A lifecycle observer that, on each ON_START of the owner it observes, marks destinationId as the
 * selected tab through the fragment's navigation helper.
 */
package app.hilt2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lanlevan.lanlevan.rewards.ui.zenvidex.fragments.SweepResultFragment

class SweepResultStartObserver(private val fragment: SweepResultFragment, private val destinationId: Int) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // This fires on every start, including a return from the background, so the selection
            // is applied again each time. Every other event is ignored.
            Lifecycle.Event.ON_START -> {
                fragment.navigationHelper.setSelectedTabId(destinationId)
            }

            else -> {}
        }
    }
}
