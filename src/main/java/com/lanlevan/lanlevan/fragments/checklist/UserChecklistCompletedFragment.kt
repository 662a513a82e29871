/*
 * Shows the user's completed checklist items in a list. It asks the view model to load them, seeds
 * the FetchListAdapter with the current value, and resubmits each later emission. The adapter and
 * the observer both follow the view lifecycle.
 */
package com.lanlevan.lanlevan.fragments.checklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanlevan.lanlevan.BaseFragment2
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import databinding.FragmentUserChecklistCompletedBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.UserChecklistCompletedViewModel

class UserChecklistCompletedFragment: BaseFragment2(false) {
    private var _binding: FragmentUserChecklistCompletedBinding? = null
    private val binding get() = _binding!!

    override val viewModel: UserChecklistCompletedViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserChecklistCompletedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requested before the adapter exists; the results arrive through the observer below.
        viewModel.loadCompletedChecklist()

        val listAdapter = FetchListAdapter(viewLifecycleOwner)
        // The current value may still be null when nothing has loaded yet.
        listAdapter.submitList(viewModel.getCompletedItems().value)

        binding.b.adapter = listAdapter

        // Tied to viewLifecycleOwner, so updates stop after onDestroyView clears the binding.
        viewModel.getCompletedItems().observe(viewLifecycleOwner){
            listAdapter.submitList(it)
        }

    }


}
