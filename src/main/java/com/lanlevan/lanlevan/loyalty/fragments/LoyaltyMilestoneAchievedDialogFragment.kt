/*
 * Shows the milestone-achieved dialog and builds its view model from the navigation arguments.
 * Back presses are blocked while a session is active. Otherwise they return to the landing screen,
 * which also announces that screen's id on the default EventBus. The close icon is tinted black
 * once the view exists.
 */
package com.lanlevan.lanlevan.loyalty.fragments

import viewmodel.LoyaltyMilestoneViewModel
import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.hop.R
import events.NavigateEvent
import org.greenrobot.eventbus.EventBus
import base.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import session.SessionManager

class LoyaltyMilestoneAchievedDialogFragment : BaseDialogFragment(
    materialBackPressProtection = true,
    materialQADataOverride = true,
    isDialog = true
) {

    private val navArgs by navArgs<LoyaltyMilestoneAchievedDialogFragmentArgs>()
    /**
     * The view model is created lazily on first access. The four arguments are passed by position,
     * so their order must match the view model's parameters.
     */
    override val viewModel: LoyaltyMilestoneViewModel by viewModel {
        parametersOf(
            navArgs.loyaltyId,
            navArgs.points,
            navArgs.milestoneNumber,
            navArgs.stageDescription
        )
    }

    override fun navigateBackToLanding() {
        super.navigateBackToLanding()
        // Posted after the base handling, so listeners on the default bus get the landing
        // fragment's id.
        EventBus.getDefault().post(NavigateEvent(R.id.loyaltyLandingFragment, true))
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // The layout must contain iv_close, or the tint call fails on a missing view.
        val closeButton = view.findViewById<ImageView>(R.id.iv_close)
        ImageViewCompat.setImageTintList(
            closeButton,
            ColorStateList.valueOf(
                ContextCompat.getColor(closeButton.context, com.microblink.library.R.color.black)
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object: Dialog(requireContext(), theme) {
            /**
             * The default dismiss is never called, so while SessionManager.isActive a back press
             * leaves the dialog open and does nothing.
             */
            override fun onBackPressed() {
                if (!SessionManager.isActive) {
                    navigateBackToLanding()
                }
            }
        }
    }
}
