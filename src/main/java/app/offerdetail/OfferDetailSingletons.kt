/*
 * Holds composable lambdas created once per process, so callers pass the same instance on every
 * recomposition rather than building new ones.
 */
package app.offerdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lanlevan.lanlevan.DrawableResourceIds
import app.resources4.StringIds
import ui.strings.LocaleStrings

object OfferDetailSingletons {
  /**
   * Back-arrow icon labelled with the navigate-up description string.
   */
  val navigationIconLambda: @Composable () -> Unit = {
    Icon(
      painter= painterResource(id= DrawableResourceIds.ic_back),
      contentDescription= LocaleStrings.quantityStringResource(
        id= StringIds.navigate_up_description,
        0
      )
    )
  }

  /**
   * Lazy-list item content that shows only VersionIndicator.
   */
  val itemLambda: @Composable LazyItemScope.() -> Unit = {
    VersionIndicator()
  }
}
