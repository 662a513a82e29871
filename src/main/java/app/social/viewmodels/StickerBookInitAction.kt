/*
 * Fetches stickers through the view model and publishes the result to its stickers LiveData.
 */
package app.social.viewmodels

class StickerBookInitAction(
    private val viewModel: StickerBookViewModel
) {
    suspend operator fun invoke() {
        viewModel.stickers.value = viewModel.fetchStickers()
    }
}
