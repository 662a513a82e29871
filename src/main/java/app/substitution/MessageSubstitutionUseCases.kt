package app.substitution

import offerpoints.OfferPointValueUseCase

/**
 * Dependency grouping for the message-substitution helpers.
 */
class MessageSubstitutionUseCases(
    val referralCodeSubstitutionUseCase: ReferralCodeSubstitutionUseCase,
    val offerPointValueSubstitutionUseCase: OfferPointValueUseCase,
    val addAlcoholDisclaimerUseCase: LocalizationHolder,
)
