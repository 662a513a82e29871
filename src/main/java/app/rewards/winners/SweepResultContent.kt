/*
 * Renders one sweep result row: a skeleton list item while loading, and otherwise a list item with
 * avatar, title, subtitle and friend-status slots, optionally preceded by a full-width secondary
 * banner framed by confetti images. showSweepState picks the branch from the ScreenState.
 * showResultContent passes the whole result to the row's slot composables, and passes it back to
 * the caller on tap.
 */
package app.rewards.winners

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bones.BonesListItem
import app.pointicon.TextComponent
import com.lanlevan.lanlevan.R
import designtokens.LocalDesignColors
import friends.FriendRequestHandler
import loading.LoadingPlaceholder
import automation.automationId
import modifiers.thenIf
import app.rewards.model2.Banner
import sweepstate.ResultStatus
import sweepstate.ScreenState
import typography.LocalTypography
import util.parseColorOr

/**
 * A 44dp circular box used for the loading skeleton's leading slot.
 */
private val sweepIconModifier =
    Modifier
        .size(44.dp)
        .clip(CircleShape)

/**
 * Skeleton row: a circular placeholder where the avatar goes and a full-width placeholder for the
 * title.
 */
@Composable
internal fun showLoading(modifier: Modifier) =
    BonesListItem(
        modifier = modifier,
        leading = { LoadingPlaceholder(modifier = sweepIconModifier) },
        title = { LoadingPlaceholder(modifier = Modifier.fillMaxWidth()) },
    )

/**
 * States other than Loading and Result draw nothing.
 */
@Composable
internal fun showSweepState(
    state: ScreenState,
    modifier: Modifier,
    onClick: (ScreenState.Result) -> Unit,
    handleFriendRequest: FriendRequestHandler,
) =
    when (state) {
        is ScreenState.Loading -> showLoading(modifier)

        is ScreenState.Result ->
            showResultContent(
                result = state,
                modifier = modifier,
                onClick = onClick,
                handleFriendRequest = handleFriendRequest,
            )

        else -> Unit
    }

@Composable
private fun showResultContent(
    result: ScreenState.Result,
    modifier: Modifier,
    onClick: (ScreenState.Result) -> Unit,
    handleFriendRequest: FriendRequestHandler,
) =
    Column {
        // The secondary banner sits above the list item in the same Column. The caller's modifier
        // is applied to the list item, not to the Column, so it does not reach the banner.
        result.details.secondaryBanner?.let { showResultBanner(it) }
        // thenIf comes before then(modifier), so for a Highlighted status the 0.5 alpha also
        // covers whatever the caller's modifier draws. The click callback receives the whole
        // Result, not just an identifier.
        BonesListItem(
            modifier =
                Modifier
                    .thenIf(result.status is ResultStatus.Highlighted) { alpha(0.5f) }
                    .then(modifier),
            leading = { ResultAvatar(result) },
            title = { ResultTitle(result) },
            subtitle = { ResultSubtitle(result) },
            trailing = { ResultFriendStatus(handleFriendRequest, result) },
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
            onClick = { onClick(result) },
        )
    }

@Composable
private fun showResultBanner(banner: Banner) =
    with(LocalDesignColors.current) {
        // The row background uses the banner's colour through parseColorOr, with the theme's
        // primary background as the other argument.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(parseColorOr(background.primary(), banner.backgroundColor)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.sweep_confetti_left),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Bottom),
            )
            // weight(1f) gives the text all the width left after both confetti images take their
            // natural size, and the text is centred in that space.
            TextComponent(
                text = banner.text,
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .automationId("sweep_secondary_result_banner", false),
                color = parseColorOr(text.primary(), banner.textColor),
                textAlign = TextAlign.Center,
                style = LocalTypography.current.styles.bodyStrong,
            )
            Image(
                painter = painterResource(R.drawable.sweep_confetti_right),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
            )
        }
    }
