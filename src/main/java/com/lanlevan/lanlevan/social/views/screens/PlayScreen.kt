/*
 * Renders the Play tab from a hoisted PlayUiState, choosing between a points feed, a usage-access
 * prompt, a loading indicator and an error view. PlayScreen owns the Scaffold and snackbar state
 * and sends every user action, lifecycle event and analytics event back up through callback
 * parameters. The points path goes PlayScreen, then PointsFeed, then TotalPointsCard and one row
 * per offer. The usage-access path goes through UsageAccessPrompt, which may add DisclaimerBox.
 * Navigation to settings is a one-shot request: it is acted on, then cleared by
 * resetNavigationState.
 */
package com.lanlevan.lanlevan.social.views.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import buttons.PrimaryButton
import com.lanlevan.lanlevan.hop.R
import lifecycleevents.ObserveLifecycle
import loading.LoadingIndicator
import navigation.PlayNavigationState
import offerwall.OfferWallEntryPoint
import playui.PlayFeed
import playui.PlayUiState
import playui.PointsFeedState
import playui.UsageAccessState
import snackbar.PlaySnackbarEvent
import snackbarhost.AppSnackbarHost
import text.ExtendedText
import text.ThemedText
import theme.AppTheme
import typography.LocalAppTypography

/**
 * Entry composable for the tab. It holds no screen state of its own beyond the scaffold, so the
 * caller must recompose it with new uiState, rewardsFeatureFlag and navigationState values to
 * change what is shown.
 */
@Composable
fun PlayScreen(
    uiState: PlayUiState,
    rewardsFeatureFlag: PlaySnackbarEvent?,
    startOfferWall: (OfferWallEntryPoint) -> Unit,
    checkUsageAccess: () -> Boolean,
    sendTeaserShownEvent: () -> Unit,
    onLifecycleChangedEvent: (Lifecycle.Event) -> Unit,
    navigationState: PlayNavigationState,
    resetNavigationState: () -> Unit,
    openSettings: () -> Unit,
    onCloseDisclaimer: () -> Unit,
    onSnackbarClicked: () -> Unit
) {
    // Keyed on the callback, so the observer is rebuilt only when a different
    // onLifecycleChangedEvent instance is passed, not on every recomposition.
    val lifecycleEventObserver = remember(onLifecycleChangedEvent) {
        LifecycleEventObserver { _, event ->
            onLifecycleChangedEvent(event)
        }
    }

    ObserveLifecycle(observer = lifecycleEventObserver)

    val scaffoldState = rememberScaffoldState()

    // Restarts whenever rewardsFeatureFlag changes, cancelling any snackbar still waiting from the
    // previous value; null or non-Message values show nothing.
    LaunchedEffect(rewardsFeatureFlag) {
        if (rewardsFeatureFlag is PlaySnackbarEvent.Message) {
            scaffoldState.snackbarHostState.showSnackbar(
                message = rewardsFeatureFlag.message,
                duration = SnackbarDuration.Long
            )
        }
    }

    // Each snackbar is wrapped so that a tap only calls onSnackbarClicked. The snackbar itself
    // stays until its Long duration ends or it is dismissed elsewhere.
    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = { snackBarHost ->
            AppSnackbarHost(
                hostState = snackBarHost,
                modifier = androidx.activity.u_2.C(Modifier),
                snackbar = { snackbarData ->
                    Snackbar(
                        snackbarData = snackbarData,
                        modifier = Modifier.clickable { onSnackbarClicked() }
                    )
                }
            )
        },
    ) { pad ->
        when (uiState) {
            is PointsFeedState -> {
                PointsFeed(
                    totalPoints = uiState.totalPoints,
                    feedItems = uiState.feedItems,
                    onClickCta = startOfferWall,
                    sendTeaserShownEvent = sendTeaserShownEvent,
                )
            }
            is UsageAccessState -> {
                UsageAccessPrompt(
                    checkUsageAccess = checkUsageAccess,
                    startOfferWall = startOfferWall,
                    sendTeaserShownEvent = sendTeaserShownEvent,
                    showDisclaimer = uiState.showDisclaimer,
                    onCloseDisclaimer = onCloseDisclaimer
                )
            }
            // Loading and Error are matched by equality; any other state falls to the empty branch
            // and draws nothing.
            PlayUiState.Loading -> LoadingIndicator()
            PlayUiState.Error -> ErrorContent()
            else -> {}
        }
        // Keyed on navigationState, so it runs each time the value changes. Calling
        // resetNavigationState after openSettings lets the state move off OpenSettings, so a later
        // request changes the key again and reruns this effect.
        LaunchedEffect(navigationState) {
            if (navigationState == PlayNavigationState.OpenSettings) {
                openSettings()
                resetNavigationState()
            }
        }
    }
}

/**
 * Scrollable feed with the points card always first, followed by placeholders or offers depending
 * on feedItems.
 */
@Composable
fun PointsFeed(
    totalPoints: String,
    feedItems: PlayFeed,
    onClickCta: (OfferWallEntryPoint) -> Unit,
    sendTeaserShownEvent: () -> Unit
) {
    // Shared with every PlayOfferItem, so offer rows can read the same scroll state that drives
    // this list.
    val feedListState = rememberLazyListState()

    // The bottom padding is the bottom bar height plus 8dp, so the last row scrolls clear of the
    // bar; a 56dp bar would give 64dp.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = feedListState,
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 20.dp,
            end = 16.dp,
            bottom = AppTheme.dimens.bottomBar.height + 8.dp
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = {
            item(key = "points_total") {
                // Its fixed key "points_total" shares the key space with offer ids, so no offer
                // may use that id.
                TotalPointsCard(
                    totalPoints = totalPoints,
                    onClickCta = onClickCta,
                    sendTeaserShownEvent = sendTeaserShownEvent,
                )
            }
            when (feedItems) {
                // While loading, five placeholder rows follow the card; any PlayFeed value other
                // than Loading or Offers shows the card alone.
                PlayFeed.Loading -> {
                    // Placeholder rows while the offers are loading
                    items(5) {
                        PlayOfferPlaceholder()
                    }
                }
                is PlayFeed.Offers -> {

                    val offers = feedItems.items

                    // Keys by offer.id so row state follows an offer when the list reorders.
                    // LazyColumn throws if two offers share an id.
                    items(
                        items = offers,
                        key = { offer -> offer.id },
                        itemContent = { offer ->
                            PlayOfferItem(offer = offer, listState = feedListState)
                        }
                    )

                }
                else -> {}
            }
        },
    )
}

/**
 * Card showing the point total and a call to action that opens the offer wall from the PLAY_CARD
 * entry point.
 */
@Composable
fun TotalPointsCard(
    totalPoints: String,
    onClickCta: (OfferWallEntryPoint) -> Unit,
    sendTeaserShownEvent: () -> Unit
) {
    // Fires once each time the card enters composition. Because it is a lazy item, scrolling it
    // off screen and back can fire it again.
    LaunchedEffect(Unit) {
        sendTeaserShownEvent()
    }
    Card(
        shape = AppTheme.shapes.card,
    ) {

        Box(
            modifier = Modifier.fillMaxWidth()
        ) {

            // The Box stacks its children, so this 65dp banner sits behind the column. The
            // column's 28dp top padding starts the icon inside the banner's height.
            Image(
                painter = painterResource(R.drawable.play_card_banner),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(65.dp).align(Alignment.TopCenter),
                contentScale = ContentScale.FillBounds
            )

            Column(
                modifier = Modifier.fillMaxWidth().padding(start = 60.dp, top = 28.dp, end = 60.dp, bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Image(
                    painter = painterResource(R.drawable.play_card_icon),
                    contentDescription = null,
                )

                AppTheme.spacers.Large()

                ExtendedText(
                    text = totalPoints,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.headline.large()
                )

                AppTheme.spacers.Medium()

                ThemedText(
                    text = stringResource(R.string.fetch_play_card_body),
                    textAlign = TextAlign.Center,
                )

                AppTheme.spacers.Small()

                PrimaryButton(
                    title = stringResource(R.string.fetch_play_card_cta),
                    onClick = { onClickCta(OfferWallEntryPoint.PLAY_CARD) }
                )
            }
        }
    }
}

/**
 * Declared on ConstraintLayoutScope so it can call constrainAs; the reference must come from
 * createRefs in that same layout.
 */
@Composable
fun ConstraintLayoutScope.DisclaimerBox(
    disclaimerBoxReference: ConstrainedLayoutReference,
    onCloseDisclaimer: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFFFF4D9))
            .constrainAs(disclaimerBoxReference) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
    ) {
        Row(
            modifier = Modifier.padding(16.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_info_filled_fetch_play),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )

            // weight(1f) gives the text the width left after the 20dp icon and close button, so
            // long text wraps instead of pushing the button off the row.
            ThemedText(
                text = stringResource(R.string.fetch_play_spanish_disclaimer_text),
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp).weight(1f),
                color = AppTheme.colors.text.secondary,
                textAlign = TextAlign.Left,
                style = LocalAppTypography.current.caption.regular()
            )

            // The close button only reports the tap; hiding the box depends on the caller passing
            // showDisclaimer as false next time.
            IconButton(
                onClick = onCloseDisclaimer,
                modifier = Modifier.padding(start = 4.dp).size(20.dp),
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}

/**
 * Full-screen centred error message. Its icon has a content description, unlike the decorative
 * images elsewhere, so screen readers announce it.
 */
@Composable
fun ErrorContent() {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_error_exclamation_mark_filled),
            contentDescription = stringResource(R.string.content_description_fetch_play_error_icon)
        )

        AppTheme.spacers.Small()

        ThemedText(
            text = stringResource(R.string.fetch_play_error_text),
            color = AppTheme.colors.text.secondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body
        )
    }
}

/**
 * Shown when usage access governs entry to the offer wall; the entry point reported to
 * startOfferWall depends on whether access is granted.
 */
@Composable
fun UsageAccessPrompt(
    checkUsageAccess: () -> Boolean,
    startOfferWall: (OfferWallEntryPoint) -> Unit,
    sendTeaserShownEvent: () -> Unit,
    showDisclaimer: Boolean = false,
    onCloseDisclaimer: () -> Unit = {}
) {
    // Evaluated on every composition, and the click handler captures this value. A click therefore
    // uses the result from the latest composition, not a fresh check made at tap time.
    val hasUsageAccess = checkUsageAccess.invoke()

    // Fires once per entry into composition. Switching from PointsFeedState to UsageAccessState
    // and back counts as a new entry for each composable.
    LaunchedEffect(Unit) {
        sendTeaserShownEvent()
    }

    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // Both references are created even when the disclaimer is hidden; an unused reference has
        // no effect on layout.
        val (disclaimerBox, cta) = createRefs()

        if (showDisclaimer) {
            DisclaimerBox(
                disclaimerBoxReference = disclaimerBox,
                onCloseDisclaimer = onCloseDisclaimer,
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(cta) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // For example, when hasUsageAccess was false at the last composition, a tap sends
            // USAGE_ACCESS_REQUIRED; otherwise it sends USAGE_ACCESS_GRANTED.
            PrimaryButton(
                title = stringResource(R.string.fetch_play_card_cta),
                onClick = {
                    if (hasUsageAccess) {
                        startOfferWall(OfferWallEntryPoint.USAGE_ACCESS_GRANTED)
                    } else {
                        startOfferWall(OfferWallEntryPoint.USAGE_ACCESS_REQUIRED)
                    }
                },
            )
        }
    }

}
