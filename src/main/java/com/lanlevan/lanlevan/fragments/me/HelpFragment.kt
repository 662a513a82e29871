/*
 * Builds the help menu, where each item reports analytics and requests navigation by posting
 * events on the default EventBus rather than navigating itself. A feature flag decides whether the
 * support videos item is shown. The approval status from HelpViewModel decides whether feedback
 * and contact support respond to taps or are greyed out. Feedback opens an IssueDialogFragment,
 * whose category callback posts a report-issue event.
 */
package com.lanlevan.lanlevan.fragments.me

import analytics.AnalyticsEvent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import base.FetchDialogFragment
import com.lanlevan.lanlevan.fragments.me.help.IssueDialogFragment
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.ErrorHandlingUtils
import config.FeatureFlagManager
import databinding.FragmentHelpBinding
import events.NavigationEvent
import events.OpenWebViewEvent
import flags.FeatureFlag
import help.HelpViewModel
import issues.IssueCategoryCallback
import localization.Localizer
import navigation.HelpFragmentDirections
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import support.SupportEvent
import user.ApprovalStatus
import util.IssueDataKey

/**
 * Passes onProfile = false to the shared base dialog fragment.
 */
class HelpFragment : FetchDialogFragment(onProfile = false) {
    private val translator: Localizer by inject()
    private val helpViewModel: HelpViewModel by inject()
    private val config : FeatureFlagManager by inject()
    /**
     * A getter, so the flag is read again on each access; it is only read in onViewCreated.
     */
    private val isSupportVideosHidden get() = config.isEnabled(FeatureFlag.HIDE_SUPPORT_VIDEOS)


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed translation lookup is logged rather than thrown, so the fragment still attaches
        // with no title.
        try {
            title = translator.getString("menu_help")
        } catch (ex: Exception) {
            ErrorHandlingUtils.logException(throwable = ex)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_help, container, false)
    }

    override fun onResume() {
        super.onResume()
        try {
            // The title is set again on each resume, with the same logging of failures as in
            // onAttach.
            title = translator.getString("menu_help")
        } catch (ex: Exception) {
            ErrorHandlingUtils.logException(throwable = ex)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentHelpBinding.bind(view)
        // Setup the menu items
        binding.helpItemSupportVideos.visibility = if (isSupportVideosHidden) View.INVISIBLE else View.VISIBLE
        binding.helpItemSupportVideos.setOnClickListener { onSupportVideosClicked() }
        binding.helpItemFaq.setOnClickListener { onFaqClicked() }
        binding.helpItemTerms.setOnClickListener { onTermsClicked() }
        binding.helpItemHelpArticle.setOnClickListener { onHelpArticleClicked() }

        // Each emitted status re-runs updateItemsForApproval for the current view.
        helpViewModel.approvalStatus()
            .observe(viewLifecycleOwner) { approved -> updateItemsForApproval(binding, approved) }
    }

    /**
     * Update the state of elements that depend on approval status.
     */
    private fun updateItemsForApproval(binding: FragmentHelpBinding, approved: ApprovalStatus?) {
        // Only APPROVED enables the items; null or any other status takes the else branch. For
        // example, a pending status greys both labels with grey400.
        if (approved == ApprovalStatus.APPROVED) {
            binding.helpItemFeedback.setOnClickListener { onFeedbackClicked() }
            binding.helpItemContactSupport.setOnClickListener { onContactSupportClicked() }
        } else {
            binding.helpItemFeedback.setOnClickListener { onNoOpClicked() }
            // Clearing the foreground removes the drawable drawn over the item, which gives the
            // greyed item no touch feedback.
            binding.helpItemFeedback.foreground = null
            binding.helpItemFeedbackText.setTextColor(
                ContextCompat.getColor(binding.helpItemFeedbackText.context, R.color.grey400))
            binding.helpItemContactSupport.foreground = null
            binding.helpItemContactSupportText.setTextColor(
                ContextCompat.getColor(binding.helpItemContactSupportText.context, R.color.grey400))
        }
    }

    /**
     * Clicking on a menu item does nothing
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onNoOpClicked(
        view: View? = null
                             ) {
        // no-op
    }

    private fun onTermsClicked() {
        trackVisitedTos()
    }

    /**
     * Supply args to the issue dialog that handle
     * analytics events.
     */
    private class IssueCategoryListener : IssueCategoryCallback {
        override fun onIssueCategorySelected(issueCategory: String) {
            EventBus.getDefault().post(
                    SupportEvent.ReportIssue(issueDataJson = listOf(
                IssueDataKey.toJson(IssueDataKey.ISSUE_CATEGORY, issueCategory)
                                                  ), analyticsPayload = listOf(
                            issueCategory)))
        }
    }

    private fun onContactSupportClicked() {
        trackContactSupportClick()
    }

    private fun onFaqClicked() {
        trackViewedFaq()
    }

    private fun onFeedbackClicked() {
        trackIssueDialogDisplayed()
        showIssueDialog()
    }

    private fun onHelpArticleClicked() {
        trackVisitedHelpArticle()
    }

    private fun onSupportVideosClicked() {
        trackVisitedSupportVideos()
    }

    private fun trackContactSupportClick() {
        // Posts only the support event; whatever handles ContactSupport decides what happens next.
        EventBus.getDefault().post(SupportEvent.ContactSupport)

    }

    private fun trackVisitedTos() {
        EventBus.getDefault().post(AnalyticsEvent(eventName = "viewed_tos"))
        // The web view title is localized at click time.
        EventBus.getDefault().post(
                OpenWebViewEvent(
                        webViewTitle = translator.getString("help_tos"),
                        webViewUrl = "https://www.rewards.example/terms-of-service/?in_app=true"
                    ))
    }

    private fun trackVisitedSupportVideos() {
        EventBus.getDefault().post(AnalyticsEvent(eventName = "viewed_support_videos"))
        EventBus.getDefault().post(NavigationEvent(HelpFragmentDirections.actionHelpToSupportVideos()))
    }

    private fun trackVisitedHelpArticle() {
        // Unlike the other items, this one posts no analytics event before navigating.
        EventBus.getDefault().post(NavigationEvent(HelpFragmentDirections.actionHelpToHelpArticle()))
    }



    private fun trackViewedFaq() {
        EventBus.getDefault().post(AnalyticsEvent(eventName = "viewed_faq"))
        EventBus.getDefault().post(NavigationEvent(HelpFragmentDirections.actionHelpToFaq()))
    }

    private fun trackIssueDialogDisplayed() {
        // Posted when the issue dialog is opened, before the user picks or sends anything.
        EventBus.getDefault().post(AnalyticsEvent(eventName = "sent_feedback"))
    }

    private fun showIssueDialog() {
        val dialog = IssueDialogFragment.newInstance(IssueCategoryListener())

        // Showing a dialog after the fragment's state is saved can throw, so the dialog is only
        // shown while the fragment is resumed; otherwise the click does nothing.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }

        dialog.show(childFragmentManager, "issue")
    }

    companion object
}
