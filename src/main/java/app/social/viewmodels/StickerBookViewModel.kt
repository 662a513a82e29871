/*
 * Supplies the sticker list for a sticker book screen. On creation it reads one snapshot of the
 * stored stickers on the default context; if that snapshot is empty, three built-in stickers
 * tagged with the current user id are used instead. uiState exposes the latest list as Success,
 * starting from Loading.
 */
package app.social.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.CoroutineContextProvider
import app.repos.continuations.SocialRepository
import app.social.state.StickerListState
import app.user.UserRepository
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.social.models.StickerParameters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class StickerBookViewModel(
    private val coroutineContextProvider: CoroutineContextProvider,
    internal val socialRepository: SocialRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Only a trigger for uiState; the combine ignores its value, as it does selectedStickerId's.
     */
    private val stickerListState = MutableStateFlow<StickerListState>(StickerListState.Loading)

    private val selectedStickerId = MutableStateFlow<String?>(null)

    internal val stickers = MutableStateFlow<List<StickerParameters>>(emptyList())

    // Loads the saved stickers, falling back to the default set
    init {
        viewModelScope.launch(coroutineContextProvider.defaultContext()) {
            // Before this assignment runs, combine already yields Success with an empty list, so
            // collectors may see Success(emptyList) right after Loading.
            stickers.value = fetchStickers()
        }
    }

    /**
     * WhileSubscribed(5000) keeps the combine running for 5 seconds after the last collector
     * leaves, so a quick resubscription reuses it.
     */
    val uiState = combine(
        stickerListState,
        selectedStickerId,
        stickers
    ) { _, _, updatedStickers ->
        StickerListState.Success(updatedStickers)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), StickerListState.Loading)

    internal suspend fun fetchStickers(): List<StickerParameters> {
        // first() takes only the current DAO emission, so later database changes don't reach
        // stickers.
        val stickers = socialRepository.stickerBookDao.getAllStickers().first()
        return stickers.ifEmpty { defaultStickers() }
    }

    private fun defaultStickers(): List<StickerParameters> {
        // Read once per call, so all three default stickers carry the same user id.
        val userId = userRepository.getUserId()
        return listOf(
            StickerParameters(
                id = "brain456",
                xOffset = 0f,
                yOffset = 0f,
                size = 3f,
                aspectRatio = 1f,
                rotation = 0f,
                drawableResId = DrawableResourceIds.ic_brain,
                userId = userId
            ),
            StickerParameters(
                id = "pumpkin927",
                xOffset = 57f,
                yOffset = 192f,
                size = 2f,
                aspectRatio = 2f,
                rotation = 16f,
                drawableResId = DrawableResourceIds.ic_pumpkin,
                userId = userId
            ),
            StickerParameters(
                id = "ball018",
                xOffset = -100f,
                yOffset = 420f,
                size = 1f,
                aspectRatio = 0.6f,
                rotation = 120f,
                drawableResId = DrawableResourceIds.ic_beach_ball,
                userId = userId
            )
        )
    }
}
