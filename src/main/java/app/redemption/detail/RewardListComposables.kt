/*
 * Renders one reward in a list as an elevated, clickable surface. The surface picks one of two
 * layouts from state.useVerticalImage. One layout puts a wide image beside the title, with the
 * denomination picker underneath. The other puts a tall image beside a column that holds the title
 * and the picker. Both layouts share the title block and the picker. A tap on the surface reports
 * only the reward id. A tap on a denomination reports the reward id together with the index that
 * DenominationGroup passes back.
 */
package app.redemption.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import automation.automationId
import app.brandimage.NetworkImage
import app.pointicon.TextComponent
import app.compose4.DenominationGroup
import app.rewardlist.RewardListItemState
import app.rewards.list.DenominationClickAdapter
import app.rewards.list.RewardClickAdapter
import app.style.wego.WegoTypography
import colors.LocalColors
import app.surface.Surface

@Composable
fun rewardListItem(
    state: RewardListItemState,
    onRewardClicked: RewardClickAdapter,
    onDenominationClicked: DenominationClickAdapter,
) {
    // The click lambda is remembered with the handler and state as keys. It is rebuilt only when
    // either one changes, so it always calls the current handler with the current state.id.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .automationId("reward_list_item", false),
        onClick = remember(onRewardClicked, state) { { onRewardClicked(state.id) } },
        elevation = 4.dp,
    ) {
        // The flag decides only the arrangement. Both branches get the same state and denomination
        // handler.
        if (state.useVerticalImage) {
            rewardCardReversed(
                state,
                onDenominationClicked,
            )
        } else {
            rewardCard(
                state,
                onDenominationClicked,
            )
        }
    }
}

/**
 * Wide-image layout: a 96x60 dp image and the title share a row, and the picker spans the full
 * width below them.
 */
@Composable
private fun rewardCard(
    state: RewardListItemState,
    onDenominationClicked: DenominationClickAdapter,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // The placeholder Box reuses the image modifier. While the image loads, the slot keeps
            // its size, its clipping and its automation id, so the row does not shift when the
            // image arrives.
            NetworkImage(
                url = state.listImage.src,
                contentDescription = state.listImage.alt,
                modifier = rewardImageModifier,
                contentScale = ContentScale.Crop,
                placeholder = { Box(modifier = rewardImageModifier) },
            )
            rewardTitleAndDescription(
                state = state,
            )
        }
        denominationPicker(
            state = state,
            onDenominationClicked = onDenominationClicked,
        )
    }
}

/**
 * Tall-image layout: the 96x133 dp image fills the left side, and the title and picker stack in a
 * column to its right.
 */
@Composable
private fun rewardCardReversed(
    state: RewardListItemState,
    onDenominationClicked: DenominationClickAdapter,
) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
    ) {
        NetworkImage(
            url = state.listImage.src,
            contentDescription = state.listImage.alt,
            modifier = rewardTallImageModifier,
            contentScale = ContentScale.Crop,
            placeholder = { Box(modifier = rewardTallImageModifier) },
        )
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            rewardTitleAndDescription(state)
            denominationPicker(
                state = state,
                onDenominationClicked = onDenominationClicked,
            )
        }
    }
}

@Composable
private fun rewardTitleAndDescription(
    state: RewardListItemState,
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The title is cut to one line with an ellipsis, so long names never push the picker down.
        TextComponent(
            text = state.title,
            modifier = Modifier.automationId("reward_list_title", false),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = WegoTypography.compactTextStyles.strong.base16,
        )
        // When the description is null it is left out entirely, and the column holds only the
        // title.
        state.description?.let { description ->
            TextComponent(
                text = description,
                modifier = Modifier.automationId("reward_list_description", false),
                color = LocalColors.current.text.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = WegoTypography.compactTextStyles.standard.small14,
            )
        }
    }
}

@Composable
private fun denominationPicker(
    state: RewardListItemState,
    onDenominationClicked: DenominationClickAdapter,
) {
    // The group reports only an index. This lambda adds state.id so the adapter receives (id,
    // index). Its remember keys follow the same rule as the surface click.
    DenominationGroup(
        modifier = Modifier,
        data = state.denominations,
        onDenominationClicked = remember(onDenominationClicked, state) {
            { indexSelected ->
                onDenominationClicked(state.id, indexSelected)
            }
        },
    )
}

/**
 * Used by both the image and its placeholder. The clip comes after the size, so the 4 dp rounded
 * corners apply to the 96x60 box.
 */
private val rewardImageModifier = Modifier
    .size(
        width = 96.dp,
        height = 60.dp,
    )
    .clip(RoundedCornerShape(4.dp))
    .automationId("reward_list_image", false)

/**
 * Same width and automation id as the wide modifier, but 133 dp tall and without a clip, so the
 * corners stay square.
 */
private val rewardTallImageModifier = Modifier
    .size(
        width = 96.dp,
        height = 133.dp,
    )
    .automationId("reward_list_image", false)
