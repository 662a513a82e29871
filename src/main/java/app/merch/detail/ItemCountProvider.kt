/*
 * Reports how many gallery images the loaded success state holds; the size is read again on each
 * call.
 */
package app.merch.detail

import app.retry.MerchLoadState

/** Number of gallery images. */
class ItemCountProvider(
  private val uiState: MerchLoadState.SuccessState
) : () -> Int {
  override fun invoke(): Int =
    uiState.galleryImages.size
}
