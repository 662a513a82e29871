/*
 * Composable holder for the loaded merch state and the back, gender, submit and validation
 * handlers, which it forwards unchanged to MerchDetailsScreen.MerchDetails when invoked.
 */
package app.merch.detail

import androidx.compose.runtime.Composable
import app.apparel.Gender
import app.retry.MerchLoadState
import rewards.viewmodels.MerchDetailUiData

class MerchDetailsScreenWrapper(
    private val state: MerchLoadState.SuccessState,
    private val onBack: () -> Unit,
    private val onGenderSelected: (Gender) -> Unit,
    private val onSubmit: (MerchDetailUiData) -> Unit,
    private val validator: FormValidator,
    private val flags: Int,
) {
    @Composable
    operator fun invoke() {
        MerchDetailsScreen.MerchDetails(state, onBack, onGenderSelected, onSubmit, validator)
    }
}
