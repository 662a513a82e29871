/*
 * Shows a reward bundle's details as a RecyclerView list and handles the redeem flow. In onCreate
 * it takes its detail and magazine view models and data bridge from the Koin-built
 * RewardsViewModel, and EventBus subscriber methods react to redemption, region, picker and expiry
 * events. Once the observed user is active, handleRewardBundle takes the pending bundle from
 * TokenService. If the navigation args say the user is subscribed, a magazine form state machine
 * drives dialogs, errors and navigation. Otherwise the bundle goes to the reward detail view
 * model, and onResume wires the submit button to it. Every form state change sets
 * shouldScrollToTop, and onListChanged uses it to scroll once.
 */
package com.lanlevan.lanlevan.fragments.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import base.BaseFragment

import bridge.DataBridge

import bundles.RewardBundle

import com.lanlevan.lanlevan.databinding.FragmentRewardRedemptionBinding
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import com.lanlevan.lanlevan.models.rewards.RewardRedemption
import com.lanlevan.lanlevan.utils.FetchReporting.FetchRxWebsocket
import com.google.android.material.textfield.TextInputLayout

import events.DestinationNavigationEvent
import events.NavigationEvent
import events.RegionSelectedEvent
import events.RootNavigationEvent
import events.ShowStatePickerEvent
import events.UserExpiredEvent

import kotlinx.coroutines.launch

import lists.ListChangeListener
import lists.ListItem

import navigation.AppNavigation

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import programs.ProgramManager

import redemption.RefreshRedeemButtonEvent

import utils.DialogHelper
import utils.TokenService
import utils.viewBinding

import viewmodels.MagazineDetailViewModel
import viewmodels.MagazineDetailViewModel.MainContentState.*
import viewmodels.RewardDetailViewModel
import viewmodels.RewardsViewModel

/**
 * Implements ListChangeListener so onListChanged can scroll to the top after a form state change
 * refreshes the list.
 */
class RewardBundleDetailsFragment : BaseFragment(), ListChangeListener {

    /**
     * The args are passed to the RewardsViewModel and also choose branches through isSubscribed
     * and isLoggedIn.
     */
    private val args: RewardBundleDetailsFragmentArgs by navArgs()

    private val tokenService by inject<TokenService>()

    private val websocket: FetchRxWebsocket by inject()

    override val rewardsViewModel: RewardsViewModel by viewModel { parametersOf(args) }

    private val binding by viewBinding(FragmentRewardRedemptionBinding::bind)

    private val programManager: ProgramManager by inject()

    /**
     * These are assigned in onCreate, so any subscriber or observer that reads them before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var rewardDetailViewModel: RewardDetailViewModel
    private lateinit var magazineDetailViewModel: MagazineDetailViewModel
    private lateinit var dataBridge: DataBridge

    // Scroll the recycler when content changes.
    private var shouldScrollToTop = false

    /**
     * Copies the child view models out of rewardsViewModel so that every handler in this fragment
     * shares the same instances.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rewardDetailViewModel = rewardsViewModel.rewardDetailViewModel
        magazineDetailViewModel = rewardsViewModel.magazineDetailViewModel
        dataBridge = rewardsViewModel.dataBridge
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_reward_redemption, container, false)

    override fun onPageNavigationButtonPressed(view: View) {
        activity?.onBackPressed()
    }

    /**
     * Binds the submit button's enabled state, text and visibility to the event's LiveData under
     * the view lifecycle. Each call also replaces the click listener with the event's onClick.
     */
    @Subscribe
    fun onRefreshRedeemButtonEvent(event: RefreshRedeemButtonEvent) {
        event.enabled.observe(viewLifecycleOwner) { enabled -> binding.submitButton.isEnabled = enabled }
        event.text.observe(viewLifecycleOwner) { text -> binding.submitButton.text = text }
        event.visibility.observe(viewLifecycleOwner) { visibility -> binding.submitButton.visibility = visibility }
        binding.submitButton.setOnClickListener { event.onClick() }
    }

    /**
     * Passes the redemption, the session id and a formatted delay taken from the current reward's
     * redemptionDelayInHours. When there is no reward, the literal "3 days" is used instead.
     */
    private fun navigateToRedemptionDetails(redemption: RewardRedemption) =
        EventBus.getDefault().post(
            NavigationEvent(
                RewardBundleDetailsFragmentDirections.toRewardRedeemed(
                    redemption,
                    rewardDetailViewModel.redemptionSessionId,
                    rewardDetailViewModel.reward?.let {
                        rewardDetailViewModel.formatDelay(it.redemptionDelayInHours)
                    }
                        ?: "3 days"
                )
            )
        )

    private fun navigateToStatePicker() =
        EventBus.getDefault().post(
            NavigationEvent(RewardBundleDetailsFragmentDirections.toStatePicker())
        )

    /**
     * launch returns at once, so the navigation below is posted without waiting for the
     * "geo_reward" listen call to finish.
     */
    @Subscribe
    fun onRedemptionCompletedEvent(e: RedemptionCompletedEvent) {
        lifecycleScope.launch {
            websocket.listen("geo_reward")
        }
        navigateToRedemptionDetails(e.redemption)
    }

    /**
     * Dismisses any progress dialog, such as the one shown in the MAGAZINE_SUBMIT_PENDING state.
     */
    @Subscribe
    fun onRedemptionStarted(e: RedemptionStartedEvent) {
        DialogHelper.dismiss()
    }

    /**
     * Only sets the flag and does not refresh, unlike the inactive-user path in onViewCreated.
     */
    @Subscribe
    fun onUserExpired(e: UserExpiredEvent) {
        rewardDetailViewModel.isLoggedOut = true
    }
    
    /**
     * When the region or its name is null, nothing is set and the function returns null.
     */
    @Subscribe
    fun onRegionSelected(e: RegionSelectedEvent): Unit? =
        e.region?.name?.let {
            magazineDetailViewModel.setRegion(it)
        }

    @Subscribe
    fun showStatePicker(e: ShowStatePickerEvent) {
        // Ignores picker requests from any source other than "showStatePicker", and skips
        // navigation while the fragment has no activity.
        if (e.source != "showStatePicker")
            return
        if (activity != null) {
            navigateToStatePicker()
        }
    }

    /**
     * A null reward is ignored. When the detail view model reports premium, the premium screen is
     * shown instead of selecting the reward.
     */
    @Subscribe
    fun rewardBundleSelected(event: RewardBundleSelectedEvent): Unit? =
        event.reward?.let { reward ->
            if (rewardsViewModel.rewardDetailViewModel.isPremium) {
                rewardsViewModel.showPremium()
            } else {
                rewardsViewModel.selectReward(reward)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Creates a new adapter for each view. PREVENT_WHEN_EMPTY holds back restoring the scroll
        // position until the list has items.
        val adapter = FetchListAdapter(viewLifecycleOwner)
        binding.recyclerView.apply {
            this.adapter = adapter
            adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        rewardsViewModel.items.observe(viewLifecycleOwner) { list -> updateAdapter(adapter, list) }

        // Ensure user is still logged in
        rewardsViewModel.userLiveData.observe(viewLifecycleOwner) { resource ->
            val user = resource.data
            if (user?.isActive != true) {
                rewardsViewModel.isLoggedOut = true
                rewardsViewModel.refresh()
            } else {
                handleRewardBundle()
            }
        }

        // Redeems again only when "should_redeem" is true and a current reward exists. A missing
        // key reads as false.
        setFragmentResultListener("profile_completion") { _, bundle ->
            if (bundle.getBoolean("should_redeem"))
                rewardDetailViewModel.reward?.let { it ->
                    rewardDetailViewModel.redeem(it)
                }
        }
    }


    /**
     * Reads the "rewardBundle" token and removes it right away, so the bundle is handled only
     * once. A missing token, or one that is not a RewardBundle, skips everything.
     */
    private fun handleRewardBundle() {
        (tokenService["rewardBundle"] as? RewardBundle)?.let { bundle ->
            tokenService.remove("rewardBundle")

                if (args.isSubscribed) {
                    magazineDetailViewModel.setBundle(bundle)
                    // The callback is tied to this fragment's lifecycle, so the magazine view
                    // model handles back presses only while the fragment is active.
                    activity?.onBackPressedDispatcher?.addCallback(this) {
                        magazineDetailViewModel.onBackPressed()
                    }
                    // Each state first sets shouldScrollToTop, so the next list change from
                    // onListChanged scrolls to position 0.
                    magazineDetailViewModel.mainContentState.observe(viewLifecycleOwner) { state ->
                        shouldScrollToTop = true
                        when (state) {
                            START -> {
                                rewardsViewModel.startRedemption()
                            }
                            FORM -> {
                                rewardsViewModel.showForm()
                            }
                            // Shows the field errors and also a long toast with the
                            // incomplete-form message.
                            INCOMPLETE_ERROR -> {
                                showFormErrors()
                                Toast.makeText(
                                    activity,
                                    rewardsViewModel.getString("meredith_subscribe_form_incomplete_message"),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            // Shows the current field errors and clears the selection by passing
                            // null to selectReward.
                            CONFIRM -> {
                                showFormErrors()
                                rewardsViewModel.selectReward(null)
                            }
                            // The progress dialog is shown only while a context is attached. It is
                            // dismissed on NETWORK_ERROR, SUCCESS, or a RedemptionStartedEvent.
                            MAGAZINE_SUBMIT_PENDING -> {
                                context?.let {
                                    DialogHelper.showProgress(
                                        it,
                                        rewardsViewModel.getString("meredith_submit_form_dialog")
                                    )
                                }
                            }
                            NETWORK_ERROR -> {
                                DialogHelper.dismiss()
                                showFormErrors()
                            }
                            SUCCESS -> {
                                DialogHelper.dismiss()
                                rewardsViewModel.finishSuccess()
                                EventBus.getDefault().post(
                                    RootNavigationEvent(AppNavigation.getHomeDestination())
                                )
                            }
                            // A null state is handled the same as DONE. Logged-in users start the
                            // HUGGIES program. Other users get a fragment result that selects
                            // USED_SECTION and are sent to rewards_fragment.
                            null, DONE -> {
                                if (args.isLoggedIn) {
                                    lifecycleScope.launch {
                                        programManager.startProgram(LoyaltyProgram.HUGGIES, "activity", true)
                                    }
                                } else {
                                    setFragmentResult(
                                        "rewardsNavBundleKey", bundleOf(
                                            "rewardsNavAreaKey" to RewardsNavigationArea.USED_SECTION
                                        )
                                    )
                                    EventBus.getDefault().post(
                                        DestinationNavigationEvent(R.id.rewards_fragment)
                                    )
                                }
                            }
                        }

                    }
                } else {
                    // In the non-subscribed path, the bundle is stored on the detail view model
                    // before loadRewards is called.
                    rewardDetailViewModel.bundle = bundle
                    rewardsViewModel.loadRewards()
                }
        }
    }

    override fun onResume() {
        super.onResume()

        // Only the non-subscribed path gets here: it rebuilds the button event from
        // rewardDetailViewModel on every resume, with clicks going to onRedeem.
        if (!args.isSubscribed) {
            onRefreshRedeemButtonEvent(
                RefreshRedeemButtonEvent(
                    { rewardDetailViewModel.onRedeem() },
                    rewardDetailViewModel.submitText,
                    rewardDetailViewModel.submitVisibility,
                    rewardDetailViewModel.submitEnabled
                )
            )
        }
    }

    /**
     * Looks up each form field's TextInputLayout under the root and skips any that are absent.
     * Each one's error is set from the matching view model value, and a null value clears the
     * error.
     */
    private fun showFormErrors() {
        val mainView: LinearLayout = binding.root
        mainView.findViewById<TextInputLayout>(R.id.til_meredith_subs_first_name)?.apply {
            error = magazineDetailViewModel.firstNameError
        }
        mainView.findViewById<TextInputLayout>(R.id.til_meredith_subs_last_name)?.apply {
            error = magazineDetailViewModel.lastNameError
        }
        mainView.findViewById<TextInputLayout>(R.id.til_meredith_subs_street)?.apply {
            error = magazineDetailViewModel.streetError
        }
        mainView.findViewById<TextInputLayout>(R.id.til_meredith_subs_city)?.apply {
            error = magazineDetailViewModel.cityError
        }
        mainView.findViewById<TextInputLayout>(R.id.til_meredith_subs_state)?.apply {
            error = magazineDetailViewModel.stateError
        }
        mainView.findViewById<TextInputLayout>(R.id.til_meredith_subs_zip)?.apply {
            error = magazineDetailViewModel.zipError
        }
    }

    /**
     * Passes a bracketed, comma-separated string of the items' simple class names to f50.a_2.a.a,
     * then submits the list. For example, two items give a string with two names.
     */
    private fun updateAdapter(adapter: FetchListAdapter, items: List<ListItem>) {
        f50.a_2.a.a(items.map { item -> item.javaClass.simpleName }.toString())

        adapter.submitList(items)
    }

    /**
     * The flag acts as a one-shot latch. It is reset before scrolling, so list updates that are
     * not preceded by a state change keep the current position.
     */
    override fun onListChanged(previousList: List<ListItem>, currentList: List<ListItem>) {
        if (shouldScrollToTop) {
            shouldScrollToTop = false
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    companion object
}
