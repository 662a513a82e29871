/*
 * Wraps the view model as a (String) -> Unit function that submits each phone number it receives.
 */
package app.phoneauth

import phoneverification.viewmodel.PhoneVerificationViewModel

class ViewModelStringAdapter(private val viewModel: PhoneVerificationViewModel) : (String) -> Unit {
    override fun invoke(phoneNumber: String) {
        viewModel.onSubmit(phoneNumber)
    }
}
