package app.social.friends

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.lifecycle.compose.collectWithLifecycleDefault
import app.social.state.SocialHubUiState
import app.social.ui.PersonalRecordScreen
import app.social.viewmodels.SocialFlagsViewModel
import androidx.navigation.NavController
import org.koin.androidx.compose.koinViewModel

/**
 * Collects the social hub state with lifecycle awareness and shows the personal record screen.
 */
@Composable
fun FriendsTabRoute(
    viewModel: SocialFlagsViewModel = koinViewModel(),
    fragmentNavController: NavController,
) {
    val state by viewModel.state.collectWithLifecycleDefault(
        SocialHubUiState.Companion.empty,
    )
    // Created on every recomposition of this route.
    val contentComposable = ContentComposable(fragmentNavController)
    PersonalRecordScreen(uiState = state, content = contentComposable)
}
