/*
 * Confirms and performs an opt-out from one loyalty program. The view model is built from the
 * program and banner URL in the navigation arguments. An OptOutEvent delivered through EventBus
 * opens an alert whose text is looked up by a program-specific key. Confirming the alert clears
 * the activity back stack and then asks the view model to opt out.
 */
package com.lanlevan.lanlevan.loyalty.fragments

import al.LoyaltyOptOutViewModel
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import org.greenrobot.eventbus.Subscribe
import ob.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import q40.parametersOf
import wt.ActivityUtils

class LoyaltyOptOutFragment : BaseFragment(requiresViewModel = true, shouldAlwaysAddToBackStack = true, showBottomNav = false) {

    /**
     * Enum valueOf throws IllegalArgumentException when args.loyaltyProgram matches no
     * LoyaltyProgram constant, and the same applies in confirmationKey.
     */
    override val viewModel: LoyaltyOptOutViewModel by viewModel {
        parametersOf(
            LoyaltyProgram.valueOf(args.loyaltyProgram),
            args.bannerImageUrl
        )
    }

    val args: LoyaltyOptOutFragmentArgs by navArgs()

    val confirmationKey: String
        get() = when (LoyaltyProgram.valueOf(args.loyaltyProgram)) {
            LoyaltyProgram.HUGGIES -> "huggies_optout_confirmation"
            LoyaltyProgram.PEPSICO -> "ptr_optout_confirmation"
            LoyaltyProgram.GENERAL_MILLS -> "gmi_optout_confirmation"
            else -> ""
        }

    @Subscribe
    fun onOptOutEvent(event: OptOutEvent) {
        // A detached fragment has no context, so the event is dropped and no dialog is shown.
        context?.let {
            val alert = AlertDialog.Builder(it)
                .setMessage(localizationStrings[confirmationKey])
                .setPositiveButton(localizationStrings["opt_out_dialog_confirm"]) { dialogInterface, i -> onConfirmClick(dialogInterface, i) }
                .setNegativeButton(localizationStrings["no"], null)
                .create()
            alert.show()
        }
    }

    /**
     * The back stack is cleared before optOut is called; when there is no activity, only the
     * opt-out runs.
     */
    private fun onConfirmClick(dialogInterface: DialogInterface, i: Int) {
        activity?.let { ActivityUtils.clearBackStack(it) }
        viewModel.optOut()
    }
}
