package com.lanlevan.lanlevan.rewards.ui.rewards.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.rewards.usepoints.UsePointsState
import app.rewards.usepoints.UsePointsViewModel

/**
 * The use-points tab: a spinner while loading, then the featured rewards (a tap opens the reward)
 * and the categories (a tap opens the category's reward list). Titles fall back to the points
 * section's header when the state carries none; an empty state shows nothing.
 */
@Composable
fun Entry(
    viewmodel: UsePointsViewModel,
    uiState: UsePointsState,
    pointsState: UsePointsState.UsePointsSection?,
) {
    when (uiState) {
        // The spinner fills the screen, centred, until the state changes.
        UsePointsState.ContentState.LoadingState -> Box(Modifier.fillMaxSize()) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        is UsePointsState.ContentState.SuccessState -> LazyColumn(Modifier.fillMaxSize()) {
            item {
                Text(
                    text = uiState.featuredTitle ?: pointsState?.featuredSection?.header.orEmpty(),
                    modifier = Modifier.padding(16.dp),
                    style = MaterialTheme.typography.titleMedium,
                )
                (uiState.featuredSubtitle ?: pointsState?.featuredSection?.subHeader)?.let {
                    Text(it, Modifier.padding(horizontal = 16.dp))
                }
            }
            // Featured rows and category rows share one scrolling list, featured first. Either
            // list may be empty.
            items(uiState.featuredRewards) { featured ->
                Text(
                    text = featured.reward.title,
                    modifier = Modifier.fillMaxWidth()
                        .clickable { viewmodel.onFeaturedRewardClicked(featured) }
                        .padding(16.dp),
                )
            }
            items(uiState.categories) { category ->
                Text(
                    text = category.name,
                    modifier = Modifier.fillMaxWidth()
                        .clickable { viewmodel.onCategoryClicked(category) }
                        .padding(16.dp),
                )
            }
        }
        // EmptyState draws nothing at all, with no message or spinner.
        UsePointsState.EmptyState -> Unit
    }
}
