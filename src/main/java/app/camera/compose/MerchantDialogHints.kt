/*
 * Holds two composable lambdas, static for Java callers, that each render one localized hint in
 * the theme's standard text style, left-aligned and shifted 10 dp left and 10 dp down.
 */
package app.camera.compose

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources4.StringIds
import app.style.wego.LocalWeGoStyleCanvas
import ui.strings.localizedStringResource
import app.pointicon.TextComponent

object MerchantDialogHints {

	@JvmStatic
	val missingMerchantDialogHint: @Composable () -> Unit =
		{
			TextComponent(
				text = localizedStringResource(StringIds.missing_merchant_dialog_hint),
				style = LocalWeGoStyleCanvas.current.textStyles.standard,
				modifier = Modifier.offset(x = (-10).dp, y = 10.dp),
				textAlign = TextAlign.Left,
			)
		}

	/**
	 * Identical layout to the hint above with only the string id changed, so offset or style edits
	 * must be made in both.
	 */
	@JvmStatic
	val missingMerchantGuessDialogHint: @Composable () -> Unit =
		{
			TextComponent(
				text = localizedStringResource(StringIds.missing_merchant_guess_dialog_hint),
				style = LocalWeGoStyleCanvas.current.textStyles.standard,
				modifier = Modifier.offset(x = (-10).dp, y = 10.dp),
				textAlign = TextAlign.Left,
			)
		}
}
