package app.substitution

import app.offers.model2.NewOffer
import offerpoints.OfferPointValueUseCase

/**
 * Dependency grouping for the message-substitution helpers.
 */
class MessageSubstitutionUseCases(
    val referralCodeSubstitutionUseCase: ReferralCodeSubstitutionUseCase,
    val offerPointValueSubstitutionUseCase: OfferPointValueUseCase,
    val addAlcoholDisclaimerUseCase: LocalizationHolder,
) {
    /**
     * The offer's share text: the message with the referral code and the offer's points filled in,
     * followed by the offer's alcohol disclaimer when it has one.
     */
    fun build(offer: NewOffer, messageId: Int): String {
        val message = offerPointValueSubstitutionUseCase.substitute(
            referralCodeSubstitutionUseCase.substitute(messageId),
            offer,
        )
        return offer.alcoholDisclaimer?.takeIf { it.isNotBlank() }?.let { "$message\n\n$it" } ?: message
    }
}
