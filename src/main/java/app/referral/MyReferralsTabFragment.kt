/*
 * Shows the user's referrals tab and lets them nudge a friend by SMS. When the view is created,
 * the fragment picks up the entry point from its arguments and gets a
 * ReferralViewPagerNavViewModel, shared through the nav graph when possible. It passes that model
 * to the factory for its own MyReferralsViewModel. Nudge events from EventBus then use that view
 * model for the message text, the chooser title and analytics, so they depend on onViewCreated
 * having run first.
 */
package app.referral

import fetch.activity.FetchActivity
import analytics2.AnalyticsEvent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.lanlevan.lanlevan.ColorResources
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import app.diagnostics.ErrorReporter
import app.navanalytics.navigationProperties
import app.events4.NudgeReferralEvent
import navutils.hasDestination
import org.greenrobot.eventbus.Subscribe
import app.me.viewmodels.MyReferralsViewModel
import app.me.viewmodels.ReferralViewPagerNavViewModel

class MyReferralsTabFragment : HiltCustomFragmentBase(
    true, false, true, true, true, false, ColorResources.white, false
) {

    /**
     * Assigned only in onViewCreated; reading it, or state, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MyReferralsViewModel

    init {
        injected = false
    }

    override val state: ViewModel
        get() = viewModel

    @Subscribe
    fun onNudgeReferralEvent(event: NudgeReferralEvent) {
        val name = event.name
        val nudgeMessage: String = viewModel.nudgeMessage
        // Replaces every placeholder, so "Hi [REFERRER_NAME]!" with name "Sam" becomes "Hi Sam!";
        // a message without the placeholder is sent unchanged.
        val messageBody = nudgeMessage.replace("[REFERRER_NAME]", name)

        // An ACTION_VIEW on a bare "sms:" URI opens a messaging app with no recipient, and the
        // body is prefilled from the sms_body extra.
        val sendIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("sms:"))
            .putExtra("sms_body", messageBody)
        val chooser = Intent.createChooser(sendIntent, viewModel.sendNudgeTitle)

        // With no activity, or no app able to handle the chooser, the event is dropped with no
        // analytics and no launch.
        if (activity?.packageManager?.let { chooser.resolveActivity(it) } != null) {
            // analytics event
            val nudgeEvent = AnalyticsEvent(
                "fetch_a_friend_nudge",
                mapOf(
                    "entry_point" to viewModel.navViewModel.entryPoint.name,
                    "friend_name" to event.name
                )
            )
            // Logged before startActivity, so the event records the nudge attempt whether or not
            // the user finishes sending.
            viewModel.analyticsEventHandler.onFinished(nudgeEvent)

            // invoke share via SMS
            startActivity(chooser)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing argument, or one that is not an InviteFriendsEntryPoint, falls back to
        // UNKNOWN.
        val entryPoint = arguments?.getSerializable("ENTRY_POINT") as? InviteFriendsEntryPoint ?: InviteFriendsEntryPoint.UNKNOWN
        // Share the nav view model with the referral view pager graph when it is on the back stack
        val navViewModel = if (findNavController().hasDestination(ResourceIds.navigation_referral_view_pager)) {
            // Scoped to the nav graph, so fragments in that graph share one instance. The factory
            // and this entryPoint are used only when the instance is first created.
            hiltNavGraphViewModels<ReferralViewPagerNavViewModel, ReferralViewPagerNavViewModel.ReferralViewModelFactory>(
                ResourceIds.navigation_referral_view_pager
            ) { _factory ->
                _factory.create(entryPoint)
            }.value
        } else {
            // Logs the missing graph along with the navigation properties as strings, or with an
            // empty map when the activity is not a FetchActivity.
            ErrorReporter.instance.reportError(
                IllegalArgumentException("The navigation_referral_view_pager destination doesn't exist on the NavController's backstack. " +
                    "This exception occurred while attempting to create a ReferralViewPagerNavViewModel on the MyReferralsTabFragment " +
                    "with a ${entryPoint.name} entry point."),
                (activity as? FetchActivity)?.let { findNavController().navigationProperties(it).mapValues { (_, value) -> value.toString() } } ?: mapOf()
            )
            // Fallback scoped to this fragment alone, so nothing is shared with the other pager
            // tabs.
            viewModels<ReferralViewPagerNavViewModel>(
                extrasProducer = {
                    defaultViewModelCreationExtras.withCreationCallback<ReferralViewPagerNavViewModel.ReferralViewModelFactory> { factory ->
                        factory.create(entryPoint)
                    }
                }
            ).value
        }
        viewModel = viewModels<MyReferralsViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<MyReferralsViewModel.MyReferralsViewModelFactory> { factory ->
                    factory.create(navViewModel)
                }
            }
        ).value
        // Runs after viewModel is assigned, so the state getter already has a value during the
        // base class's view setup.
        super.onViewCreated(view, savedInstanceState)
    }
}
