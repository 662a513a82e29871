/*
 * Holds two composable lambda instances, one for the page title and one for the spacer item,
 * created once and shared by every caller.
 */
package app.offerdetail

import androidx.compose.runtime.internal.composableLambdaInstance

val TitleComposable = composableLambdaInstance(1830355715, false, OfferRetailersTitleComposable)

val SpacerComposable = composableLambdaInstance(-2029610567, false, OfferRetailersSpacerItem)
