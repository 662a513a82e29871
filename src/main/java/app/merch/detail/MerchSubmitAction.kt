/*
 * When invoked, gathers the chosen gender, the text state and the address form's fields into one
 * MerchDetailUiData and hands it to the submit callback. Every value is read at call time, so the
 * data reflects what the states hold at the moment of submission.
 */
package app.merch.detail

import androidx.compose.runtime.MutableState
import app.apparel.Gender
import app.retry.AddressFormState
import rewards.viewmodels.MerchDetailUiData

class MerchSubmitAction(
    private val onSubmit: (MerchDetailUiData) -> Unit,
    private val textState: MutableState<String?>,
    private val formFields: AddressFormState,
    private val merchantId: String,
    private val genderState: MutableState<Gender?>,
) : Function0<Unit> {

    override operator fun invoke() {
        // With no gender chosen, the department is sent as an empty string rather than null.
        val department = genderState.value?.type ?: ""
        // The arguments are positional, so their order must match MerchDetailUiData's parameters;
        // the text value may still be null.
        onSubmit(
            MerchDetailUiData(
                department,
                textState.value,
                formFields.firstName.text(),
                formFields.lastName.text(),
                formFields.addressLine1.text(),
                formFields.addressLine2.text(),
                formFields.city.text(),
                formFields.region.text(),
                merchantId,
            ),
        )
    }
}
