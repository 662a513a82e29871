/*
 * Gives fragments optional registration on the default EventBus, active only between onResume and
 * onPause when subscribeEvents is true. Its nested RecyclerBinder wires a PlayerStateSource to a
 * pinned bottom RecyclerView, setting its adapter, background color, elevation and visibility.
 */
package app.list

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import app.resources.Dimens
import app.ui.util.registerIfAbsent
import app.ui.util.unregisterIfPresent
import org.greenrobot.eventbus.EventBus

abstract class EventBusFragment(
  private val subscribeEvents: Boolean
) : HiltSimpleFragment() {

  override fun onPause() {
    super.onPause()
    if (subscribeEvents) {
      EventBus.getDefault().unregisterIfPresent(this)
    }
  }

  override fun onResume() {
    super.onResume()
    if (subscribeEvents) {
      EventBus.getDefault().registerIfAbsent(this)
    }
  }

  /**
   * Holds no state, so one bind call is needed for each view that shows the bottom list.
   */
  object RecyclerBinder {
    fun bind(
      navController: NavController,
      vm: PlayerStateSource,
      bottomRecyclerView: RecyclerView,
      viewLifecycleOwner: LifecycleOwner,
      context: Context?
    ) {
      // Adapter creation
      val adapter = FetchListAdapter(viewLifecycleOwner, null)
      // A new adapter is made on each call; the observers below are bound to viewLifecycleOwner
      // and end with it.
      bottomRecyclerView.adapter = adapter
      // Background color for the bottom list
      vm.playbackState.observe(viewLifecycleOwner) {
        // Each playbackState value must be an Int color resource id; when context is null the
        // color is not changed.
        context?.let { ctx ->
          bottomRecyclerView.setBackgroundColor(ContextCompat.getColor(ctx, it as Int))
        }
      }
      // Disable item animations
      bottomRecyclerView.itemAnimator = null
      // Elevation is read once from isPlayerReady at bind time and is not updated later; with no
      // context it stays unset.
      context?.resources?.let { res ->
        // Bottom shadow only when the view model enables it
        bottomRecyclerView.elevation = if (vm.isPlayerReady) {
          res.getDimension(Dimens.bottom_pinned_recycler_view_elevation)
        } else {
          0f
        }
      }
      vm.getItemsFor(navController).observe(viewLifecycleOwner) {
        adapter.submitList(it)
        // An empty list hides the bottom view entirely, and the next non-empty list shows it
        // again.
        if (it.isNotEmpty()) {
          bottomRecyclerView.visibility = View.VISIBLE
        } else {
          bottomRecyclerView.visibility = View.GONE
        }
      }
    }
  }
}
