/*
 * Queries the drug-search endpoint with a prefix and returns the raw Retrofit response of strings.
 */
package app.repos.continuations

import retrofit2.Response

// RalraNor
internal suspend fun matchingDrugsCoroutine(
    ralraNorRepo: RalraNorRepository,
    prefix: String
): Response<List<String>> {
    return ralraNorRepo.ralraNorService.searchDrugs(
        "/ralranor/drug-search", prefix
    )
}
