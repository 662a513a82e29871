package com.lanlevan.lanlevan.presenters

import com.lanlevan.lanlevan.loyalty.LoyaltyEntryPoint
import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import com.lanlevan.lanlevan.models.DeepLinkURLPieces
import kotlin.jvm.internal.Ref
import events.LoyaltyEvent

/**
 * Huggies signup action: stores the destination screen and navigates to the Huggies loyalty program
 *
 * @param destination holder for the destination screen
 * @param presenter [MainPresenter]
 */
private class HuggiesSignupAction(private val destination: Ref.ObjectRef<String?>, val presenter: MainPresenter) : () -> Unit {
    /**
     * The destination is written through the shared reference so the caller can read it after this
     * action runs.
     */
    override fun invoke() {
        destination.element = DeepLinkURLPieces.HUGGIES_SIGNUP.destinationScreen
        // The entry point is DEEPLINK because this action is only reached from a deep link.
        presenter.onNavigateToLoyaltyEvent(LoyaltyEvent(LoyaltyProgram.HUGGIES.name, LoyaltyEntryPoint.DEEPLINK))
    }
}
