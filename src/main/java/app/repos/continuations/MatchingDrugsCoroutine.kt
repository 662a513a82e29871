package app.repos.continuations

// RalraNor
internal suspend fun matchingDrugsCoroutine(
    ralraNorRepo: RalraNorRepositoryImpl,
    prefix: String
): Result<List<Drug>, NetworkResponse> {
    // Drug search by name prefix; callers decide what prefix length is worth sending.
    return ralraNorRepo.ralraNorService.searchDrugs(
        "/ralranor/drug-search", prefix
    )
}
