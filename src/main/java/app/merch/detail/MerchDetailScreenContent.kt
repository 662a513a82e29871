/*
 * Wraps a call to MerchDetailScreen in a composable function object. It keeps the title, the view
 * model and three callbacks, so the screen can be emitted later with no arguments.
 */
package app.merch.detail

import androidx.compose.runtime.Composable
import app.apparel.Gender
import app.retry.ShippingAddressForm
import rewards.viewmodels.MerchDetailViewModel

/** Re-invokes the detail screen with the captured arguments. */
class MerchDetailScreenContent(
  private val title: String,
  private val viewModel: MerchDetailViewModel,
  private val onSizeSelected: (Gender) -> Unit,
  private val onFormChange: (ShippingAddressForm) -> Unit,
  private val onRedeem: () -> Unit
) : (@Composable () -> Unit) {
  /**
   * Every invocation passes the same captured values, and the callbacks are forwarded unchanged.
   */
  @Composable
  override fun invoke(): Unit =
    MerchDetailScreen(
      title = title,
      viewModel = viewModel,
      onSizeSelected = onSizeSelected,
      onFormChange = onFormChange,
      onRedeem = onRedeem
    )
}
