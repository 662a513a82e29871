/*
 * Supplies small composables for the Me screen, each wrapping a shared UI component. It also
 * provides toggleUpdateAction, which turns a toggle value into a click handler that forwards the
 * value to UpdateMeViewModel on a coroutine.
 */
package app.automation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.strings.LocaleStrings
import app.me.viewmodel.UpdateMeViewModel
import app.resources4.StringIds
import app.theme.appTheme
import app.ui.buttons.IconActionButton
import app.ui.buttons.style.iconButtonStyle
import app.ui.modifiers.automationTag
import app.ui.placeholders.PlaceholderBox
import app.ui.rows.HelpRow
import app.ui.text.AppText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size

// Small spinner that is only drawn while visible is true.
@Composable
internal fun LoadingIndicator(visible: Boolean) {
    if (visible) {
        // Draws a 16 dp spinner with a 2 dp stroke in the theme's indicator colour.
        CircularProgressIndicator(
            Modifier.size(16.dp),
            appTheme().colors.indicatorColor,
            2.dp
        )
    }
}

@Composable
internal fun SimpleText(text: String) {
    AppText(text)
}

@Composable
internal fun MultipleCitiesSupportingText(visible: Boolean) {
    // When visible is false nothing is emitted, so the text takes no space in the layout.
    if (visible) {
        AppText(LocaleStrings.quantityStringResource(StringIds.dp_offers_multiple_cities_match_supporting_text))
    }
}

@Composable
internal fun ActionButtonContent(onClick: () -> Unit) {
    IconActionButton(
        { ActionIcon() },
        style = iconButtonStyle(enabled = true),
        onClick = onClick
    )
}

@Composable
internal fun PlaceholderContent(modifier: Modifier) {
    PlaceholderBox(modifier)
}

/**
 * enabled is captured when the handler is built, so every call sends that same value. Each call
 * starts its own coroutine in scope and returns without waiting for it to finish.
 */
internal fun toggleUpdateAction(
    scope: CoroutineScope,
    viewModel: UpdateMeViewModel,
    enabled: Boolean
): () -> Unit = {
    scope.launch {
        viewModel.updateToggle(enabled)
    }
}
