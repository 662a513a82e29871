/*
 * Picks the scan message for provider status, checking in priority order: a positive total, then
 * any problem providers, then the use case's connection check, and otherwise a default message.
 */
package app.pelmedor.state

import app.resources4.StringIds
import app.resources4.StringResources
import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider
import scan.state.ScanMessage

internal class ProviderStateCombiner(
    private val useCase: PelmedorScanButtonStateUseCase,
) {
    suspend operator fun invoke(
        shouldProcess: Boolean,
        total: Int,
        providers: Set<PelmedorProvider>,
        userProviders: List<PelmedorProvider>,
    ): ScanMessage = when {
        total > 0 -> useCase.buildFoundState(total)
        providers.isNotEmpty() -> {
            // The plural form follows the provider count, but only the first provider's name is
            // inserted; with a Set, which element comes first depends on its iteration order.
            val message = useCase.localizationManager.getPluralString(
                args = arrayOf(providers.first().name),
                id = StringResources.nav_bar_galsavex_problem_text,
                count = providers.size,
            )
            ScanMessage.PelmedorMessage.StatusMessage(message)
        }

        useCase.checkProviderConnections(
            shouldProcess,
            userProviders,
        ) -> {
            ScanMessage.PelmedorMessage.JoinMessage(
                useCase.localizationManager.getString(
                    StringIds.nav_bar_galsavex_notification,
                ),
            )
        }

        else -> ScanMessage.DefaultMessage
    }
}
