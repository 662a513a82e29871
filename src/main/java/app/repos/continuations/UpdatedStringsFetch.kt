/*
 * Requests updated strings for the given locale and version through the repository's
 * noAuthEncryptedService, always passing adb as "false".
 */
package app.repos.continuations

class UpdatedStringsFetch(
    private val repository: G11nRepository,
    private val locale: String,
    private val version: String,
) {
    suspend operator fun invoke() = repository.noAuthEncryptedService.fetchUpdatedStrings(
            urlName = "translation/mobile/updated-strings",
            locale  = locale,
            version = version,
            adb     = "false"
        )
}
