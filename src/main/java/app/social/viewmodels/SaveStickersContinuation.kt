/*
 * Saves the view model's current sticker list through the DAO's insertAll.
 */
package app.social.viewmodels

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.saveStickersContinuation(viewModel: StickerBookViewModel) {
    viewModel.socialRepository.stickerBookDao.insertAll(viewModel.stickers.value)
}
