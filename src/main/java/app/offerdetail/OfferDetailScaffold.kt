/*
 * Builds the offer-details app bar with a shared start icon, placing BackButtonBar in the menu
 * slot; both that button and the bar's own back action call onBackClick.
 */
package app.offerdetail

import androidx.compose.runtime.Composable
import app.ui.appbar.AppBar
import app.ui.appbar.rememberAppBarState

@Composable
fun OfferDetailScaffold(onBackClick: () -> Unit) {
  AppBar(
    startIcon= OfferDetailAppBarSingletons.startIconLambda,
    appBarState= rememberAppBarState(false, true),
    menu= {
      BackButtonBar(onBackClick= onBackClick)
    },
    onBackClick= onBackClick
  )
}
