/*
 * Maps each user from an upstream flow to a per-field completeness state, so the use case is
 * itself a cold Flow. Collecting it collects the upstream through a private wrapping collector, so
 * each user emission yields exactly one state emission, in the same order.
 */
package profilecompletion.usecases

import app.analytics3.ProfileCompletionItemState
import app.corrections.state.PhoneVerificationState
import app.phone.verification.PhoneNumber
import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileCompletionItemStateUseCase(private val upstream: Flow<User?>) : Flow<ProfileCompletionItemState?> {
    override suspend fun collect(collector: FlowCollector<ProfileCompletionItemState?>) {
        upstream.collect(ItemStateCollector(collector))
    }

    private class ItemStateCollector(private val downstream: FlowCollector<ProfileCompletionItemState?>) : FlowCollector<User?> {
        override suspend fun emit(value: User?) {
            // A null user passes through as a null state, not as a state with every field missing.
            downstream.emit(value?.let {
                val phoneNumber = it.phoneNumber
                ProfileCompletionItemState(
                    isFirstNameMissing = it.firstName.isNullOrBlank(),
                    isLastNameMissing = it.lastName.isNullOrBlank(),
                    isBirthdayMissing = it.birthday == null,
                    isEmailMissing = it.email.isNullOrBlank(),
                    phoneState = when {
                        // Phone checks run in order. A blank or absent number is Missing whatever
                        // its verification status. Otherwise the formatted number is Verified only
                        // for VERIFIED status, and NotMissing for any other status.
                        phoneNumber.isNullOrBlank() -> PhoneVerificationState.Unverified.Missing()
                        it.phoneNumberVerificationStatus == User.PhoneNumberVerificationStatus.VERIFIED -> PhoneVerificationState.Verified(phoneNumber = PhoneNumber.PhoneNumberFormatter.format(PhoneNumber(phoneNumber)))
                        else -> PhoneVerificationState.Unverified.NotMissing(phoneNumber = PhoneNumber.PhoneNumberFormatter.format(PhoneNumber(phoneNumber)))
                    },
                    isGenderMissing = it.gender == null,
                    isStateMissing = it.state.isNullOrBlank(),
                )
            })
        }
    }
}
