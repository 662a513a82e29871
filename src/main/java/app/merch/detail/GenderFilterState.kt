/*
 * Creates the starting gender selection state for the detail screen from an already loaded success
 * state.
 */
package app.merch.detail

import app.apparel.Gender
import app.retry.MerchLoadState
import app.retry.MerchTypeState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Gender filter state. */
class GenderFilterState(
  private val uiState: MerchLoadState.SuccessState
) : () -> MutableState<Gender?> {
  override fun invoke(): MutableState<Gender?> {
    val merchType = uiState.merchTypeState
    // Only the unisex shirt type preselects UNISEX; every other merch type starts with null, so
    // nothing is selected.
    val genderSelection = if (merchType is MerchTypeState.UnisexShirt) Gender.UNISEX else null
    val genderState = mutableStateOf(genderSelection)
    return genderState
  }
}
