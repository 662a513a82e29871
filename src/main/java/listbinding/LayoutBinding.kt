package listbinding

import actions.ActionCallbackModel
import android.view.View
import android.widget.TextView
import app.events4.NudgeReferralEvent
import app.fetch.list.LifecycleViewHolder
import app.offers4.ReferredUserViewModel
import com.lanlevan.lanlevan.R
import java.text.NumberFormat

/**
 * A referred-user row of My Referrals: [layout] (list_item_referral_history) filled from [viewModel] on bind.
 * No data binding: the row's views are looked up by id and set directly.
 */
data class LayoutBinding(
    val layout: Int,
    val viewModel: ReferredUserViewModel,
) : ActionCallbackModel {
    /**
     * The layout id is also the view type, so rows with the same layout share recycled views.
     */
    override val viewType: Int get() = layout

    /**
     * Each view lookup is null-safe, so a layout without one of these ids just skips that field.
     */
    override fun onAction(view: View, holder: LifecycleViewHolder) {
        val referral = viewModel.referral
        val strings = viewModel.localizationManager
        view.findViewById<TextView>(R.id.referral_user_name)?.text = referral.userDisplayName
        // A completed referral (first scan done) shows its date; any other shows "has not scanned".
        view.findViewById<TextView>(R.id.referral_status)?.text = referral.completedDate?.let {
            // The completed date is printed in the view model's time zone, not the device's.
            strings.getString("referral_successful_first_scan") + " " +
                viewModel.dateFormatter.print(it.withZone(viewModel.timeZone))
        } ?: strings.getString("referral_has_not_scanned")
        // The points use the grouping of the view model's locale, e.g. 1234 shows as "1,234" in US
        // English.
        view.findViewById<TextView>(R.id.referral_points)?.text =
            NumberFormat.getInstance(viewModel.locale).format(referral.advocatePoints)
        // The nudge is posted on the bus; MyReferralsTabFragment sends the SMS.
        val nudge = view.findViewById<TextView>(R.id.tv_nudge) ?: return
        nudge.text = strings.getString("referral_nudge")
        // Visibility and the listener are set on every bind, so a recycled row never keeps the
        // previous referral's state.
        nudge.visibility = if (referral.displayNudgeButton) View.VISIBLE else View.GONE
        nudge.setOnClickListener { viewModel.eventBus.post(NudgeReferralEvent(referral.userDisplayName)) }
    }
}
