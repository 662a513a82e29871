/*
 * Composables for the friends tab. FriendsTabContent reads the friends list state and shows either
 * an empty-state illustration or a padded error view, choosing generic or connection error
 * content. FindFriendsHeader lays out a search field beside a sync-contacts button whose
 * background opacity and content both animate as the sync action changes. buildStyledText styles
 * the first word of a text like titleMedium and the rest like bodyMedium in the secondary text
 * color. The functions share no state; every callback comes from the caller.
 */
package app.social.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.social.friends.FriendConnectionActionHandler
import app.social.friends.ProfileNavigationHandler
import app.social.friends.RefreshOrPrivacyAction
import app.social.hub.NavigateToFriendRequests
import app.social.hub.NavigateToInviteFriends
import app.social.state.Action
import app.social.state.FriendsListState
import app.social.state.FriendsScreenState
import com.lanlevan.lanlevan.DrawableResourceIds
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.resources.Dimens
import app.theme.LocalAppColors
import app.social.reactions.EmptyState
import app.error3.ErrorContentProvider
import errorhandling.ErrorHandler
import errorview.ErrorView
import lifecycleeffects.LifecycleObserverEffect
import app.discover.carousel2.SearchField
import app.resources4.StringIds
import testing.withTestId

/**
 * Shows the given error content full width with 16dp horizontal padding on the theme background,
 * passing onError on as the error view's action handler.
 */
@Composable
private fun FriendsListRow(
  error: ErrorContentProvider,
  onError: ErrorHandler,
) {
  ErrorView(
    error,
    Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp),
    backgroundColor = MaterialTheme.colorScheme.background,
    onAction = onError,
  )
}

/**
 * Only state.friendListState is read; because onRefresh is nullable and called with ?.invoke(), a
 * null onRefresh makes the empty state's find-friend action do nothing.
 */
@Composable
internal fun FriendsTabContent(
  state: FriendsScreenState.Initial,
  onRefresh: (() -> Unit)?,
  onAddFriend: NavigateToInviteFriends,
  onError: ErrorHandler,
) {
  val friendListState = state.friendListState
  // Any list state other than the three checked below falls into the empty else branch, so this
  // function composes nothing for it.
  when {
    friendListState is FriendsListState.EmptyState -> {
      EmptyState(
        imageRes = DrawableResourceIds.ic_social_no_friends_empty_state,
        infoTextRes = StringIds.social_friends_make_fetch_fun,
        modifier = Modifier,
        onFindFriend = { onRefresh?.invoke() },
        onReferAFriend = onAddFriend,
      )
    }
    // A general failure maps to the generic error content.
    friendListState is FriendsListState.Error -> {
      FriendsListRow(
        ErrorContentProvider.genericError,
        onError,
      )
    }
    // A missing connection gets its own connection error content rather than the generic one.
    friendListState is FriendsListState.NoInternet -> {
      FriendsListRow(
        ErrorContentProvider.connectionError,
        onError,
      )
    }
    else -> {
    }
  }
}

@Composable
fun FindFriendsHeader(
  modifier: Modifier = Modifier,
  onSearchClick: () -> Unit,
  syncContactState: Action,
  onSyncClick: () -> Unit,
) {
  // The sync button is dimmed unless syncing can be retried
  val alpha by
    animateFloatAsState(
      targetValue =
        when (syncContactState) {
          // Only a retryable sync is fully opaque; a dismissed (no permission) sync is dimmed.
          Action.Retry.INSTANCE -> 1f
          else -> 0.2f
        },
      label = "connectToSyncButtonAlpha",
    )
  // Both children get weight 1f, so the search field and sync button split the row width equally
  // after the 8dp gap.
  Row(
    modifier = modifier.height(dimensionResource(Dimens.social_search_sync_header_height)),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    // The test tag lets UI tests find the search field.
    SearchField(
      hintText = stringResource(StringIds.social_find_friends),
      modifier =
        Modifier
          .weight(1f)
          .withTestId("search_bar_id", false),
      onClick = onSearchClick,
    )
    // Crossfade animates between button contents whenever syncContactState changes. Modifier order
    // matters here: clip comes before clickable and background, so the touch ripple and the filled
    // background both follow the medium shape, and padding comes last so it insets the content
    // inside the background. The button stays clickable even while dimmed, so onSyncClick runs in
    // every sync state.
    Crossfade(
      targetState = syncContactState,
      modifier =
        Modifier
          .weight(1f)
          .clip(MaterialTheme.shapes.medium)
          .clickable(enabled = true, onClick = onSyncClick)
          .background(brush = SolidColor(MaterialTheme.colorScheme.primary), alpha = alpha)
          .padding(8.dp)
          .withTestId("sync_contacts_button_id", false),
      label = "connectToSyncButtonCrossfade",
    ) { state ->
      SyncContactsButtonContent(state)
    }
  }
}

// FriendsScreen (the friends tab body of another version) stays out: nothing calls it.

@Composable
fun buildStyledText(text: String): AnnotatedString {
  // Both values are remembered with text as a key, so a later call with a different text splits
  // that new text again. Example: "Alice joined today" gives "Alice" and
  // "joined today"; text with no space leaves the remainder null.
  val fund = remember(text) { text.split(" ", limit = 2).getOrNull(0) }
  val rem = remember(text) { text.split(" ", limit = 2).getOrNull(1) }
  // Each span is added only when its part is non-null, so a text with no space yields just the
  // styled first word.
  return buildAnnotatedString {
    // First word
    if (fund != null) {
      // Only weight and style are taken from titleMedium; size and color come from wherever the
      // result is displayed.
      withStyle(
        style =
          SpanStyle(
            fontWeight = MaterialTheme.typography.titleMedium.fontWeight,
            fontStyle = MaterialTheme.typography.titleMedium.fontStyle,
          ),
      ) {
        append(fund)
      }
    }
    // Remaining text
    if (rem != null) {
      withStyle(
        style =
          SpanStyle(
            fontWeight = MaterialTheme.typography.bodyMedium.fontWeight,
            fontStyle = MaterialTheme.typography.bodyMedium.fontStyle,
            color = LocalAppColors.current.text.secondary(),
          ),
      ) {
        // The space that split removed is added back, so "Alice joined today" keeps its original
        // characters and only the styling changes at "Alice".
        append(" $rem")
      }
    }
  }
}
