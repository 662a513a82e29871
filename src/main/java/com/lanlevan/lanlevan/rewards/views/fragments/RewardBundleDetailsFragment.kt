/*
 * Shows a reward bundle's details as a RecyclerView list and wires its redeem button to a reward
 * detail view model. The bundle view model, built by Koin from the navigation args, supplies the
 * list items and the user result. It also holds the nested detail view model, which onCreate
 * caches, so onCreate must run before onResume or any redeem path. Button state arrives as a
 * RefreshRedeemButtonEvent, posted on EventBus or built in onResume. Other subscribers handle the
 * start and completion of a redemption. A stored bundle is passed back once the device counts as
 * verified, and a profile_completion result can redeem the first reward.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import bundles.RewardBundle
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.FetchReporting.FetchRxWebsocket
import common.RedemptionTracker
import common.SavedStateStore
import databinding.FragmentRewardRedemptionBinding
import events.RefreshRedeemButtonEvent
import fetchlist.FetchListUpdateListener
import fetchlist.ItemModel
import kotlinx.coroutines.launch
import navigation.NavigationEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import viewbinding.viewBinding
import viewmodels.RewardBundleDetailsViewModel
import viewmodels.RewardDetailViewModel

class RewardBundleDetailsFragment : BaseFragment(), FetchListUpdateListener {
    private val navArgs: RewardBundleDetailsFragmentArgs by navArgs()
    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rewardDetailViewModel: RewardDetailViewModel
    private val savedStateStore: SavedStateStore by inject()

    private val websocket: FetchRxWebsocket by inject()

    /**
     * The factory receives navArgs, so the arguments are read on first access of this view model,
     * not at construction.
     */
    private val bundleViewModel: RewardBundleDetailsViewModel by viewModel { parametersOf(navArgs) }

    /**
     * Binds to the view returned by onCreateView, so it is usable only while that view exists.
     */
    private val binding: FragmentRewardRedemptionBinding by viewBinding(FragmentRewardRedemptionBinding::bind)

    override fun getViewModel(): RewardBundleDetailsViewModel {
        return bundleViewModel
    }

    override fun onAdapterListUpdate(previousList: List<ItemModel>, currentList: List<ItemModel>) {
        // List updates need no extra handling on this screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cached so that onResume, the observers and the result listener all use the instance the
        // bundle view model owns.
        rewardDetailViewModel = getViewModel().rewardDetailViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_reward_redemption, container, false)
    }

    @Subscribe
    fun onRedemptionCompletedEvent(event: RedemptionCompletedEvent) {
        // The channel join runs in a lifecycle-bound coroutine, so the navigation below is posted
        // without waiting for it.
        lifecycleScope.launch {
            websocket.joinChannel("geo_reward")
        }
        EventBus.getDefault().post(
            NavigationEvent(
                RewardBundleDetailsFragmentDirections.actionRewardBundleDetailsFragmentToSuccessfulRedemptionRoute(
                    rewardId = event.rewardId, redemptionId = event.redemptionId
                )
            )
        )
    }

    @Subscribe
    fun onRedemptionStarted(event: RedemptionStartedEvent) {
        RedemptionTracker.onRedemptionStarted()
    }

    @Subscribe
    fun onRefreshRedeemButtonEvent(event: RefreshRedeemButtonEvent) {
        // Observers are tied to viewLifecycleOwner and stop when the fragment's view is destroyed.
        event.isEnable.observe(viewLifecycleOwner) {
            binding.btnRedeemReward.isEnabled = it
        }
        event.text.observe(viewLifecycleOwner) {
            binding.btnRedeemReward.setText(it)
        }
        event.isVisible.observe(viewLifecycleOwner) {
            binding.btnRedeemReward.visibility = it
        }
        // Replacing the click listener means only the runnable from the latest event runs.
        binding.btnRedeemReward.setOnClickListener { event.runnable.invoke() }
    }

    override fun onResume() {
        super.onResume()

        // Rebuilds the button wiring on each resume from the detail view model's LiveData, so the
        // button is set up even if no event was posted.
        rewardDetailViewModel.let { viewModel ->
            onRefreshRedeemButtonEvent(
                RefreshRedeemButtonEvent(
                    isEnable = viewModel.redeemButtonEnabled,
                    text = viewModel.redeemButtonText,
                    isVisible = viewModel.redeemButtonVisibility,
                    runnable = { rewardDetailViewModel.onRedeemClicked() }
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = FetchListAdapter(viewLifecycleOwner, null)
        binding.rvList.adapter = adapter
        // The RecyclerView holds saved scroll state until the adapter has items, so an empty first
        // list does not discard it.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        getViewModel().listItems.observe(viewLifecycleOwner) { its ->
            Timber.b(its.map { it::class.java.simpleName }.toString())
            adapter.submitList(its)
        }

        getViewModel().userResult.observe(viewLifecycleOwner) { result ->
            val isDeviceIdValid = result.data?.isDeviceVerified() == true
            // A null result.data counts as unverified and takes the else branch.
            if (isDeviceIdValid) {
                // A bundle stored before device verification is consumed once
                val data = savedStateStore.get("rewardBundle") as? RewardBundle
                if (data != null) {
                    savedStateStore.values.remove("rewardBundle")
                    rewardDetailViewModel.onManualVerificationSuccessCallback(data)
                    // Reloads the bundle after the stored one is handed to the detail view model.
                    getViewModel().refreshRewardBundle()
                }
            } else {
                // Runs on every unverified emission, not once per screen.
                getViewModel().savedStateHandle?.d(true, "viewed_device_verification")
                getViewModel().sendVerifyDeviceViewEvent()
            }
        }

        setFragmentResultListener("profile_completion") { _, bundle ->
            val shouldRedeem = bundle.getBoolean("should_redeem")
            // getBoolean returns false when the key is absent, so a result without it redeems
            // nothing.
            if (shouldRedeem) {
                // When getFirstReward returns null, nothing is redeemed.
                rewardDetailViewModel.getFirstReward()?.let { firstReward ->
                    rewardDetailViewModel.redeemReward(firstReward)
                }
            }
        }
    }

    override fun onBackPressed(view: View) {
        // Does nothing when the fragment is detached and activity is null.
        activity?.onBackPressed()
    }

    @Subscribe
    fun rewardBundleSelected(event: RewardSelectedEvent) = event.reward?.let {
        getViewModel().onRewardSelected(it)
    }
}
