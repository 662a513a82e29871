/*
 * Reports whether a provider id appears in the first list the selection store emits; an empty list
 * gives false.
 */
package pelmedor.scan

import galsavex.PelmedorScanProvider
import app.selection.SelectionStore
import kotlinx.coroutines.flow.first

class IsProviderScanningUseCase(
    val pelmedorScanRepository: SelectionStore,
){
    suspend operator fun invoke(providerId: String): Boolean {
       return (pelmedorScanRepository.get().first() as Iterable<PelmedorScanProvider>).any {
            it.providerId == providerId
        }
    }
}
