/*
 * Passes an item's position and offset to the view model's chart paging buffer.
 */
package lorvivio

internal class FeedItemLambda(
    private val viewModel: LorriTecViewModel,
    private val position: Int,
    private val offset: Int,
) {
    suspend operator fun invoke() {
        viewModel.chartPagingBuffer.onItem(position, offset)
    }
}
