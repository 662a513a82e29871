/*
 * Holds fixed icon and label composables for the text, email and share buttons, so ShareOptions
 * passes the same lambda instances on every recomposition. Each label reads a quantity string with
 * a count of 0 and tags its text with its own automation id.
 */
package sharing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import automation.automationId
import com.lanlevan.lanlevan.DrawableResourceIds
import androidx.compose.material.Icon
import app.resources4.StringIds
import ui.strings.LocaleStrings
import app.pointicon.TextComponent

internal object ShareButtonLambdas {

  /**
   * The content description is null, so accessibility services treat the icon as decorative and
   * use the label text instead.
   */
  val textIconLambda: @Composable () -> Unit = {
    Icon(painterResource(DrawableResourceIds.ic_message), null)
  }

  val textLabelLambda: @Composable () -> Unit = {
    TextComponent(
      text = LocaleStrings.quantityStringResource(StringIds.text_to_friend, 0),
      modifier = Modifier.automationId("automation_text_cta", false)
    )
  }

  val emailIconLambda: @Composable () -> Unit = {
    Icon(painterResource(DrawableResourceIds.ic_email), null)
  }

  val emailLabelLambda: @Composable () -> Unit = {
    TextComponent(
      text = LocaleStrings.quantityStringResource(StringIds.email_to_friend, 0),
      modifier = Modifier.automationId("automation_email_cta", false)
    )
  }

  val shareIconLambda: @Composable () -> Unit = {
    Icon(painterResource(DrawableResourceIds.ic_share), null)
  }

  val shareLabelLambda: @Composable () -> Unit = {
    TextComponent(
      text = LocaleStrings.quantityStringResource(StringIds.share_to_friend, 0),
      modifier = Modifier.automationId("automation_share_cta", false)
    )
  }
}
