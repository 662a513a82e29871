/*
 * Draws the brand detail header: a background box inset below the status bar, holding an app bar
 * with the brand title, a share action and an up button. Everything it shows is captured in the
 * constructor and read when the instance is invoked as a composable. The bar's layout position is
 * reported through HeaderPositionCallback along with the scroll, sheet and header states.
 */
package app.brand.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.ui.appbar.BonesAppBar
import app.appbar.AuxiliaryButtonParameters
import app.brand.state.BrandDetailContent
import app.drag.DragState
import app.header.HeaderState
import app.headerconfig.appBarConfig
import app.layout.HeaderPositionCallback
import app.testing.withTestTag
import com.lanlevan.lanlevan.brands.views.fragments.NavigateUpAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.onGloballyPositioned
import app.bones2.BonesLocals
import app.pointicon.TextComponent
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.graphics.RectangleShape

/**
 * The properties are only read when invoked and are never reassigned here.
 */
class CollapsibleScaffoldLambda(
    private val onNavigateUp: NavigateUpAction,
    private val scrollState: kotlin.jvm.internal.l0_2<DragState>,
    private val sheetState: y1.g1_2,
    private val headerState: HeaderState,
    private val uiState: BrandDetailContent,
    private val toolbarState: AuxiliaryButtonParameters
) {
 @Composable
 operator fun invoke(scope: g1.l_2) {
        // The theme defaults come from a composition local, so the header background follows
        // whichever theme is provided above this call.
        val bonesTheme = BonesLocals.current.defaults
        // The background is applied before statusBarsPadding, so the header colour also fills the
        // status bar area while the app bar itself starts below it.
        val containerModifier = (androidx.datastore.preferences.protobuf.m1_2.f(Modifier, r1.f0_2.a, null, false, 0L, 0L, 30)
                .background(bonesTheme.headerBackground, RectangleShape)).statusBarsPadding()
        Box(
            modifier = containerModifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The position callback runs whenever the bar is laid out or moves, and passes its
            // placement on with the scroll, sheet and header states. A null title falls back to a
            // single space, shown on one line with ellipsis.
            BonesAppBar(
                modifier = Modifier.onGloballyPositioned(
                    HeaderPositionCallback(scrollState, sheetState, headerState, 1)
                ),
                config = appBarConfig(false, true),
                title = {
                    val text = uiState.header.title ?: " "
                    TextComponent(
                        text = text,
                        modifier = Modifier.padding(end = 16.dp).withTestTag("APP_BAR_TITLE", false),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                },
                actions = {
                        IconButton(
                            onClick = toolbarState.onPress,
                            modifier = Modifier.withTestTag("OFFER_DETAIL_SHARE_ICON_ID", false),
                        ) {
                            // Unspecified tint keeps the drawable's own colours instead of tinting
                            // it. The icon, its accessibility description and the click handler
                            // above all come from toolbarState.
                            Icon(
                                painterResource(toolbarState.icon),
                                contentDescription = toolbarState.contentDescription,
                                tint = androidx.compose.ui.graphics.Color.Unspecified,
                                modifier = Modifier,
                            )
                        }

                },
                onNavigationClick = onNavigateUp
            )
        }
    }
}
