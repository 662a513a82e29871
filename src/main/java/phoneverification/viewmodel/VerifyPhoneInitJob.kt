/*
 * Runs the given phone verification view model's initialize step from a suspend call.
 */
package phoneverification.viewmodel

class VerifyPhoneInitJob(
    private val viewModel: PhoneVerificationViewModel
) {
    suspend fun run(){
        viewModel.initialize()
    }
}
