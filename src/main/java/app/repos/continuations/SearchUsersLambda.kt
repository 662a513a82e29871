/*
 * Invoking it runs one profile search, passing the fixed search path and the query to the
 * repository's encrypted service.
 */
package app.repos.continuations

/**
 * Searches user profiles matching the query.
 */
class SearchUsersLambda(
        private val repository: SocialRepository,
        private val query: String
) {
    suspend operator fun invoke() = repository.encryptedService.searchUserProfiles(
            "/search/profile",
            query
    )
}
