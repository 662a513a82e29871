/*
 * Shows the location-permission screen by filling a list and an enable button from a Koin-provided
 * LocationPermissionViewModel. The view model is created lazily, with the navigation arguments'
 * workFLow value as its parameter, so the arguments are first read when onViewCreated touches it.
 * The list items, the button text and the click action all come from that view model.
 */
package com.lanlevan.lanlevan.fragments.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.lanlevan.lanlevan.R.id
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.hop.R
import common.app.core.analytics.Analytics
import common.app.core.list.FetchListItem
import common.app.core.navigation.args.NavArgs
import common.app.core.viewmodels.location.LocationPermissionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AskLocationPermissionFragment : Fragment() {

  companion object {
    /**
     * Stores the flag as a Serializable under the "isSignUpWorkflow" key. When the caller passes
     * nothing, it defaults to true.
     */
    fun newInstance(isSignUpWorkflow: Boolean = true): AskLocationPermissionFragment {
      val bundle = Bundle()
      val fragment = AskLocationPermissionFragment()
      bundle.putSerializable("isSignUpWorkflow", isSignUpWorkflow)
      fragment.arguments = bundle
      return fragment
    }
  }

  private val navArgs: NavArgs by navArgs()
  /**
   * Lazy: navArgs is read only on first use, which comes after the fragment's arguments are set.
   */
  private val viewModel by viewModel<LocationPermissionViewModel>(parameters = { parametersOf(navArgs.workFLow) })


  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_location_permission, container, false)
  }

  override fun onResume() {
    super.onResume()
    Analytics.onScreenResumed()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)



    viewModel.onViewShown()

    val listItems: ArrayList<FetchListItem> = viewModel.getListItems()
    val adapter = FetchListAdapter(viewLifecycleOwner)
    adapter.submitList(listItems)
    requireView().findViewById<RecyclerView>(id.location_permission_recycler_view).adapter = adapter

    val btnText = viewModel.getEnableButtonText()
    // A null text keeps the button label from the layout.
    if (btnText != null)
      requireView().findViewById<Button>(id.location_permission_enable_btn).text = btnText
    requireView().findViewById<Button>(id.location_permission_enable_btn).apply {
      setOnClickListener {
        viewModel.onEnableLocationClicked()


      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()

  }
}
