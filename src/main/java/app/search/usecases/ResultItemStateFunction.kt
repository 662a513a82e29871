package app.search.usecases

import app.flow.state.OfferImpression

/**
 * Builds an offer search card's impression tracking for the card's position in the results
 * (RemoteOfferCardData.generateImpression; BuildRemoteResultUiDataCoroutine gives it per offer result).
 */
internal typealias ResultItemStateFunction = (Int) -> OfferImpression
