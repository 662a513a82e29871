/*
 * Maps a primary-button component onto a labeled button, passing through its label and enabled
 * flag.
 */
package galsavex.ui

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.LabeledButton
import app.pelmedor.javascriptui.ComponentDto

/**
 * Suppresses the Compose lint check on the modifier parameter, which here has no default value.
 */
@SuppressLint("ModifierParameter")
@Composable
internal fun ReceiptDataContent(
    data: ComponentDto.Button.PrimaryButton,
    onClick: () -> Unit,
    modifier: Modifier,
) = LabeledButton(
            modifier = modifier,
            label = data.label,
            onClick = onClick,
            enabled = data.enabled,
        )
