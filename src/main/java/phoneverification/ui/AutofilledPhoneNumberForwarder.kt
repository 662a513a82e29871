/*
 * Invoked with an autofilled phone number, this records a view event on the view model and then
 * submits that number.
 */
package phoneverification.ui

import phoneverification.viewmodel.UpdatePhoneViewModel

class AutofilledPhoneNumberForwarder(val viewModel: UpdatePhoneViewModel): Function1<String, Unit> {
    override fun invoke(autofilledPhoneNumber: String) {
        viewModel.trackViewEvent("update_phone_number_autofilled")
        viewModel.onSubmit(phone = autofilledPhoneNumber)
    }
}
