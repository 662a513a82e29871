/*
 * Holds composable content lambdas for the item edit fields as properties of a singleton object,
 * so each lambda is created once, when the object is first initialized, and every caller gets that
 * same instance. Callers pass them as slot content. They resolve strings, colours and text styles
 * only when invoked inside a composition.
 */
package app.melrelin.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import automation.automationId
import designtokens.DesignTokensHolder

/**
 * Lambda expressions as constants for the item edit field Composables
 * */
internal object CorrectionFieldLambdas {
    /**
     * The RowScope receiver lets this be passed straight into a row slot. Colour and style come
     * from the current composition locals at call time, so a surrounding theme override changes
     * how the title looks.
     */
    val quantityPickerContent: @Composable RowScope.() -> Unit = {
        TextComponent(
            text = stringResource(id = StringIds.receipt_edit_quantity),
            modifier = Modifier.automationId(tagsAsResourceId = "quantity_picker_title"),
            color = DesignTokensHolder.localDesignTokens.current.text.label(),
            textAlign = TextAlign.Start,
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.label
        )
    }

    val priceContent: @Composable () -> Unit = {
        TextComponent(
            text = stringResource(id = StringIds.receipt_edit_price)
        )
    }

    /**
     * Shows the invalid-input content-description string as visible text.
     */
    val invalidInputContent: @Composable () -> Unit = {
        TextComponent(
            text = stringResource(id = StringIds.content_description_invalid_input)
        )
    }
}
