/*
 * Passes its dimension and dismiss action unchanged to MissingLocationAccess and adds nothing of
 * its own.
 */
package app.merchandise.ui

import androidx.compose.runtime.Composable
import app.offers3.RetailersOnDismissAction

@Composable
fun DorvaLioSectionLambda(dimension: Float, onDismiss: RetailersOnDismissAction) {
  MissingLocationAccess(dimension, onDismiss)
}
