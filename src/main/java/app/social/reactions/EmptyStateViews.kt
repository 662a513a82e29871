/*
 * Builds an empty-state screen as a centered, vertically scrolling column. The column holds an
 * illustration, an info message, a find-friend button and a refer-a-friend chip. EmptyState
 * resolves the message from a string resource and passes it with everything else to
 * EmptyStateContent, which also accepts plain text directly. Each element carries a fixed
 * automation id string, and taps go straight to the caller's callbacks.
 */
package app.social.reactions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import automation.automationId
import app.melvibex.ChipWithLabel
import app.button.LoadingButton
import app.pointicon.TextComponent
import app.resources.Dimens
import app.resources4.StringIds
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/**
 * The message string is looked up during composition, so a change in configuration such as locale
 * yields the new text.
 */
@Composable
fun EmptyState(
    @DrawableRes imageRes: Int,
    @StringRes infoTextRes: Int,
    modifier: Modifier,
    onFindFriend: () -> Unit,
    onReferAFriend: () -> Unit,
) {
    // The content is laid out with the passed modifier.
    EmptyStateContent(
        modifier = modifier,
        imageRes = imageRes,
        infoText = stringResource(infoTextRes),
        onFindFriend = onFindFriend,
        onReferAFriend = onReferAFriend,
    )
}

@Composable
fun EmptyStateContent(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    infoText: String,
    onFindFriend: () -> Unit,
    onReferAFriend: () -> Unit,
) {
    // Lets the content scroll when it is taller than the space the parent offers.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Its size comes from a dimension resource rather than a fixed dp, so it can differ by
        // configuration.
        Image(
            painter = painterResource(imageRes),
            contentDescription = "",
            modifier = Modifier
                .size(dimensionResource(Dimens.social_empty_state_image_size))
                .automationId("empty_state_image_id", false),
        )
        // Color and style are read from the theme's composition locals, so they follow the current
        // theme.
        TextComponent(
            text = infoText,
            modifier = Modifier
                .padding(top = 16.dp)
                .automationId("empty_state_info_text_id", false),
            color = LocalAppColors.current.text.primary(),
            style = LocalAppTypography.current.body.medium,
        )
        // The padding modifiers stack: 32dp above and 16dp on each side, then a fixed height of
        // 44dp.
        LoadingButton(
            modifier = Modifier
                .padding(top = 32.dp)
                .padding(horizontal = 16.dp)
                .height(44.dp)
                .automationId("empty_state_find_friend_button_id", false),
            text = stringResource(StringIds.social_find_a_friend_button),
            onClick = { onFindFriend() },
        )
        // The label comes from the friends_activity_empty_code string, and tapping it calls
        // onReferAFriend.
        ChipWithLabel(
            modifier = Modifier
                .padding(top = 24.dp)
                .automationId("empty_state_refer_a_friend_button_id", false),
            label = stringResource(StringIds.friends_activity_empty_code),
            onClick = { onReferAFriend() },
        )
    }
}
