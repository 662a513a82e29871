/*
 * Sends the drug name to the ralranor drug-info path and hands back the raw Retrofit response.
 */
package app.repos.continuations

import com.lanlevan.lanlevan.ralranor.models.druginfo.RalraNorDrugInfoResponse
import retrofit2.Response

/**
 * Request block of [RalraNorRepository.getDrugInfo].
 */
suspend fun RalraNorRepository.drugInfoContinuation(drugName: String): Response<RalraNorDrugInfoResponse> {
    // Nothing wraps this response, so the caller must check its HTTP status and body itself.
    return ralraNorService.fetchDrugInfo("/ralranor/drug-info", drugName)
}
