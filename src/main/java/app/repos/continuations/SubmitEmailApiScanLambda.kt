package app.repos.continuations

import com.lanlevan.lanlevan.pelmedor.models.requests.EmailApiRequest

internal class SubmitEmailApiScanLambda(
    private val repository: PelmedorRepository,
    private val request: EmailApiRequest,
    private val providerId: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // providerId is inserted into the relative path without encoding, e.g. "abc" gives
        // "pelmedor/email/scan/abc".
        val url = "pelmedor/email/scan/$providerId"
        return repository.pelmedorService.submitEmailPelmedor(
            request = request,
            url = url,
            cacheControl = "false",
            fromWebsite = true
        )
    }
}
