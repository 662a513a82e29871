package pelmedor.sheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import automation.automationId
import app.melvibex.ButtonLayout
import app.melvibex.ButtonLayoutOrientation
import app.melvibex.chipButton
import app.button.LabeledButton
import app.pointicon.TextComponent
import app.ui.error.BaseErrorBottomSheet
import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider

private val ErrorIconSize = 44.dp

/**
 * Shared horizontal inset for the title and button column, keeping their edges aligned.
 */
private val ContentPadding = 16.dp

/**
 * Displays an error message within a bottom sheet.
 *
 * @param title Title of the error message.
 * @param provider Provider information.
 * @param onDismiss Triggered when the bottom sheet is dismissed.
 * @param onPrimaryClick Triggered when the primary button is clicked.
 * @param onSecondaryClick Triggered when the secondary button is clicked.
 * @param primaryButtonText Text for the primary button.
 * @param secondaryButtonText Text for the secondary button.
 * @param modifier [Modifier] for styling and layout adjustments.
 */
@Composable
fun ErrorSheet(
    modifier: Modifier,
    title: String,
    provider: PelmedorProvider,
    primaryButtonText: String,
    secondaryButtonText: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Only the title gets a fixed automation id; tests locating this sheet depend on that exact
    // string.
    BaseErrorBottomSheet(
        onDismiss = onDismiss,
        icon = {
            providerHeader(modifier, provider)
        },
        title = {
            TextComponent(
                text = title,
                modifier = Modifier
                    .padding(horizontal = ContentPadding)
                    .automationId(
                        "pelmedor_api_error_bottomsheet_title"
                    )
            )
        },
    ) {
        // The caller's modifier is applied to the header, the button column and each button, so
        // any size or padding it carries is stacked at every level rather than applied once.
        ButtonLayout(
            modifier = modifier.padding(horizontal = ContentPadding),
            orientation = ButtonLayoutOrientation.Vertical
        ) {
            // Both buttons reuse ErrorIconSize as their height, so changing that value resizes the
            // icon and both buttons together.
            LabeledButton(
                modifier = modifier
                    .height(ErrorIconSize)
                    .fillMaxWidth(),
                text = primaryButtonText,
                onClick = onPrimaryClick
            )

            chipButton(
                modifier = modifier
                    .height(ErrorIconSize)
                    .fillMaxWidth(),
                onClick = onSecondaryClick
            ) {
                TextComponent(text = secondaryButtonText)
            }
        }
    }
}
