/*
 * Exposes the shared service's eligible landing content request as a single suspend call.
 */
package app.eltanix.datasource

internal class EltaNixEligibleContentLambda(
    private val dependencies: EltaNixDataSourceDependencies,
) {

    suspend operator fun invoke() = dependencies.eltaNixService.getEligibleLandingContent()
}
