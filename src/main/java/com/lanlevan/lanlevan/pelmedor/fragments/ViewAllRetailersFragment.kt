/*
 * Shows a bottom sheet that lists the view model's retailers through a FetchListAdapter. The
 * binding exists only between onCreateView and onDestroyView. The close button posts a
 * TermsOfServiceShownEvent on the default EventBus instead of dismissing the sheet directly.
 */
package com.lanlevan.lanlevan.pelmedor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanlevan.lanlevan.databinding.ViewAllRetailersBinding
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import events.TermsOfServiceShownEvent
import extensions.configureRecyclerView
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.ViewAllRetailersViewModel

class ViewAllRetailersFragment : BottomSheetDialogFragment() {

    private var _binding: ViewAllRetailersBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, when _binding is null.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModel<ViewAllRetailersViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ViewAllRetailersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy reachable.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvViewAllRetailersContainer = binding.rvViewAllRetailersContainer
        configureRecyclerView(rvViewAllRetailersContainer)

        val fetchListAdapter = FetchListAdapter(viewLifecycleOwner)
        binding.rvViewAllRetailersContainer.adapter = fetchListAdapter
        // The retailers are submitted once, when the view is created. Later changes in the view
        // model are not observed here.
        fetchListAdapter.submitList(viewModel.getRetailers())

        binding.closeButton.setOnClickListener {
            postCloseEvent(it)
        }
    }

    companion object {
        private fun postCloseEvent(it: View) {
            EventBus.getDefault().post(TermsOfServiceShownEvent())
        }
    }
}
