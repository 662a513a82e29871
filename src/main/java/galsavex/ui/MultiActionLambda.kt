/*
 * Composable dispatcher that shows one of three contents chosen by an integer code, casting the
 * single stored value to whatever that case needs. The changed value is stored but never read.
 */
package galsavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.LabeledButton
import app.me.viewmodels.ReceiptSummary
import app.resources.StringResourceIds
import app.support.modal.showErrorBanner
import ui.strings.LocaleStrings

internal class MultiActionLambda(
  private val changed: Int,
  private val type: Int,
  private val value: Any,
) {
  // type selects what is shown; value holds the argument for that case.
  @Composable
  operator fun invoke() {
    when (type) {
      // If value has the wrong type for its case, the cast throws ClassCastException during
      // composition.
      0 -> RemoveLambda(value as Modifier)
      1 -> showErrorBanner(value as ReceiptSummary)
      else -> {
          val text = LocaleStrings.quantityStringResource(
              StringResourceIds.point_boost_start_earning, 0)
          LabeledButton(
            labelText = text,
            onClick = value as () -> Unit,
          )
      }
    }
  }
}
