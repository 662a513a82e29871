/*
 * Lays out the text, email and share buttons in a FlowRow that wraps them onto new lines when
 * space runs out. Buttons are 16 dp apart and each line is centered. Each click goes to the
 * matching callback from the caller.
 */
package sharing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ShareOptions(
  modifier: Modifier,
  onShareWithTextClicked: () -> Unit,
  onShareWithEmailClicked: () -> Unit,
  onShareClicked: () -> Unit,
) {
  FlowRow(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
  ) {

    // No modifier is passed here, so each button falls back to the default Modifier.
    ShareButton(
      icon = ShareButtonLambdas.textIconLambda,
      label = ShareButtonLambdas.textLabelLambda,
      onClick = onShareWithTextClicked
    )

    ShareButton(
      icon = ShareButtonLambdas.emailIconLambda,
      label = ShareButtonLambdas.emailLabelLambda,
      onClick = onShareWithEmailClicked
    )

    ShareButton(
      icon = ShareButtonLambdas.shareIconLambda,
      label = ShareButtonLambdas.shareLabelLambda,
      onClick = onShareClicked
    )
  }
}
