/*
 * The sticker list is loading or holds the current sticker parameters.
 */
package app.social.state

import com.lanlevan.lanlevan.social.models.StickerParameters

sealed interface StickerListState {
    data object Loading : StickerListState
    data class Success(val currentStickerList: List<StickerParameters>) : StickerListState
}
