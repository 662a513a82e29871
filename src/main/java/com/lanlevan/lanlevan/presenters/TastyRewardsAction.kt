/*
 * Stores the tasty-rewards destination screen in a shared holder, then asks the presenter to
 * navigate to a loyalty program entered by deep link.
 */
package com.lanlevan.lanlevan.presenters

import com.lanlevan.lanlevan.loyalty.LoyaltyEntryPoint
import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import com.lanlevan.lanlevan.models.DeepLinkURLPieces
import kotlin.jvm.internal.Ref
import events.LoyaltyEvent

private class TastyRewardsAction(
    private val destination: Ref.ObjectRef<String?>,
    val presenter: MainPresenter
) : () -> Unit {
    override fun invoke() {
        // Set before the event is sent, so the holder already names the screen while navigation
        // runs.
        destination.element = DeepLinkURLPieces.TASTY_REWARDS.destinationScreen
        presenter.onNavigateToLoyaltyEvent(
            LoyaltyEvent(
                LoyaltyProgram.PEPSICO.name,
                LoyaltyEntryPoint.DEEPLINK
            )
        )
    }
}
