/*
 * Draws a block made of one row, holding a leading slot and a round chevron button, above a lazy
 * list supplied by the caller. renderState picks one of two layouts from a ButtonState and
 * crossfades between them. Both layouts go through renderScrollableOffer and differ only in what
 * fills the leading slot and whether the user can scroll the list. The button's click handler
 * comes from the state object, while the caller's LazyListState and list content pass through
 * unchanged.
 */
package app.ui.components2

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.icons.AppIcons
import app.icons.chevronRight
import app.pointicon.PointIcon
import app.ui.clickable.animatedClickable
import app.ui.image.PainterIcon
import app.ui.modifiers.automationId
import app.ui.modifiers.shadowLayer
import app.ui.shadow.LocalShadowStyles
import app.ui.typography.LocalAppTypography
import designtokens.LocalDesignTokens

/**
 * Side of the square chevron button, read as dp, so the button is 40 dp wide; with 8.dp padding on
 * each side the icon gets 24 dp.
 */
const val DefaultWidth = 40f

/**
 * Chooses the layout for the given state: a Loading state gets an empty leading slot and a list
 * the user cannot drag, while a Success state gets a title and subtitle and a scrollable list.
 */
@Composable
fun renderState(
    state: ButtonState,
    modifier: Modifier,
    listState: LazyListState,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(8.dp),
    content: (LazyListScope.() -> Unit)
) {
    // Crossfade keeps the outgoing state's content on screen while it fades, so the branch must
    // read currentState, not state. Any ButtonState that is neither Loading nor Success draws
    // nothing inside the fade.
    Crossfade(targetState = state, label = "cross fade") { currentState ->
        when (currentState) {
            is ButtonState.Loading -> renderLoadedState(
                state = currentState,
                modifier = modifier,
                listState = listState,
                verticalArrangement = verticalArrangement,
                content = content
            )

            is ButtonState.Success -> renderErrorState(
                state = currentState,
                modifier = modifier,
                listState = listState,
                verticalArrangement = verticalArrangement,
                content = content
            )

            else -> {}
        }
    }

}

/**
 * Lays out the shape shared by both state branches. header and footer run in the same RowScope, so
 * either one can use weight to share the row's width.
 */
@Composable
fun renderScrollableOffer(
    listState: LazyListState,
    modifier: Modifier,
    header: @Composable RowScope.() -> Unit,
    footer: @Composable RowScope.() -> Unit,
    isSuccess: Boolean,
    verticalArrangement: Arrangement.Vertical,
    content: LazyListScope.() -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Header and trailing slot share one row above the list
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Calling header first puts the button at the trailing end, as long as the header
            // takes the leftover width with a weight.
            header()
            footer()
        }
        // When isSuccess is false the user cannot drag the list, but code holding listState can
        // still scroll it.
        LazyColumn(
            modifier = Modifier.automationId("small_offer_scrollable"),
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = verticalArrangement,
            userScrollEnabled = isSuccess,
            content = content
        )
    }
}

/**
 * Draws a circular tap target. Modifiers apply from the outside in, so the shadow surrounds the
 * whole 40 dp circle and the click area wraps the background painted inside it.
 */
@Composable
fun renderCtaButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(DefaultWidth.dp)
            .shadowLayer(LocalShadowStyles.current.button, CircleShape)
            .animatedClickable(onClick = onClick)
            .background(LocalDesignTokens.current.background.secondary, CircleShape)
            .automationId("discoverability_cta_title")
    ) {
        // fillMaxWidth inside the 8.dp padding sizes the chevron to the 24 dp inner width of the
        // button.
        PainterIcon(
            painter = painterResource(AppIcons.Navigation.chevronRight),
            contentDescription = null,
            modifier = Modifier.padding(8.dp).fillMaxWidth(),
            tint = LocalDesignTokens.current.icon.primary
        )
    }
}

/**
 * Takes all the width left over after unweighted siblings (weight 1f with fill), so the chevron
 * keeps its 40 dp and the text shrinks instead. Each text line is limited to one line and ends
 * with an ellipsis when it is too long.
 */
@Composable
fun RowScope.renderHeader(title: String, subtitle: String?) {
    Column(
        modifier = Modifier.weight(1f, fill = true),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        PointIcon(
            text = title,
            modifier = Modifier.automationId("discoverability_title"),
            textColor = LocalDesignTokens.current.text.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.body.emphasized
        )
        // isNullOrBlank skips null, empty and whitespace-only subtitles such as "  ", so only the
        // title shows. Its contract also smart-casts subtitle to String inside the block.
        if (!subtitle.isNullOrBlank()) {
            PointIcon(
                text = subtitle,
                modifier = Modifier.automationId("discoverability_subtitle"),
                textColor = LocalDesignTokens.current.text.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.body.regular
            )
        }
    }
}

@Composable
fun renderLoadedState(
    state: ButtonState.Loading,
    modifier: Modifier,
    listState: LazyListState,
    verticalArrangement: Arrangement.Vertical,
    content: LazyListScope.() -> Unit
) {
    // A Spacer with weight 1f fills the row, so the button still sits at the trailing edge with no
    // text beside it. Passing false stops the user from scrolling the list.
    renderScrollableOffer(
        listState = listState,
        modifier = modifier,
        header = {
            Spacer(Modifier.weight(1f))
        },
        footer = {
            renderCtaButton(state.onClick)
        },
        isSuccess = false,
        verticalArrangement = verticalArrangement,
        content = content
    )
}

@Composable
fun renderErrorState(
    state: ButtonState.Success,
    modifier: Modifier,
    listState: LazyListState,
    verticalArrangement: Arrangement.Vertical,
    content: LazyListScope.() -> Unit
) {
    // Passing true lets the user scroll the list, and the header shows the title and subtitle
    // taken from the state.
    renderScrollableOffer(
        listState = listState,
        modifier = modifier,
        header = {
            renderHeader(state.title, state.subtitle)
        },
        footer = {
            renderCtaButton(state.onClick)
        },
        isSuccess = true,
        verticalArrangement = verticalArrangement,
        content = content
    )
}
