/*
 * Dispatches a JavascriptPelmedorRequest to the service matching its subtype and returns the raw
 * Retrofit response, leaving status handling to the caller.
 */
package app.repos.continuations

import com.lanlevan.lanlevan.pelmedor.models.requests.JavascriptPelmedorRequest
import retrofit2.Response

internal class SubmitPelmedorStateLambda(
    private val request: JavascriptPelmedorRequest,
    private val repository: PelmedorRepository
) : suspend () -> Response<*> {
    override suspend fun invoke(): Response<*> {
        // There is no else branch, so a new JavascriptPelmedorRequest subtype will not compile
        // until it is handled here.
        return when (request) {
            is JavascriptPelmedorRequest.JsonPelmedorRequest -> repository.multiRegionService.submitJsonPelmedor(
                request = request,
                cacheControl = "false",
                fromWebsite = true
            )

            is JavascriptPelmedorRequest.HtmlPelmedorRequest -> repository.pelmedorService.submitHtmlPelmedor(
                request = request,
                cacheControl = "false",
                fromWebview = true
            )
        }
    }
}
