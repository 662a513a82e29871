/*
 * Returns the stored shouldUpdateCelebrations value by taking the first emission of that key's
 * dataStoreFlow.
 */
package receiptdetail.celebrations

import app.ui.util.dataStoreFlow
import kotlinx.coroutines.flow.first

suspend fun CelebrationsDataStore.ShouldUpdateCelebrationsLambda(): Boolean {
    val flow = dataStore.dataStoreFlow(
        CelebrationsDataStore.shouldUpdateCelebrationsKey,
    )
    return flow
        .first()
}
