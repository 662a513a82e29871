package pelmedor.scan

import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity
import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class StartInitialScanFlatMapLambda(
    private val scannedIds: LinkedHashSet<String>,
    private val useCase: StartInitialScanUseCase,
) : suspend (FlowCollector<Map<String, PelmedorCredentialEntity>>, User?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Map<String, PelmedorCredentialEntity>>, user: User?) {
        // A null user yields an empty flow, so nothing is emitted until a user is present.
        val flow = if (user == null) {
            emptyFlow()
        } else {
            // Cleared on every non-null user so scan bookkeeping from a previous user does not
            // carry over.
            scannedIds.clear()
            useCase.pelmedorRepository.observeCredentials()
        }
        collector.emitAll(flow)
    }
}
