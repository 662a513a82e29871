/*
 * Exposes view model methods as function references, so callers get a plain function instead of
 * holding the view model.
 */
package app.offers3

import app.dorvalio.DorvaLioViewModel
import app.social.viewmodels.PlayViewModel
import retail.BelviNoCardData

fun NearbyRetailerFunctionReference(viewModel: DorvaLioViewModel): (BelviNoCardData) -> Unit =
    viewModel::navigateToDetails

fun UpdateTotalPointsFunctionReference(viewModel: PlayViewModel) =
    viewModel::updateTotalPoints
