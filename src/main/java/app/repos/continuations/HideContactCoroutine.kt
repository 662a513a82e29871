package app.repos.continuations

/**
 * Hides one contact from the user's contact list via a bodyless action post.
 */
internal suspend fun hideContactCoroutine(
    socialRepo: SocialRepositoryImpl,
    userId: String,
    contactUserId: String
): Result<Unit, NetworkResponse> {
    return socialRepo.encryptedService.postAction(
        "/rolodex/users/$userId/hiddenContacts/$contactUserId"
    )
}
