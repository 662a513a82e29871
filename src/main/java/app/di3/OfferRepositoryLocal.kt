/*
 * Composition local supplying OfferRepository, defaulting to OfferRepositoryProvider.
 */
package app.di3

import androidx.compose.runtime.staticCompositionLocalOf
import app.offers.data.OfferRepository

val offerRepositoryLocal = staticCompositionLocalOf<() -> OfferRepository> { OfferRepositoryProvider }
