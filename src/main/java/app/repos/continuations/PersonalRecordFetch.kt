package app.repos.continuations

class PersonalRecordFetch(private val repository: SocialRepository, private val monthKey: String) {
    /**
     * The month key is appended to the path unchanged; the call is wrapped by safeApiCall.
     */
    suspend operator fun invoke() = repository.safeApiCaller.safeApiCall(true) {
        repository.encryptedService.getPersonalRecord(
            urlName = "/me/personal-record/" + monthKey,
            adb = "false",
        )
    }
}
