package app.repos.continuations

internal suspend fun rejectFriendRequestCoroutine(
    socialRepo: SocialRepositoryImpl,
    friendUserId: String,
    currentUserId: String
): Result<String, NetworkResponse> {
    // Path direction matters: the request runs from the friend to the current user.
    return socialRepo.encryptedService.patchResource(
        "true",
        "/social-connection/friends-with/reject/from/$friendUserId/to/$currentUserId"
    )
}
