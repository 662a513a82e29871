package profilecompletion.usecases

import app.analytics3.ProfileCompletionItemState
import app.corrections.state.PhoneVerificationState
import app.ui.util.formatPhoneNumber
import b71.l_2
import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each user from upstream to a completion state, emitting null when the user is null, so
 * downstream sees sign-out as null.
 */
class ProfileCompletionItemStateUseCase(private val upstream: l_2<User?>) : Flow<ProfileCompletionItemState?> {
    override suspend fun collect(collector: FlowCollector<ProfileCompletionItemState?>) {
        upstream.collect(ItemStateCollector(collector))
    }

    private class ItemStateCollector(private val downstream: FlowCollector<ProfileCompletionItemState?>) : FlowCollector<User?> {
        override suspend fun emit(value: User?) {
            downstream.emit(value?.let {
                val phoneNumber = it.phoneNumber
                ProfileCompletionItemState(
                    firstNameIsMissing = it.firstName.isNullOrBlank(),
                    lastNameIsMissing = it.lastName.isNullOrBlank(),
                    birthdayIsMissing = it.birthday == null,
                    emailIsMissing = it.email.isNullOrBlank(),
                    phoneVerificationState = when {
                        // Blank or absent numbers count as missing, checked before verification
                        // status, so a verified flag with no number still reports Missing.
                        phoneNumber.isNullOrBlank() -> PhoneVerificationState.Unverified.Missing(0)
                        // Reaching here means phoneNumber is non-blank, so formatting never sees
                        // null.
                        it.phoneVerificationStatus == User.PhoneNumberVerificationStatus.VERIFIED -> PhoneVerificationState.Verified(firstFourNumbers = phoneNumber.formatPhoneNumber())
                        else -> PhoneVerificationState.Unverified.NotMissing(firstFourNumbers = phoneNumber.formatPhoneNumber())
                    },
                    genderIsMissing = it.gender == null,
                    stateIsMissing = it.state.isNullOrBlank(),
                )
            })
        }
    }
}
