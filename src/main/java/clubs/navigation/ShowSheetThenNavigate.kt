package clubs.navigation

import androidx.compose.material.ModalBottomSheetState
import com.lanlevan.lanlevan.clubs.fragments.ClubsLandingOpenUrlAction

/**
 * This class is used to show a sheet and then navigate to a deep link.
 */
class ShowSheetThenNavigate(
    val sheetState: ModalBottomSheetState,
    val onNavigateDeepLink: ClubsLandingOpenUrlAction,
    val deepLink: String,
) {
    /**
     * The sheet is fully shown before the deep link is opened, because show() suspends until its
     * animation ends.
     */
    suspend operator fun invoke() {
        sheetState.show()
        onNavigateDeepLink.invoke(deepLink)
    }
}
