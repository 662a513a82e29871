/*
 * Forwards an autofilled phone number to the view model: it casts the reference's receiver to
 * UpdatePhoneViewModel, records the update_phone_number_autofilled view event, and only then calls
 * onSubmit with the value.
 */
package app.phoneauth

import phoneverification.viewmodel.UpdatePhoneViewModel
import phoneviewmodel.VerificationEvents
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Handles autofill for the phone input field.
 */
class PhoneAutofillHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<String, Unit> {

    override fun invoke(value: String) {
        val vm = receiver as UpdatePhoneViewModel
        VerificationEvents.trackViewEvent(vm, "update_phone_number_autofilled")
        vm.onSubmit(value)
    }
}
