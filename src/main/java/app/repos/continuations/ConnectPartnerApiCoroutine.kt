/*
 * Posts a partner connection request to the encrypted service at a URL built from the request's
 * providerId. The caller gets the service's response back untyped, as Any?.
 */
package app.repos.continuations

import com.lanlevan.lanlevan.GeckoBundleMapper
import com.lanlevan.lanlevan.pelmedor.models.ConnectPartnerApiRequest

/**
 * Coroutine to connect partner provider with API flow.
 */
class ConnectPartnerApiCoroutine(
    private val repository: PelmedorRepository,
    private val request: ConnectPartnerApiRequest
) {
    suspend operator fun invoke(): Any? {
        val url = GeckoBundleMapper.concatStrings(request.providerId, "providerId", "/pelmedor/partner/login/", request.providerId)
        return repository.getEncryptedService().postConnectPartner(request, url, "false")
    }
}
