package pelmedor.scan

import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity
import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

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
            // The repository groups the credentials by provider; each credential is keyed by its
            // provider and user name (the scan reads only the values).
            useCase.pelmedorRepository.observeCredentialsByProvider()
                .map { byProvider -> byProvider.values.flatten().associateBy { it.providerId + "/" + it.providerUsername } }
        }
        collector.emitAll(flow)
    }
}
