/*
 * Shows a non-cancelable dialog that lists regions taken synchronously from UsStates.getAllStates,
 * with a loader on until the result is checked. A successful result fills the list. Tapping an
 * item posts a RegionSelectedEvent on the default EventBus and closes the dialog, while an error
 * closes it at once.
 */
package com.lanlevan.lanlevan.fragments.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import com.lanlevan.lanlevan.fetchlib.views.LoaderFrameLayout
import com.lanlevan.lanlevan.hop.R
import app.apiHelper.ApiResult
import app.collection.TitledText
import app.repos.continuations.UsStates
import common.app.core.events.RegionSelectedEvent
import org.greenrobot.eventbus.EventBus

/**
 * The region picker (nav_graph_main regionSelectionFragment; UpdateMeFragment shows it as a dialog): the regions in a list,
 * a pick is posted as RegionSelectedEvent.
 * The Koin-injected ProfileRepository (nowhere) -> the program's regions, UsStates (getPoliticalRegions ->
 * getAllStates; PoliticalRegion -> TitledText; isSuccess/isError -> the result's status).
 */
class RegionSelectionFragment : DialogFragment() {

  private val viewModel = UsStates

  companion object {
    fun newInstance() = RegionSelectionFragment()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_state_selection, container, false)
  }

  /**
   * The layout root must be a LoaderFrameLayout, or the cast throws. The cast also lets
   * view.isLoading be used below.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    (view as LoaderFrameLayout).isLoading = true

    val regionListView = view.requireViewById<ListView>(R.id.state_list_view)
    val adapter = ArrayAdapter<TitledText>(regionListView.context, android.R.layout.simple_list_item_1)
    regionListView.adapter = adapter

    // Any status other than SUCCESS or ERROR keeps the loader on and sets no click listener, so
    // the dialog stays open.
    viewModel.getAllStates().let { result ->
      if (result.status == ApiResult.Status.SUCCESS) {
        view.isLoading = false
        result.data?.let {
          adapter.addAll(*it)

        }
        regionListView.setOnItemClickListener { _, _, position, _ ->
          EventBus.getDefault().post(RegionSelectedEvent(adapter.getItem(position)))
          dismissAllowingStateLoss()
        }
      } else if (result.status == ApiResult.Status.ERROR)
        dismissAllowingStateLoss()
    }

    // Back presses and outside taps cannot close the dialog; only a pick or an error does.
    isCancelable = false

  }

}
