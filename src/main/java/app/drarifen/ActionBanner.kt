/*
 * Shows an info icon beside one line of clickable text made of the title followed by the action
 * text. Any tap on the text calls onClick, whichever part was hit.
 */
package app.drarifen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import app.theme.LocalAppColors as LocalColors
import app.theme.LocalAppTypography as LocalTypography
import com.lanlevan.lanlevan.R

@Composable
fun ActionBanner(
	title: String,
	actionText: String,
	onClick: () -> Unit,
	modifier: Modifier = Modifier
) {
	Row(
		modifier = modifier.padding(horizontal = 16.dp, vertical = 24.dp),
		verticalAlignment = Alignment.CenterVertically
	) {
		Icon(
			painter = painterResource(R.drawable.info_stroke),
			contentDescription = null,
			modifier = Modifier.padding(end = 8.dp).size(24.dp),
			tint = LocalColors.current.text.default.primary
		)
		val text = buildAnnotatedString {
			append("$title ")
			// The span style overrides the link colour from the ClickableText style for the action
			// text only, so the title keeps the link colour while the action text is bold in the
			// primary text colour.
			withStyle(LocalTypography.current.bold.medium.copy(color = LocalColors.current.text.default.primary).toSpanStyle()) {
				append(actionText)
			}
		}
		ClickableText(
			text = text,
			style = LocalTypography.current.regular.medium.copy(color = LocalColors.current.link.primary),
			onClick = { onClick() }
		)
	}
}
