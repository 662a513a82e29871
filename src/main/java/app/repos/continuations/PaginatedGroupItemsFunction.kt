/*
 * Fetches one page of a group's items through the encrypted service, with the request run and
 * wrapped into an ApiResponse by the repository's network call factory.
 */
package app.repos.continuations

import api.ApiResponse

class PaginatedGroupItemsFunction(
    private val onRepoInterface: SocialRepository,
    private val groupId: String,
    private val page: Int
) {
    suspend fun getResult(): ApiResponse<PaginatedUserGroupItemsResponse> {
        return onRepoInterface.networkCallFactory.get(true) {
            onRepoInterface.encryptedService.getGroupItems(groupId, page, "false")
        }
    }
}
