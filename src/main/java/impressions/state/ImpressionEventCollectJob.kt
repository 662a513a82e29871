/*
 * Reruns the holder's impression check on every value emitted by the data manager's events,
 * ignoring the value.
 */
package impressions.state

@Suppress("ExplicitItLambdaMultipleParameters")
class ImpressionEventCollectJob(
    private val holder: ImpressionViewStateHolder,
) {
    suspend fun collectEvents() {
        holder.impressionDataManager.getEvents().collect {
            holder.performImpressionCheck()
        }
    }
}
