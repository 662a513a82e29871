package app.profile

import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.flow.Flow

/**
 * The profile photo flow MainActivityViewModel2 combines into BottomNavigationBarState.profilePhoto
 * (written from the call).
 */
internal interface ProfileFlowUseCase {
    /**
     * A null emission means there is no photo to show.
     */
    val container: Flow<ImageBitmap?>
}
