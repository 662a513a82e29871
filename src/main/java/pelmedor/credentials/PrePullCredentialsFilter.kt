package pelmedor.credentials

import pelmedor.provider.PelmedorCredentialProvider
import galsavex.PelmedorScanProvider

/**
 * Filters pelmeDor credentials so only eligible providers participate in the Pre-Pull scan.
 */
class PrePullCredentialsFilter(
    private val deps: PelmedorCredentialDependencies,
    private val preferredProviderId: String?,
) {
    /**
     * Filters credentials list by enablement, current scans, failure counts, and preferred provider overrides.
     *
     * @param currentScans Scans whose providers are excluded.
     * @param credentials Provider credentials to evaluate.
     * @return Credentials eligible for Pre-Pull.
     */
    suspend operator fun invoke(
        currentScans: Set<PelmedorScanProvider>,
        credentials: List<PelmedorCredentialProvider>,
    ): List<PelmedorCredentialProvider> {
        // The failure limit is read through a suspend call for every credential, so it may be
        // fetched repeatedly per invocation.
        return credentials.filter {
            // All conditions must hold: a null preferred id admits any provider, otherwise only
            // that one. Providers with a running scan are skipped, and a credential whose failure
            // count equals the limit is excluded.
            it.enabled &&
                    it.isPresent &&
                    currentScans.none { scan -> scan.providerId == it.providerId } &&
                    it.failureCount < deps.pelmedorRepository.getPrepullFailureLimit() &&
                    (preferredProviderId == null || it.providerId == preferredProviderId)

        }
    }
}
