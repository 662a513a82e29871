/*
 * Shows one reward bundle as a row of denomination selectors, puts the user's points in the
 * options menu, and runs redemption through EventBus events. A bundle-selected event may open a
 * phone-number dialog, then a confirm dialog whose positive button calls viewModel.selectReward;
 * redemption-started or validation events then post a success or failure NavigationEvent. The
 * denominationViews list is kept in the same order as the layout's children and the bundle's
 * rewards, so a list index matches viewModel.selectedIndex. Subscribers are registered in onResume
 * and unregistered in onPause, so events are handled only while the fragment is resumed.
 */
package com.lanlevan.lanlevan.fragments.rewards

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import com.lanlevan.lanlevan.FetchApplication
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.fetchlib.events.AlertDialogEvent
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.rewards.Reward
import com.lanlevan.lanlevan.models.rewards.RewardRedemption
import com.lanlevan.lanlevan.utils.CelebrationEvent

import app.common.core.events.NavigationEvent
import app.common.core.events.UserExpiredEvent
import app.common.core.analytics.events.AnalyticsEvent
import app.common.core.rewards.redemption.RedemptionPhoneNumberEvent
import app.common.core.rewards.redemption.RedemptionStartedEvent
import app.common.core.rewards.redemption.RedemptionValidationEvent
import app.common.core.rewards.redemption.RedemptionEvents
import app.common.core.rewards.redemption.RewardBundleSelectedEvent
import app.common.core.rewards.redemption.RewardArguments
import app.common.core.ui.items.DenominationItem
import app.common.core.util.Analytics
import app.common.core.util.registerSafely
import app.common.core.util.unregisterSafely
import app.common.core.viewmodels.rewards.RewardBundleViewModel
import app.common.core.databinding.FragmentRewardBundleDetailBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlinx.android.synthetic.main.fragment_reward_bundle_detail.*
import kotlinx.android.synthetic.main.reward_denomination_selector_detail.view.tv_selector_value
import kotlinx.android.synthetic.main.reward_denomination_selector_detail_unavailable.view.iv_selector_background

import java.util.ArrayList

class RewardBundleDetailFragment : Fragment() {
    private val viewModel: RewardBundleViewModel by viewModel()
    private var binding: FragmentRewardBundleDetailBinding? = null
    /**
     * Rebuilt by populateDenominations; each view's tag holds that reward's availability as a
     * Boolean, which updateSelectionStyles reads.
     */
    private val denominationViews = ArrayList<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The args are handed to the view model in onCreate, before any view or menu code reads
        // viewModel state.
        val args: RewardArguments by navArgs()
        viewModel.initArgs(args)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_user_points, menu)
        val pointsView = menu.findItem(R.id.user_points)

        // The fragment itself is the observer owner, so the menu title follows menuTitle;
        // pointsView is null if the menu has no user_points item, and then the update does
        // nothing.
        viewModel.menuTitle.observe(this, Observer {
            pointsView?.setTitle(it)
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Without this call onCreateOptionsMenu is never invoked and the points title never shows.
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_reward_bundle_detail,
                container,
                false
        )

        // Lets LiveData expressions in the layout refresh on their own while the view is alive.
        binding?.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        btn_reward_bundle_share.setOnClickListener {
            viewModel.onShareClicked()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with registerSafely in onResume, so no event reaches the fragment while it is
        // paused.
        EventBus.getDefault().unregisterSafely(this)
    }

    @Subscribe
    fun onRedemptionStarted(event: RedemptionStartedEvent) {
        // Closes the Analytics session opened by Analytics.begin in startRedemption.
        Analytics.end()
        if (event.result.isSuccess) {
            viewModel.resetRedemptionState()
            val redemption = event.result.data
            // A success with null data, or with a redemption that is still pending, goes to the
            // failure navigation; only a finished redemption is celebrated.
            if (redemption != null && !redemption.isPending()) {
                val activity = activity as? MainActivity
                activity?.celebrate(CelebrationEvent.REWARD_REDEMPTION)
                postRedemptionEvent(event.result.data)
            } else {
                EventBus.getDefault().post(
                    NavigationEvent(
                        RedemptionEvents.failure()
                    )
                )
            }
        } else {
            // A failed result shows a server error dialog; the message may be null when the result
            // has no error.
            EventBus.getDefault().post(
                    AlertDialogEvent(
                            R.string.server_error_title,
                            event.result.error?.errorMessage,
                            R.string.server_error_button
                    )
            )
        }
    }

    private fun postRedemptionEvent(redemption: RewardRedemption?) {
        // Carries the redemption together with viewModel.options, and is shared by both the
        // started and the validation paths.
        EventBus.getDefault().post(NavigationEvent(RedemptionEvents.success(redemption, viewModel.options)))
    }

    override fun onStart() {
        super.onStart()
        val application = activity?.application as? FetchApplication
        application?.onActivityStarted(this)

        Analytics.attach(activity)
        // Not forced, so this returns early unless the fragment is visible and a user is loaded.
        populateDenominations()
    }

    override fun onResume() {
        super.onResume()
        // Forced, so the rows are rebuilt even when the visibility or user check would fail;
        // rebuilding twice after onStart is harmless because the list and layout are cleared
        // first.
        populateDenominations(true)
        val activity = activity as MainActivity
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        EventBus.getDefault().registerSafely(this)
    }

    /**
     * Populate the reward views list.
     */
    private fun populateDenominations(force: Boolean = false) {
        // Without force, both isVisible and a non-null user are needed. For example, a hidden
        // fragment or a null getUser() returns here.
        if (!force && !(isVisible && viewModel.getUser() != null)) return

        binding?.let {
            it.viewModel = viewModel
            // Flushes the binding at once, so the layout reflects the view model before the rows
            // are rebuilt.
            it.executePendingBindings()
        }

        denominationViews.clear()
        // Clearing both together keeps list indexes and layout children in step.
        ll_reward_bundle_denominations.removeAllViews()

        // A null bundle or reward list leaves the row empty. A null user counts as 0 points, so no
        // DenominationItem can reach the full progress of 100.
        viewModel.rewardBundle?.rewards?.forEachIndexed { index, element ->
            val mItem = DenominationItem(
                    viewModel.getUser()?.points
                            ?: 0, element
            )

                    val denomination = LayoutInflater.from(
                            ll_reward_bundle_denominations.context
                        )
                        .inflate(
                            if (mItem.progress == 100) R.layout.reward_denomination_selector_detail else R.layout.reward_denomination_selector_detail_unavailable,
                                ll_reward_bundle_denominations,
                                false
                        ).apply {
                            findViewById<ProgressBar>(R.id.pb_reward_progress).progress =
                                    mItem.progress
                            findViewById<TextView>(R.id.tv_selector_value).text =
                                    if (element.isPoints()) element.pointsCost()?.toString() else "$" + element.dollarValue()
                            findViewById<TextView>(R.id.tv_cost).text = String.format(
                                    this@RewardBundleDetailFragment.resources.getText(R.string.rewards_details_cost_pts).toString(),
                                    mItem.cost
                            )
                            // The click records the index in the view model, then restyles every
                            // row so only the new selection is highlighted.
                            setOnClickListener {
                                viewModel.selectDenomination(index)
                                updateSelectionStyles()
                            }
                            tag = mItem.available
                        }
                    denominationViews.add(denomination)
					ll_reward_bundle_denominations.addView(denomination)
        }
        // Reapplies the highlight after a rebuild, so an existing selectedIndex stays visible.
        updateSelectionStyles()
    }

    @Subscribe
    fun rewardBundleSelected(event: RewardBundleSelectedEvent) {
        // An event with no reward is ignored.
        event.reward?.let {
            handleRewardChoice(it)
        }
    }

    private fun startRedemption(reward: Reward?) {
        // Without an attached activity neither the Analytics session nor the selection happens.
        activity?.let {
            Analytics.begin(it)

            reward?.let { viewModel.selectReward(reward) }
        }
    }

    private fun handleRewardChoice(reward: Reward) {
        // When a phone number is needed, the confirm dialog opens only after the phone-number
        // event comes back.
        if (viewModel.requiresPhoneNumber()) {
            showConfirmDialog(reward)
        } else {
            handleRewardSelected(reward)
        }
    }

    private fun showConfirmDialog(reward: Reward) {
        activity?.let { activity ->
            val dialogView =
                    layoutInflater.inflate(
                            R.layout.enter_phone_number,
                            activity.findViewById<ViewGroup>(R.id.content),
                            false
                    )
            val phoneNumber =
                    dialogView.findViewById<View>(R.id.enter_phone_number_edit_text) as EditText
            AlertDialog.Builder(activity)
                    .setTitle(getString(R.string.enter_phone_number_title))
                    .setMessage(getString(R.string.verify_phone_number_message))
                    .setPositiveButton(
                            getString(R.string.enter_phone_number_confirm),
                            DialogInterface.OnClickListener { _, _ ->
                                viewModel.submitPhoneNumber(
                                        phoneNumber.text.toString(),
                                        reward
                                )
                            }
                    )
                    .setNegativeButton(
                            getString(R.string.enter_phone_number_skip),
                            DialogInterface.OnClickListener { _, _ -> })
                    .setView(dialogView)
                    .show()
        }
    }

    @Subscribe
    fun redemptionPhoneNumberUpdated(event: RedemptionPhoneNumberEvent) {
        handleRewardSelected(event.reward)
    }

    private fun handleRewardSelected(reward: Reward) {
        // The positive button starts redemption; the negative one only posts a
        // user_cancelled_redemption analytics event.
        activity?.let { activity ->
            AlertDialog.Builder(activity)
                    .setTitle(viewModel.getDialogTitle())
                    .setMessage(viewModel.getDialogMessage())
                    .setPositiveButton(R.string.rewards_list_item_dialog_button_positive,
                            DialogInterface.OnClickListener { _, _ ->
                                startRedemption(reward)
                            })
                    .setNegativeButton(R.string.rewards_list_item_dialog_button_negative,
                            DialogInterface.OnClickListener { _, _ ->
                                EventBus.getDefault().post(AnalyticsEvent("user_cancelled_redemption"))
                            }).create().show()
        }
    }

    @Subscribe
    fun redemptionValidationCompleted(redemption: RedemptionValidationEvent) {
        s.a.a.a(redemption.result.getGiftOptionsForAnalytics())
        val activity = activity as? MainActivity
        // A completed validation is always treated as success: celebrate, then navigate with the
        // validation result.
        activity?.celebrate(CelebrationEvent.REWARD_REDEMPTION)
        postRedemptionEvent(redemption.result)
    }

    @Subscribe
    fun onUserExpired(userExpired: UserExpiredEvent) {
        viewModel.setExpired(true)
        // EventBus subscribers with the default mode run on the posting thread, so the view
        // rebuild is moved to the UI thread; it is unforced, so a hidden fragment skips it.
        activity?.runOnUiThread {
            populateDenominations()
        }
    }

    /**
     * Four cases by selection and availability: available rows change the rl_background resource
     * and the text colour, while unavailable rows only swap the iv_selector_background image.
     */
    private fun updateSelectionStyles() {
        denominationViews.forEachIndexed { index, view ->
            val background = view.findViewById<RelativeLayout>(R.id.rl_background)
            // A missing or non-Boolean tag is handled like an unavailable row.
            val available = view.tag as? Boolean
            // A null selectedIndex means no row is selected.
            val selected: Boolean = viewModel.selectedIndex.value?.let {
                index == it
            } ?: false

            if (selected) {
                if (available == true) {
                    background.setBackgroundResource(R.drawable.circle_light_orange)
                    view.tv_selector_value?.let { it.setTextColor(ContextCompat.getColor(it.context, android.R.color.white)) }
                } else {
                    view.iv_selector_background?.let { it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.circle_light_grey)) }
                }
            } else {
                if (available == true) {
                    background.setBackgroundResource(R.drawable.circle_white)
                    view.tv_selector_value?.let { it.setTextColor(ContextCompat.getColor(it.context, R.color.dark_grey_sg)) }
                } else {
                    view.iv_selector_background?.let { it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.circle_white)) }
                }
            }
        }
    }
}
