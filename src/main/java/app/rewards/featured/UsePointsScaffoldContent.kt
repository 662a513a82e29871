/*
 * Builds the Use Points scaffold. The body crossfades between UsePointsState values and hands each
 * one to UsePointsUiStateContent. The education state drives both the snackbar host's animated
 * visibility and an effect that shows the message. onDismiss serves as both the snackbar action
 * and the dismissal callback.
 */
package app.rewards.featured

import androidx.compose.animation.Crossfade
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.redemption.RewardsBucketProvider.RewardsBucket
import app.rewards.model2.FeaturedReward
import app.rewards.model2.RewardCategory
import app.rewards.usepoints.UsePointsState
import app.viewstate.EducationState

@Composable
fun UsePointsScaffoldContent(
    uiState: UsePointsState,
    onClick: () -> Unit,
    state: EducationState,
    onSelect: (RewardsBucket) -> Unit,
    onBrandClick: (FeaturedReward) -> Unit,
    onOfferClick: (RewardCategory) -> Unit,
    onSeeAll: () -> Unit,
    onRetry: () -> Unit,
    scaffoldState: ScaffoldState,
    onDismiss: () -> Unit,
) {
    Scaffold(scaffoldState = scaffoldState, snackbarHost = { snackbarHostState ->
        SnackbarHostContent(state, onDismiss, snackbarHostState)
    }) { paddings ->
        Crossfade(targetState = uiState) { targetState ->
            UsePointsUiStateContent(paddings, onClick, state, onSelect, onBrandClick, onOfferClick, onSeeAll, onRetry, targetState)
        }
        // Keyed on state, so a new education state cancels a snackbar still waiting and starts
        // over.
        LaunchedEffect(state) {
            SnackbarDismissEffect(state, scaffoldState, onDismiss)
        }
    }
}
