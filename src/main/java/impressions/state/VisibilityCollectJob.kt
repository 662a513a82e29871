/*
 * Copies each visibility value into the holder's lastVisible before rerunning the impression
 * check, which reads it.
 */
package impressions.state

@Suppress("ExplicitItLambdaMultipleParameters")
class VisibilityCollectJob(
    private val holder: ImpressionViewStateHolder,
) {
    suspend fun collectVisibility() {
        holder.visibleOnScreen.collect {
            holder.lastVisible = it
            holder.performImpressionCheck()
        }
    }
}
