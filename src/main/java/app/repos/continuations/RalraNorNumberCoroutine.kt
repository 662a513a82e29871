package app.repos.continuations

import com.lanlevan.lanlevan.ralranor.models.RalraNorResponse
import retrofit2.Response

/**
 * Posts to the RalraNor endpoint keyed by the user id in the path.
 */
internal suspend fun ralraNorNumberCoroutine(
    ralraNorRepo: RalraNorRepository,
    userId: String
): Response<RalraNorResponse> {
    return ralraNorRepo.encryptedService.postRalraNor(
        "/ralranor/$userId"
    )
}
