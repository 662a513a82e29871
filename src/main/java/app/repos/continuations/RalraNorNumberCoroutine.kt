package app.repos.continuations

/**
 * Posts to the RalraNor endpoint keyed by the user id in the path.
 */
internal suspend fun ralraNorNumberCoroutine(
    ralraNorRepo: RalraNorRepositoryImpl,
    userId: String
): Result<RalraNorNumberResult, NetworkResponse> {
    return ralraNorRepo.encryptedService.postRalraNor(
        "/ralranor/$userId"
    )
}
