package app.social.friends

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brandimage.NetworkImage
import app.rewards.model.CardItem
import app.rewards.state.BannerVisibility
import app.rewards.state.CatalogState
import app.rewards.state.ContentState
import app.rewards.state.MilestoneCardState
import app.social.state.HomeScreenState.ActivityHubState
import app.social.viewmodels.PlayViewModel
import com.lanlevan.lanlevan.R

/**
 * The Play tab screen PlayFragment shows. It exists nowhere in the tree, so it is written plain
 * from the fragment's call (its six callbacks) over PlayViewModel's activity hub state: a top bar (back, Play title, settings),
 * then the browse-games banner and the next-up and recent-activity milestone cards; a card opens its game's detail, the banner
 * and "view all" open the game list; on error, retry and contact support (support with no category).
 * The points overlay (onAddRewardsShopOverlay) is added once when the screen is first shown; it draws only while the
 * points chip glows.
 */
@Composable
fun SettingsScreen(
    onboarded: () -> Unit,
    onAddRewardsShopOverlay: () -> Unit,
    onNavigateToGameDetail: (appId: String) -> Unit,
    onSeeAllGames: () -> Unit,
    onNavigateToWebSupport: (supportCategory: String?) -> Unit,
    onBackEvent: () -> Unit,
    viewModel: PlayViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(Unit) { onAddRewardsShopOverlay() }

    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBackEvent) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Text(
                text = stringResource(R.string.social_fetch_play_tab_text),
                style = MaterialTheme.typography.h6,
                modifier = Modifier.weight(1f),
            )
            IconButton(onClick = onboarded) {
                Icon(
                    Icons.Filled.Settings,
                    contentDescription = stringResource(R.string.content_description_fetch_play_settings_icon),
                )
            }
        }
        when (val hub = state) {
            is ActivityHubState.Success -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                val banner = hub.gameCta
                if (banner is BannerVisibility.Visible) {
                    item { PlayBanner(banner.banner, onSeeAllGames) }
                }
                sectionHeader(R.string.next_up, onSeeAllGames)
                when (val nextUp = hub.nextUpState) {
                    is CatalogState.Filled -> milestoneCards(nextUp.items, onNavigateToGameDetail)
                    is CatalogState.Empty -> item {
                        EmptySection(nextUp.title, nextUp.subtitle, nextUp.ctaLabel, onSeeAllGames)
                    }
                    is CatalogState.Error -> Unit
                }
                when (val recent = hub.recentActivityState) {
                    is ContentState.Filled -> {
                        sectionHeader(R.string.recent_activity, null)
                        milestoneCards(recent.items, onNavigateToGameDetail)
                    }
                    is ContentState.Empty -> {
                        sectionHeader(R.string.recent_activity, null)
                        item { EmptySection(recent.title, recent.subtitle, null, null) }
                    }
                    is ContentState.Error -> Unit
                }
            }
            is ActivityHubState.Error -> Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.try_again_later), style = MaterialTheme.typography.body1)
                Button(onClick = { viewModel.loadMilestoneData(resetState = true) }) {
                    Text(stringResource(R.string.try_again))
                }
                TextButton(onClick = { onNavigateToWebSupport(null) }) {
                    Text(stringResource(R.string.lbl_contact_support))
                }
            }
            else -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}

private fun LazyListScope.sectionHeader(title: Int, onViewAll: (() -> Unit)?) {
    item {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(title), style = MaterialTheme.typography.subtitle1, modifier = Modifier.weight(1f))
            if (onViewAll != null) {
                TextButton(onClick = onViewAll) { Text(stringResource(R.string.lbl_view_all)) }
            }
        }
    }
}

private fun LazyListScope.milestoneCards(milestones: List<MilestoneCardState>, onClick: (String) -> Unit) {
    items(milestones) { milestone -> MilestoneCardRow(milestone) { onClick(milestone.appId) } }
}

/** A milestone's card: its icon, header, sub-header and points (also the game list's rows, app.drarifen.ListSection). */
@Composable
internal fun MilestoneCardRow(milestone: MilestoneCardState, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        NetworkImage(modifier = Modifier.size(48.dp), url = milestone.iconUrl, contentDescription = milestone.iconAlt)
        Column(modifier = Modifier.weight(1f)) {
            Text(milestone.header, style = MaterialTheme.typography.body1)
            milestone.subHeader?.let { Text(it, style = MaterialTheme.typography.body2) }
        }
        // weighted as the texts are, so that a long points label leaves the header and sub-header their share of the row
        Text(
            stringResource(R.string.fetch_play_next_up_point_icon_label_format, milestone.points),
            modifier = Modifier.weight(1f, fill = false),
            style = MaterialTheme.typography.body2,
        )
    }
}

@Composable
private fun PlayBanner(banner: CardItem, onClick: () -> Unit) {
    val (title, subtitle, cta) = when (banner) {
        is CardItem.Promotion -> Triple(banner.header, banner.subHeader, banner.ctaButton?.text)
        is CardItem.Marketing -> Triple(banner.header, banner.subHeader, banner.ctaButton?.text)
        is CardItem.BrowseGames -> Triple(banner.title, null, banner.ctaButton?.text)
    }
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp).clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.h6)
            subtitle?.let { Text(it, style = MaterialTheme.typography.body2) }
            cta?.let { TextButton(onClick = onClick) { Text(it) } }
        }
    }
}

@Composable
private fun EmptySection(title: String, subtitle: String, ctaLabel: String?, onCta: (() -> Unit)?) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(title, style = MaterialTheme.typography.body1)
        Text(subtitle, style = MaterialTheme.typography.body2)
        if (!ctaLabel.isNullOrEmpty() && onCta != null) {
            TextButton(onClick = onCta) { Text(ctaLabel) }
        }
    }
}
