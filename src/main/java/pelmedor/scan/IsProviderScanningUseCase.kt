package pelmedor.scan

import a71.u_2
import galsavex.PelmedorScan
import app.selection.PelmedorScanRepository
import kotlinx.coroutines.flow.first
import app.coroutines2.SharedSuspendLambda

class IsProviderScanningUseCase(
    val pelmedorScanRepository: PelmedorScanRepository,
){
    suspend operator fun invoke(providerId: String): Boolean {
       // Takes only the first value the transformed repository flow emits, so the answer reflects
       // one snapshot rather than later scan changes.
       return (u_2(pelmedorScanRepository.get(), SharedSuspendLambda(2, null)).first() as Iterable<PelmedorScan>).any {
            it.providerId == providerId
        }
    }
}
