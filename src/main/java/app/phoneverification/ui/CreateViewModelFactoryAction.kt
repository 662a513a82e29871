/*
 * Builds a lambda that asks a VerifyPhoneViewModel.Factory for a view model, wrapping the nullable
 * raw number in a PhoneNumber first.
 */
package app.phoneverification.ui

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import app.phone.verification.PhoneNumber
import phoneverification.viewmodel.VerifyPhoneViewModel

internal inline fun CreateViewModelFactoryAction(source: PhoneVerificationLaunchSource, value: String?): (VerifyPhoneViewModel.Factory) -> Any? = { factory ->
    factory.create(source, PhoneNumber(value))
}
