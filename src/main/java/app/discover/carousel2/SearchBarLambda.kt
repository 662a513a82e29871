/*
 * Wraps the search bar's magnifying-glass icon in a callable object that holds the query-change
 * callback and the search state. Invoking it inside composition draws a 22 dp tinted icon. The
 * icon is clickable without a visual indication, and its click is handled by a
 * SortOptionClickAction built from the constant 2, the state and the callback.
 */
package app.discover.carousel2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.offerdetail.SortOptionClickAction
import app.resources4.StringIds
import app.search2.SearchState
import ui.strings.LocaleStrings
import app.ui.image.ImageVectorIcon
import com.lanlevan.lanlevan.DrawableResourceIds
import q2.q0_2

class SearchBarLambda(
  private val onQueryChange: (String) -> Unit,
  private val state: SearchState,
) {
  @Composable
  operator fun invoke() {
    // The interaction source is remembered so the same instance survives recomposition; because
    // indication is null, presses are tracked but nothing is drawn for them.
    val interactionSource =
      remember {
        MutableInteractionSource()
      }
    ImageVectorIcon(
      image = painterResource(DrawableResourceIds.ic_search_magnifying_glass),
      contentDescription =
        LocaleStrings.quantityStringResource(
          StringIds.search_bar_clear_content_description,
          0,
        ),
      modifier =
        Modifier
          .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            onClick =
              SortOptionClickAction(
                2,
                state,
                onQueryChange,
              ),
          ).size(22.dp),
      tint = q0_2.k,
    )
  }
}
