/*
 * Builds the rows, section headings and loading skeleton of the account ("Me") screen in Compose.
 * Most rows go through MenuItemRow, which turns a drawable id into an icon slot and hands off to
 * GradientButton. GradientButton draws a clickable list item with a divider and an optional
 * rotating gradient driven by an endless animation. Each row reads its state object to choose a
 * subtitle or indicator, or to render nothing. MeScreen only removes overscroll and forwards every
 * callback to AccountScreenContent, while MeScreenPlaceholder lays out skeletons in a matching
 * order.
 */
package app.automation.ui

import account.link.ContentKind
import account.link.NotificationState
import account.link.ScreenState
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import modifiers.rotatingGradient
import app.bones.BonesListItem
import app.pendingresult.FeedState
import app.pointicon.TextComponent
import com.lanlevan.lanlevan.DrawableResourceIds
import automation.automationId
import ui.strings.stringResource
import account.link.MeScreenState
import account.link.ReferralCodeEntryState
import account.link.TitleState
import account.ui.AccountScreenContent
import androidx.compose.material.ripple
import app.resources4.StringIds
import skeleton.SkeletonText
import banner.BannerPlaceholder
import header.AccountHeaderPlaceholder
import shimmer.ListItemPlaceholder
import theme.AppTheme
import typography.LocalTypography

/**
 * Wraps the drawable id in a composable Icon with no content description and passes every other
 * argument through unchanged. It never sets showGradient, so rows built here always get
 * GradientButton's default of false.
 */
@Composable
fun MenuItemRow(
    text: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit,
    trailing: (@Composable () -> Unit)? = null
) {
    val iconContent: @Composable () -> Unit = { Icon(painter = painterResource(icon), contentDescription = null) }
    GradientButton(
        text = text,
        icon = iconContent,
        onClick = onClick,
        modifier = modifier,
        content = content,
        trailing = trailing
    )
}

/**
 * Renders one clickable row: the ripple and click handling cover the whole Column, including the
 * divider drawn under the list item.
 */
@Composable
fun GradientButton(
    text: String,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
    showGradient: Boolean = false,
    content: @Composable () -> Unit,
    trailing: (@Composable () -> Unit)? = null
) {
    // The transition is created and runs whether or not showGradient is set. With linear easing
    // the angle grows evenly, for example 90 degrees after 1000 ms and 180 after 2000 ms, then
    // drops back to 0 at 4000 ms.
    val infiniteTransition = rememberInfiniteTransition(label = "gradient_rotation")
    // One full turn every four seconds, restarting from zero
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 4000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "rotating_gradient"
    )

    // The rotation is passed as a lambda rather than a value, so rotatingGradient gets the angle
    // each time it invokes it instead of a copy fixed at this composition.
    Column(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            ).rotatingGradient(showGradient) { rotation }
    ) {
        // IntrinsicSize.Max gives the row the height of its tallest slot, and the background is
        // drawn before the padding, so it fills the padded area too. The text argument appears in
        // the trailingIcon slot, while the separate trailing slot stays empty unless a caller
        // supplies it.
        BonesListItem(
            modifier = Modifier.fillMaxWidth()
                .height(IntrinsicSize.Max)
                .background(AppTheme.current.colors.itemBackground, RectangleShape)
                .padding(horizontal =  24.dp, vertical = 16.dp),
            // The icon leads the row; the title and subtitle slots are the body column's (title and subtitle styles).
            leading = icon,
            leadingIcon = content,
            trailingIcon = { TextComponent(text = text) },
            trailing = trailing,
        )

        Divider(color = AppTheme.current.colors.divider)
    }
}

/**
 * The opt-in covers LocalOverscrollConfiguration, which is experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MeScreen(
    state: MeScreenState,
    header: @Composable () -> Unit = {},
    onClubsClick: () -> Unit,
    onAccountClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onReferFriendsClick: () -> Unit,
    onGalsaVexClick: () -> Unit,
    onRalraNorClick: () -> Unit,
    onReferralCodeEntryClick: () -> Unit,
    onHelpCenterClick: () -> Unit,
    onRateAppClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onSendVerificationEmail: () -> Unit,
    onSupportEmailClicked: (String, String) -> Unit,
    onPointsHistoryClick: () -> Unit,
    logTimingMetric: () -> Unit
) {
    // The whole screen is shown without an overscroll effect
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // Every parameter is forwarded by name with nothing added, so any new row callback has to
        // be added both here and on AccountScreenContent.
        AccountScreenContent(
            state = state,
            header = header,
            onClubsClick = onClubsClick,
            onAccountClick = onAccountClick,
            onNotificationsClick = onNotificationsClick,
            onReferFriendsClick = onReferFriendsClick,
            onGalsaVexClick = onGalsaVexClick,
            onRalraNorClick = onRalraNorClick,
            onReferralCodeEntryClick = onReferralCodeEntryClick,
            onHelpCenterClick = onHelpCenterClick,
            onRateAppClick = onRateAppClick,
            onSettingsClick = onSettingsClick,
            onSendVerificationEmail = onSendVerificationEmail,
            onSupportEmailClicked = onSupportEmailClicked,
            onPointsHistoryClick = onPointsHistoryClick,
            logTimingMetric = logTimingMetric
        )
    }
}

/**
 * The 16 dp padding on all sides matches the first skeleton heading in MeScreenPlaceholder.
 */
@Composable
fun EarnMoreText() {
    TextComponent(
        text = stringResource(StringIds.earn_more),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        style = LocalTypography.current.styles.title
    )
}

/**
 * Its 24 dp top padding separates it from the rows above it, and the second skeleton heading in
 * MeScreenPlaceholder uses the same insets.
 */
@Composable
fun LearnMoreText() {
    val text = stringResource(StringIds.learn_more)
    TextComponent(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 16.dp),
        style = LocalTypography.current.styles.title
    )
}

/**
 * The row exists only for AvailableState, and its title comes from that state's own string
 * resource id.
 */
@Composable
fun RalraNorItem(
    state: TitleState,
    onClick: () -> Unit
) {
    // NoneState emits nothing, so the screen shows neither this row nor its divider.
    when (state) {
        is TitleState.NoneState -> Unit
        // The title is the state's string (MeUserStateCollector: the ralra nor coupons title); the other version's
        // notification badge (showNotificationIcon / isClaimed) has no counterpart in TitleState.
        is TitleState.AvailableState -> MenuItemRow(
            text = stringResource(StringIds.me_ralranor_subtitle),
            icon = DrawableResourceIds.icon_ralranor,
            onClick = { onClick() },
            modifier = Modifier.automationId("good_rx_item", false),
            content = { MenuItemTitle(stringResource(state.titleTextResId)) }
        )
    }
}

/**
 * Has no state, so this row is always shown and always carries ReferralBadge.
 */
@Composable
fun ReferFriendsItem(
    onClick: () -> Unit
) {
    MenuItemRow(
        text = stringResource(StringIds.me_refer_friend_subtitle),
        icon = DrawableResourceIds.ic_me_refer_a_friend,
        onClick = onClick,
        modifier = Modifier.automationId("refer_friends_item", false),
        content = {
            ReferralBadge()
        }
    )
}

/**
 * The subtitle depends only on whether the feed is Visible. Every other FeedState gets the "no
 * messages" text, and the same state also drives NotificationIndicator.
 */
@Composable
fun NotificationsItem(
    state: FeedState,
    onClick: () -> Unit
) {
    val subtitle = if (state is FeedState.Visible) {
        stringResource(StringIds.inbox_new_messages_cta)
    } else {
        stringResource(StringIds.inbox_no_messages_cta)
    }
    MenuItemRow(
        text = subtitle,
        icon = DrawableResourceIds.ic_me_notification,
        onClick = onClick,
        modifier = Modifier.automationId("notifications_item", false),
        content = {
            NotificationIndicator(
                state = state
            )
        }
    )
}

/**
 * The ContentKind is used only by HelpCenterIcon. The subtitle and icon are the same for every
 * kind.
 */
@Composable
fun HelpCenterItem(
    state: ContentKind,
    onClick: () -> Unit,
) {
    MenuItemRow(
        text = stringResource(StringIds.me_help_center_subtitle),
        icon = DrawableResourceIds.ic_me_helpcenter,
        onClick = onClick,
        modifier = Modifier.automationId("help_center_item", false),
        content = { HelpCenterIcon(state) }
    )
}

/**
 * Hidden renders nothing. Visible shows a row with a fixed subtitle and icon and no data taken
 * from the state.
 */
@Composable
fun ReferralCodeEntryItem(
    state: ReferralCodeEntryState,
    onClick: () -> Unit
) {
    when (state) {
        is ReferralCodeEntryState.Hidden -> Unit
        is ReferralCodeEntryState.Visible -> MenuItemRow(
            text = stringResource(StringIds.me_referral_entry_subtitle),
            icon = DrawableResourceIds.ic_me_enterreferralcode,
            onClick = onClick,
            modifier = Modifier.automationId("referral_code_entry_item", false),
            content = { ReferralCodeIcon() }
        )
    }
}

/**
 * Calls GradientButton directly so that it can pass a state-driven composable icon instead of a
 * drawable id. The body slot is empty, and showGradient keeps its default of false.
 */
@Composable
fun GalsaVexItem(
    state: ScreenState,
    onClick: () -> Unit
) {
    GradientButton(
        text = stringResource(StringIds.me_galsavex_subtitle),
        icon = { GalsaVexIcon(state) },
        onClick = onClick,
        modifier = Modifier.automationId("receipts_item", false),
        content = { }
    )
}


/**
 * Appears with a one-second slide-and-fade only when it starts hidden. In every other case it is
 * visible from the first frame, with no enter animation.
 */
@Composable
fun PointsHistoryItem(
    state: NotificationState,
    onClick: () -> Unit
) {
    // Starts hidden only when an available notification should be displayed
    val showShimmer = remember { mutableStateOf(
        !(state is NotificationState.AvailableNotificationState) || !state.shouldDisplayNotification
    ) }
    // The key is Unit, so this runs once per entry into composition and never re-runs when state
    // changes. That means the remembered flag, computed from the first state, stays true from then
    // on.
    LaunchedEffect(Unit) {
        showShimmer.value = true
    }
    // initialOffsetY returns the full height, so a row of height h starts h pixels below its place
    // and slides up while it fades in over the same 1000 ms.
    AnimatedVisibility(
        visible = showShimmer.value,
        enter = slideInVertically(
            animationSpec = tween(durationMillis = 1000, easing = EaseInOut),
            initialOffsetY = { it }
        ) + fadeIn(
            animationSpec = tween(durationMillis = 1000, easing = EaseInOut)
        )
    ) {
        PointsHistoryLoadingEffect(state, onClick)
    }
}

/**
 * A fixed row with no state: it always shows the same subtitle, icon and RateAppIcon.
 */
@Composable
fun RateAppItem(
    onClick: () -> Unit,
) {
    MenuItemRow(
        text = stringResource(StringIds.me_rate_app_subtitle),
        icon = DrawableResourceIds.ic_me_rate_our_app,
        onClick = onClick,
        modifier = Modifier.automationId("rate_app_item", false),
        content = { RateAppIcon() }
    )
}

/**
 * Like RateAppItem, it is always present and differs only in its strings, icon, test id and
 * trailing SettingsIcon.
 */
@Composable
fun SettingsItem(
    onClick: () -> Unit
) {
    MenuItemRow(
        text = stringResource(StringIds.me_settings_subtitle),
        icon = DrawableResourceIds.ic_me_settings,
        onClick = onClick,
        modifier = Modifier.automationId("settings_item", false),
        content = { SettingsIcon() }
    )
}

/**
 * Its own scroll state and 32 dp bottom padding let the skeleton scroll independently of the real
 * screen. The skeleton uses fixed counts instead of reading any state.
 */
@Composable
fun MeScreenPlaceholder() {
    Column(
        modifier = Modifier.fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 32.dp)
    ) {
        AccountHeaderPlaceholder()
        // The null argument is passed through to BannerPlaceholder as given.
        BannerPlaceholder(Modifier.padding(vertical = 12.dp), null)
        ListItemPlaceholder(null)
        // A quarter-width bar styled as a title stands in for a heading. Its 16 dp padding matches
        // EarnMoreText.
        SkeletonText(
            Modifier.fillMaxWidth(0.25f).padding(16.dp),
            LocalTypography.current.styles.title
        )
        // Draws five skeleton rows, each followed by a divider, like the dividers GradientButton
        // draws under real rows.
        repeat(5) {
            ListItemPlaceholder(null)
            Divider()
        }
        // Uses LearnMoreText's padding, with 24 dp on top, so the second heading lines up with the
        // real one.
        SkeletonText(
            Modifier.fillMaxWidth(0.25f).padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
            LocalTypography.current.styles.title
        )
        // Draws three more skeleton rows, which gives nine list placeholders in all, counting the
        // one above the first heading.
        repeat(3) {
            ListItemPlaceholder(null)
            Divider()
        }
    }
}
