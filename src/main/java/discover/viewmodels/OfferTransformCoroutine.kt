/*
 * Turns one offer into its UI model by building a reaction row from its mapped reactions and
 * rendering the offer through an OfferPresenter.
 */
package discover.viewmodels

import app.offers4.OfferPresenter
import app.offers.reactions.OfferReactionMapper
import com.lanlevan.lanlevan.models.Offer
import kotlinx.coroutines.yield

public class OfferTransformCoroutine(private val viewModel: DiscoverViewModel) {
public suspend operator fun invoke(offer:Offer
                                   ) = run {
    // yield gives other coroutines a turn and throws if the caller was cancelled.
    yield()
    val reactions = offer.reactions?.run(OfferReactionMapper::toReactions)

    val reactionRow = viewModel.buildOfferReactionUseCase.invoke(offerId = offer.id, reactions = reactions)
    val presenter = OfferPresenter(offer = offer, reaction = reactionRow,  localizationManager = viewModel.localizationManager)
    presenter.toUiModel(false)
}}
