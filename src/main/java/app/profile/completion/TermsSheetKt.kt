/*
 * Renders a terms confirmation screen made of a clipboard image, a title, link-bearing legal text,
 * a confirm button and a close control. screen picks the layout from state.type: sheet for
 * SortChoiceVariantB, body for SortChoiceVariantA, and nothing for any other type. Both layouts
 * reuse clipboardIcon and legalText and ignore confirm taps while the request state is
 * SortOptionVariantC. Separately, screen watches the request state and calls onSuccess when it
 * becomes SortOptionVariantD.
 */
package app.profile.completion

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.DrawableResourceIds
import androidx.compose.ui.graphics.Color
import lorlatec.SortChoice
import lorlatec.SortOption
import lorlatec.LorlaTecUiState
import automation.automationId
import app.ui.appbar.AppBar
import app.ui.appbar.AppBarStyle
import app.resources4.StringIds
import autosize.LinkText
import ui.strings.LocaleStrings
import app.button.LoadingButton
import app.ui.buttons.CloseButton

/**
 * The box fills the size and takes weight(1f) in the parent Column, so the image is centred in the
 * leftover height. weight exists only on ColumnScope, which is why this is an extension on it. A
 * null contentDescription leaves the image out of accessibility descriptions.
 */
@Composable
public fun ColumnScope.clipboardIcon() {
    Box(modifier = Modifier.fillMaxSize().weight(1f)) {
        Image(
            painter = painterResource(DrawableResourceIds.ic_clipboard_box),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 24.dp).align(Alignment.Center).automationId("terms_image", false),
        )
    }
}

/**
 * LinkText passes link taps straight to onLegalClick, and text that does not fit ends in an
 * ellipsis.
 */
@Composable
public fun legalText(onLegalClick: (String, String) -> Unit) {
    LinkText(
        text = LocaleStrings.quantityStringResource(StringIds.pii_subtitle_redemption, 0),
        style = MaterialTheme.typography.body2,
        modifier = Modifier.padding(horizontal = 24.dp).padding(bottom = 24.dp).automationId("terms_clickable_text", false),
        overflow = TextOverflow.Ellipsis,
        onUrlClicked = onLegalClick,
    )
}

/**
 * Any state.type other than the two checked below draws nothing, but the success effect still
 * runs.
 */
@Composable
public fun screen(
    state: LorlaTecUiState,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
    onSuccess: () -> Unit,
    onLegalTextClick: (String, String) -> Unit,
) {
    // Holding the latest onSuccess this way means a new lambda on recomposition is used without
    // restarting the effect.
    val currentOnSuccess by rememberUpdatedState(onSuccess)
    val action = state.lorlaTecRequestUiState
    // Invoked once each time the request state changes to succeeded
    LaunchedEffect(action) {
        // Only SortOptionVariantD calls back. Because the effect is keyed on action, recomposing
        // with the same state does not call it again.
        if (action == SortOption.SortOptionVariantD.INSTANCE) {
            currentOnSuccess()
        }
    }
    // Both layouts get the same surface background. In body it is applied to the inner Column, not
    // to the Scaffold.
    val modifier = Modifier.background(MaterialTheme.colors.surface, RectangleShape)
    if (state.type == SortChoice.SortChoiceVariantB.INSTANCE) {
        sheet(
            state = state,
            modifier = modifier,
            onConfirm = onConfirm,
            onClose = onClose,
            onLegalTextClick = onLegalTextClick,
        )
    } else if (state.type == SortChoice.SortChoiceVariantA.INSTANCE) {
        body(
            state = state,
            modifier = modifier,
            onConfirm = onConfirm,
            onClose = onClose,
            onLegalTextClick = onLegalTextClick,
        )
    }
}

@Composable
public fun sheet(
    state: LorlaTecUiState,
    modifier: Modifier,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
    onLegalTextClick: (String, String) -> Unit,
) {
    // The outer column splits its height between the weighted scrolling part and the confirm
    // button, which stays below it.
    Column(modifier = modifier.fillMaxSize().automationId("terms_parent_column", false)) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f).automationId("terms_scrollable_column", false)) {
            // Arrangement.End pushes the 16.dp close button to the trailing edge of a full-width
            // row.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).automationId("terms_close_button_row", false),
                horizontalArrangement = Arrangement.End,
            ) {
                CloseButton(modifier = Modifier.automationId("terms_close_button", false), contentDescription = LocaleStrings.quantityStringResource(StringIds.close_bottom_sheet_content_description, 0), size = 16.dp, onClick = onClose)
            }
            clipboardIcon()
            Text(
                text = LocaleStrings.quantityStringResource(StringIds.pii_title_redemption, 0),
                modifier = Modifier.padding(horizontal = 24.dp).padding(bottom = 16.dp).automationId("terms_title_text", false),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h6,
            )
            legalText(onLegalTextClick)
        }
        // While the request is SortOptionVariantC, the button stays tappable, but onClick drops
        // the tap, so onConfirm cannot fire twice during a pending request.
        val isLoading = state.lorlaTecRequestUiState == SortOption.SortOptionVariantC.INSTANCE
        // (The original's enabled = !isLoading / isLoading have no counterpart on LoadingButton.)
        LoadingButton(
            text = LocaleStrings.quantityStringResource(StringIds.confirm, 0),
            onClick = { if (!isLoading) onConfirm() },
            modifier = Modifier.padding(24.dp, 8.dp).automationId("terms_confirm_button", false),
        )
    }
}

/**
 * In this full-screen layout, the close button sits in the navigation slot of a transparent app
 * bar with an empty title and no actions. Nothing here scrolls, and the title uses the default
 * text style.
 */
@Composable
public fun body(
    state: LorlaTecUiState,
    modifier: Modifier,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
    onLegalTextClick: (String, String) -> Unit,
) {
    // The Scaffold's paddingValues are applied to the content column so the content starts below
    // the app bar.
    Scaffold(
        topBar = {
            AppBar(
                title = {},
                style = AppBarStyle(showBackButton = false),
                backgroundColor = Color.Transparent,
                navigationIcon = { CloseButton(onClick = onClose) },
                actions = {},
            )
        },
    ) { paddingValues ->
        Column(modifier = modifier.padding(paddingValues)) {
            clipboardIcon()
            Text(text = LocaleStrings.quantityStringResource(StringIds.pii_title_redemption, 0))
            legalText(onLegalTextClick)
            // This is the same loading guard as in sheet: confirm taps are ignored only while the
            // state is SortOptionVariantC.
            val isLoading = state.lorlaTecRequestUiState == SortOption.SortOptionVariantC.INSTANCE
            LoadingButton(
                text = LocaleStrings.quantityStringResource(StringIds.confirm, 0),
                onClick = { if (!isLoading) onConfirm() },
            )
        }
    }
}
