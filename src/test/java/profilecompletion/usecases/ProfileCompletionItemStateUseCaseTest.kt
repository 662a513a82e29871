package profilecompletion.usecases

import app.corrections.state.PhoneVerificationState
import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The profile completion form shows the fields the user lacks, and the phone row by the number's verification. */
class ProfileCompletionItemStateUseCaseTest {

    /**
     * first() takes the state for the one user the flow emits; !! fails the test if that state is
     * null.
     */
    private fun stateOf(user: User) = runBlocking { ProfileCompletionItemStateUseCase(flowOf(user)).first()!! }

    @Test
    fun missingFieldsAndVerifiedPhone() {
        val state = stateOf(
            User.EMPTY.copy(firstName = "Ann", lastName = " ", phoneNumber = "5550100000",
                phoneNumberVerificationStatus = User.PhoneNumberVerificationStatus.VERIFIED)
        )
        assertFalse(state.isFirstNameMissing)
        // A last name that is only a space counts as missing.
        assertTrue(state.isLastNameMissing)
        assertTrue(state.isBirthdayMissing)
        // Ten stored digits are shown as +1 (555) 010-0000 once the number is verified.
        assertEquals(PhoneVerificationState.Verified("+1 (555) 010-0000"), state.phoneState)
    }

    @Test
    fun blankNumberIsMissingEvenWhenVerified() {
        val state = stateOf(User.EMPTY.copy(phoneNumber = "", phoneNumberVerificationStatus = User.PhoneNumberVerificationStatus.VERIFIED))
        // An empty number counts as missing whatever its verification status says.
        assertTrue(state.phoneState is PhoneVerificationState.Unverified.Missing)
    }
}
