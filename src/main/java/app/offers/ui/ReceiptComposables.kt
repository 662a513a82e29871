package app.offers.ui

import androidx.compose.runtime.Composable

/**
 * Text argument is ignored; the same icon is drawn for any string.
 */
object ReceiptComposables {
  /** Edit icon filling the available width, tinted with the theme's icon color. */
  val editIconContent: @Composable (String) -> Unit = {
    EditIconContent()
  }
}
