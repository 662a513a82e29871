package app.repos.continuations

class PersonalRecordFetch(private val repository: SocialRepository, private val monthKey: String) {
    /**
     * The month key is appended to the path unchanged; the call is wrapped by the network executor.
     */
    suspend operator fun invoke() = repository.networkCallFactory.execute(true) {
        repository.encryptedService.getPersonalRecord(
            path = "/me/personal-record/" + monthKey,
            showError = "false",
        )
    }
}
