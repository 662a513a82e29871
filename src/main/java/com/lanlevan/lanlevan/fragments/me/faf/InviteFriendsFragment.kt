/*
 * Shows a referral screen with the user's code, lifetime points, referral count and a collapsible
 * history of referred users, plus copy, share, redeem and SMS nudge actions. onViewCreated looks
 * up the views once, wires the click handlers and observes four LiveData streams of
 * ReferralViewModel against viewLifecycleOwner, so updates stop when the view is destroyed.
 * onViewCreated starts loadReferrals once per view, while fetchCampaignConfig runs on every
 * onResume. ReferralStatusObserver rebuilds the history list on each status change. When the
 * "scrollToNudge" preference is set, it also expands the list and scrolls to the first user whose
 * firstScan is null.
 */
package com.lanlevan.lanlevan.fragments.me.faf

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.ReferralStatus

import app.core.common.databinding.ListItemReferralHistoryBinding
import app.core.common.referral.ReferralItemViewModel
import app.core.common.settings.ArgumentStore
import app.core.common.ui.base.ShareHost
import app.core.common.ui.events.AnalyticsEvent
import app.core.common.utils.Analytics
import app.core.common.utils.ErrorLogger
import app.core.common.utils.ShareHelper
import app.core.common.viewmodels.referral.ReferralViewModel

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InviteFriendsFragment : Fragment() {

    // region BINDINGS
    private lateinit var referralCodeView: TextView
    /**
     * Written only by copyReferralCode after a successful copy; nothing here resets it.
     */
    private lateinit var copyStateLabel: TextView
    private lateinit var tvHowBody: TextView
    private lateinit var llReferralCount: LinearLayout
    private lateinit var tvReferralCount: TextView
    private lateinit var tvLifetime: TextView
    private lateinit var rlHistoryToggle: RelativeLayout
    private lateinit var ivHistoryToggle: AppCompatImageView
    private lateinit var llReferralHistory: LinearLayout
    private lateinit var svWrapper: ScrollView
    private lateinit var referralCodeRedemptionButton: TextView
    // endregion

    // region VARIABLES
    private val toggleableViews = arrayListOf<View>()
    private val preferences: SharedPreferences by inject()
    private val appSettings: ArgumentStore by inject()
    /**
     * Obtained through Koin's viewModel delegate, so it is an Android ViewModel that outlives
     * configuration changes along with its LiveData.
     */
    private val referralViewModel: ReferralViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_invite_friends, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the fetch repeats each time the screen returns to the
        // foreground, unlike loadReferrals, which runs once per view creation.
        referralViewModel.fetchCampaignConfig()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        referralCodeRedemptionButton = view.findViewById(R.id.faf_redeem_code_button)
        // The redeem button and its shadow are grouped so the showReferralCode observer can show
        // or hide both together. Add here any other view that must follow that flag.
        toggleableViews.add(referralCodeRedemptionButton)
        toggleableViews.add(view.findViewById(R.id.faf_redeem_code_button_shadow))

        referralCodeView = view.findViewById(R.id.faf_code)
        copyStateLabel = view.findViewById(R.id.copy_state_label)
        llReferralCount = view.findViewById(R.id.ll_referral_count)
        tvReferralCount = view.findViewById(R.id.tv_referral_count)
        rlHistoryToggle = view.findViewById(R.id.rl_history_toggle)
        ivHistoryToggle = view.findViewById(R.id.iv_toggle_arrow)
        llReferralHistory = view.findViewById(R.id.ll_referral_history)
        tvLifetime = view.findViewById(R.id.tv_lifetime)
        svWrapper = view.findViewById(R.id.sv_wrapper)
        tvHowBody = view.findViewById(R.id.how_it_works_body)
        // The body comes from a remote config string and is parsed as HTML with flags 0 (legacy
        // mode), so markup in the config renders as styled text.
        tvHowBody.text = HtmlCompat.fromHtml(Analytics.getConfigString("faf3_how_it_works_body"), 0)

        referralCodeView.setOnClickListener { copyReferralCode() }
        view.findViewById<View>(R.id.btn_share_text).setOnClickListener { shareViaText() }
        view.findViewById<View>(R.id.btn_share).setOnClickListener { shareInvite() }
        view.findViewById<View>(R.id.btn_share_email).setOnClickListener { shareViaEmail() }

        referralCodeRedemptionButton.setOnClickListener {
            redeemCode()
        }

        view.findViewById<View>(R.id.iv_help).setOnClickListener {
            val scanText = "\u201cSuccessful first scan\u201d means your referral scanned a valid receipt and points were awarded."
            Analytics.showAlert(activity, null, scanText)
        }

        s.a.a.a("Referral View Size: ${toggleableViews.size}")

        referralViewModel.referralStats.observe(
            viewLifecycleOwner,
            Observer {
                val statsVal = it

                // The points row is hidden with INVISIBLE rather than GONE when the value is zero,
                // so it keeps its space in the layout. A null stats value compares unequal to 0
                // and leaves the row visible.
                tvLifetime.text = String.format(appSettings.getLocalizedString(R.string.points_label_format), statsVal?.lifetimePoints)
                tvLifetime.visibility = if (statsVal?.lifetimePoints == 0) View.INVISIBLE else View.VISIBLE

                // The count row is shown only when the remote referral_campaign_id string is
                // non-empty. Nothing here sets it back to hidden, so once shown it stays for the
                // life of the view.
                val useTracking = Analytics.getConfigString("referral_campaign_id").isNotEmpty()

                // Null stats or a null count end this observer call early, after the points row
                // has already been updated.
                val referralCount = statsVal?.referralCount ?: return@Observer
                if (useTracking) {
                    llReferralCount.visibility = View.VISIBLE
                    // For example, a count of 7 is shown as "7".
                    tvReferralCount.text = String.format("%d", referralCount)
                }
            }
        )

        referralViewModel.referralCode.observe(
            viewLifecycleOwner,
            Observer { referralCodeView.text = it }
        )

        referralViewModel.showReferralCode.observe(
            viewLifecycleOwner,
            Observer {
                // true shows the redeem button and its shadow; false removes both from layout with
                // GONE.
                toggleableViews.forEach { view -> view.visibility = if (it) View.VISIBLE else View.GONE }
            }
        )

        referralViewModel.referralStatus.observe(
            viewLifecycleOwner,
            ReferralStatusObserver()
        )

        // The list's visibility is the toggle state, and the arrow rotation (0 or 180 degrees)
        // mirrors it. ReferralStatusObserver also forces the list open, so keep the two in step if
        // either is changed.
        rlHistoryToggle.setOnClickListener {
            if (llReferralHistory.visibility == View.VISIBLE) {
                llReferralHistory.visibility = View.GONE
                ivHistoryToggle.rotation = 0f
            } else {
                llReferralHistory.visibility = View.VISIBLE
                ivHistoryToggle.rotation = 180f

                // The scroll is posted 100 ms later so the newly visible list gets a chance to lay
                // out before the scroll view moves to the toggle row's y, which is relative to its
                // parent.
                svWrapper.postDelayed(
                    {
                        svWrapper.smoothScrollTo(
                            0,
                            rlHistoryToggle.y.roundToInt()
                        )
                    },
                    100
                )
            }
        }

        // Tied to the fragment's lifecycle rather than the view's, so the coroutine is cancelled
        // when the fragment is destroyed.
        lifecycleScope.launch {
            referralViewModel.loadReferrals()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Redemption is left entirely to the view model; the return value is discarded, so nothing
     * here reacts to the outcome directly.
     */
    private fun redeemCode() = referralViewModel.redeemCode()

    /**
     * Builds a chooser for an SMS compose intent prefilled with the view model's nudge text. The
     * sms: URI carries no number, so the user picks the recipient. The analytics event is posted
     * before the resolve check, so it fires even when no app can handle the intent and nothing is
     * started.
     */
    private fun sendNudgeSms(name: String) {
        val nudgeMessage = referralViewModel.getNudgeMessage(name)

        EventBus.getDefault().post(AnalyticsEvent("fetch_a_friend_nudge"))

        val intent = Intent.createChooser(
            Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("sms:"))
                .putExtra("sms_body", nudgeMessage),
            "Send Nudge"
        )
        activity?.packageManager?.let {
            if (intent.resolveActivity(it) != null) {
                startActivity(intent)
            }
        }
    }

    private fun copyReferralCode() {
        // A clip description and confirmation label come from string resources. If setPrimaryClip
        // throws, the exception is logged and the label is left unchanged.
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

        try {
            clipboard?.setPrimaryClip(
                ClipData.newPlainText(
                    this.getString(R.string.code_clip_description),
                    referralCodeView.text
                )
            )
            copyStateLabel.setText(R.string.put_in_clipboard)
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    // Recursively calculate offset of view
    private fun accumulateOffset(ancestor: ViewGroup, parent: ViewParent, view: View, tempOffset: Point) {
        // Adds the left/top of view and of each parent up to, but not including, ancestor, which
        // gives view's position in the scroll content. For example, a row at top 40 inside a list
        // at top 300, whose parent is the scroll view, yields y = 340. Every parent on the way
        // must be a ViewGroup, and ancestor must be reached.
        val parentGroup = parent as ViewGroup
        tempOffset.x += view.left
        tempOffset.y += view.top
        if (parentGroup == ancestor) return
        accumulateOffset(ancestor, parentGroup.parent, parentGroup, tempOffset)
    }

    private fun scrollToView(scrollView: ScrollView, view: View) {
        val tempOffset = Point()
        accumulateOffset(scrollView, view.parent, view, tempOffset)
        s.a.a.a("Nudge Offset: " + tempOffset.y)
        // The accumulated y brings the view's top edge to the top of the scroll view, with
        // smoothScrollTo clamping it to the scrollable range.
        scrollView.smoothScrollTo(0, tempOffset.y)
    }

    private fun shareInvite() {
        // Waits until the fragment is at least STARTED before sharing. status is the latest cached
        // value and may be null before the first load. Nothing happens if the host activity is not
        // a ShareHost.
        lifecycleScope.launchWhenStarted {
            val user = appSettings.getUser()
            val status = referralViewModel.referralStatus.value

            (activity as? ShareHost)?.let {
                ShareHelper.shareReferral(it, user, status)
            }
        }
    }

    private fun shareViaEmail() {
        shareInvite()
    }

    private fun shareViaText() {
        shareInvite()
    }

    inner class ReferralStatusObserver : Observer<ReferralStatus> {

        override fun onChanged(statusVal: ReferralStatus?) {
            // The flag is removed on every status change, so the auto-scroll happens at most once
            // per time the flag is set, on the first status delivered afterwards.
            val showNudge = preferences.getBoolean("scrollToNudge", false)

            preferences.edit().remove("scrollToNudge").apply()
            // Rows are rebuilt from scratch each time, so repeated status updates never duplicate
            // entries.
            llReferralHistory.removeAllViews()

            var nudgeView: View? = null // For nudge scrolling

            // isEmpty is null when the status or its list is null. That case falls to the else
            // branch, whose forEach adds nothing, leaving the list blank without the empty
            // message.
            val isEmpty = statusVal?.referredUsers?.isEmpty()
            if (isEmpty == true) {
                val v = LayoutInflater
                    .from(llReferralHistory.context)
                    .inflate(R.layout.list_item_basic_centered, llReferralHistory, false)
                val emptyText = v.findViewById<TextView>(R.id.tv_text)
                emptyText.text = getString(R.string.no_referrals)

                llReferralHistory.addView(v)
            } else {
                statusVal?.referredUsers?.forEach { referredUser ->
                    val child = LayoutInflater.from(llReferralHistory.context)
                        .inflate(R.layout.list_item_referral_history, llReferralHistory, false)
                    val binding = DataBindingUtil.bind<ListItemReferralHistoryBinding>(child)
                    // Null-safe calls mean a row without a binding is still added, just without
                    // bound data.
                    binding?.vm = ReferralItemViewModel(referredUser)

                    binding?.executePendingBindings()

                    // Each row with a null firstScan gets the alt colour and a nudge handler, but
                    // only the first such row, in list order, is kept as the scroll target.
                    if (referredUser.firstScan == null) {
                        // Find nudge view
                        if (nudgeView == null) {
                            nudgeView = child
                        }

                        child.findViewById<TextView>(R.id.tv_scan_value).setTextColor(
                            ContextCompat.getColor(llReferralHistory.context, R.color.nd_brand_alt)
                        )
                        child.findViewById<View>(R.id.tv_nudge).setOnClickListener {
                            // Only the first space-separated word of the name is passed. For
                            // example, "first last" becomes "first", and a name without spaces is
                            // used whole.
                            sendNudgeSms(referredUser.name.split(" ").first())
                        }
                    }
                    llReferralHistory.addView(child)
                }
            }

            // The overflow note is appended only when the list holds exactly 100 users, because
            // the size is compared with ==.
            if (statusVal?.referredUsers?.size == 100) {
                val v = LayoutInflater.from(llReferralHistory.context)
                    .inflate(R.layout.list_item_basic_centered, llReferralHistory, false)
                val lastText = v.findViewById<TextView>(R.id.tv_text)
                lastText.text = getString(R.string.referral_history_overflow)

                llReferralHistory.addView(v)
                llReferralHistory.postInvalidate()
            }

            // Forces the list open, with the arrow matching the toggle handler. After 500 ms,
            // giving the new rows time to lay out, it scrolls to the nudge row and asks its parent
            // to focus it. With no nudge row, nothing scrolls, but the list still opens.
            if (showNudge) {
                llReferralHistory.visibility = View.VISIBLE
                ivHistoryToggle.rotation = 180f

                nudgeView?.postDelayed(
                    {
                        nudgeView?.let { scrollToView(svWrapper, it) }

                        s.a.a.a("View Y: ${nudgeView?.top}")
                        nudgeView?.parent?.requestChildFocus(nudgeView, nudgeView)
                    },
                    500
                )
            }
        }
    }
}
