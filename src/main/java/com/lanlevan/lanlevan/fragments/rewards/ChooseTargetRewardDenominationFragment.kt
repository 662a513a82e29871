/*
 * Shows the reward denominations passed in through navigation arguments and lets the user pick one
 * as the target. The list goes from the arguments into the view model, and its
 * rewardDenominationList LiveData feeds a FetchListAdapter. EventBus events start the save, and
 * the view model's saveDenomination state shows or dismisses a loading dialog.
 */
package com.lanlevan.lanlevan.fragments.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.BaseFragment2
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.utils.DialogUtils
import events.RewardDenominationSelectedEvent
import rewards.RewardDenominationSubmittedEvent
import rewards.ChooseTargetRewardDenominationViewModel
import databinding.ChooseTargetRewardDenominationBinding
import analytics.AnalyticsTracker
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseTargetRewardDenominationFragment : BaseFragment2() {

    override val viewModel: ChooseTargetRewardDenominationViewModel by viewModel()
    private val navArgs: ChooseTargetRewardDenominationFragmentArgs by navArgs()
    private var _binding: ChooseTargetRewardDenominationBinding? = null
    /**
     * Non-null only while the view exists; reading it before onCreateView or after onDestroyView
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Only used here to look up the loading dialog text by the key saving.
     */
    private val rewardRepository by inject<AnalyticsTracker>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ChooseTargetRewardDenominationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeds the view model with the navigation arguments before the adapter first reads
        // rewardDenominationList.
        viewModel.setSearchList(navArgs.rewardDenominationList)
        val adapter = FetchListAdapter(viewLifecycleOwner)
        adapter.submitList(viewModel.rewardDenominationList.value)
        binding.chooseDenominationRecycler.adapter = adapter

        // Ignores the emitted argument and resubmits the LiveData's current value.
        viewModel.rewardDenominationList.observe(viewLifecycleOwner) {
            adapter.submitList(viewModel.rewardDenominationList.value)
        }
        viewModel.saveDenomination.observe(viewLifecycleOwner) { resource ->
            // Show a progress dialog while saving and close it once the save finishes
            if (resource != null && resource.isLoading()) {
                // With no context, as after the fragment is detached, no dialog is shown.
                context?.let {
                    DialogUtils.showLoadingDialog(it, rewardRepository.getString("saving"))
                }
            } else if (resource != null) {
                // Any finished state, successful or failed, dismisses the loading dialog.
                DialogUtils.dismissLoadingDialog()
            }
        }
    }

    @Subscribe
    fun rewardDenominationSelected(rewardDenominationSelected: RewardDenominationSelectedEvent) {
        viewModel.saveTargetDenomination(rewardDenominationSelected.rewardDenomination)
    }

    @Subscribe
    fun rewardDenominationSubmitted(event: RewardDenominationSubmittedEvent) {
        viewModel.setLastKnownDenomination()
    }
}
