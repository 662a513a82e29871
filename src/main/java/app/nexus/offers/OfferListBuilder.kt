/*
 * Holds two offer use cases as constructor dependencies and declares no members of its own.
 */
package app.nexus.offers

import app.offers.content.BuildOfferIdsFromContentUseCase
import app.offers.list.SmallOfferListItemsUseCase

class OfferListBuilder(
    private val buildOfferIdsFromContentUseCase: BuildOfferIdsFromContentUseCase,
    private val smallOfferListItemsUseCase: SmallOfferListItemsUseCase
) {
}
