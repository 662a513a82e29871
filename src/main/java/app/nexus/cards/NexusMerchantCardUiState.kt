/*
 * Display data and click callbacks for a merchant card; as a TitledItem it hands out its button
 * state as the icon.
 */
package app.nexus.cards

import app.nexus.NexusMerchant
import checkout.ui.ButtonState

data class NexusMerchantCardUiState(
  val merchant: NexusMerchant,
  val button: ButtonState,
  override val title: String,
  override val subtitle: String,
  val exclusionsText: String,
  val onMerchantClicked: (String, String) -> Unit,
  val onTermsClicked: (String) -> Unit,
) : TitledItem {
  override val icon: ButtonState
    get() = button
}
