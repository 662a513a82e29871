/*
 * Holds reusable composable lambdas for the collection screens' icons, list items and brand-card
 * wrappers. Each public property points at an instance kept in a private object, so every read
 * returns the same lambda object. Callers that pass it as a parameter therefore hand Compose an
 * equal argument on every recomposition. Text and styling come from string resources and
 * composition locals, so both follow the locale and the theme provided above the call site.
 */
package collection.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designtokens.DesignTokensHolder
import app.style.wego.WeGoStyleDefaults
import app.resources4.StringIds
import app.pointicon.TextComponent
import app.ui.image.ImageVectorIcon
import app.icons.NavigationIcons
import app.iconset.AppIconSet
import app.resources.localizedString
import impressions2.ImpressionView
import app.divider.Divider
import app.brandimpressions.BrandCardImpressionState

/**
 * Shared composable lambdas used by the collection screens.
 */

internal object ScreenComposables {
  val topBarContent: @Composable () -> Unit = TopBarContent.instance

  /**
   * Used as a lazy-list item: a divider whose height is fixed at 24 dp.
   */
  val spacerItemContent: @Composable LazyItemScope.() -> Unit = SpacerItemContent.instance

  /**
   * Shows the given card content inside ImpressionView, so the card is tracked with its state's
   * impression settings.
   */
  val brandListContent: @Composable (
    BrandCardImpressionState,
    @Composable () -> Unit,
  ) -> Unit = BrandListContent.instance

  val featuredBrandsTitleContent: @Composable LazyItemScope.() -> Unit =
    FeaturedBrandsTitleContent.instance

  /**
   * Has the same signature as brandListContent but discards both arguments, so the card content is
   * never drawn.
   */
  val noOpBrandListContent:
    @Composable (BrandCardImpressionState, @Composable () -> Unit) -> Unit =
    NoOpBrandListContent.instance

  val shareActionContent: @Composable () -> Unit = ShareActionContent.instance

  private object TopBarContent {
    /**
     * The tint reads the current design tokens from the composition, so it follows whichever
     * tokens are provided above.
     */
    val instance:@Composable () -> Unit = {
      ImageVectorIcon(
        imageVector = NavigationIcons.navigateUp(),
        contentDescription = localizedString(StringIds.navigate_up_description),
        tint = DesignTokensHolder.designTokensLazy.current.icon.primary(),
      )
    }
  }

  private object SpacerItemContent {
    val instance: @Composable (LazyItemScope.() -> Unit) = {
      Divider(
        modifier = Modifier
          .height(24.dp),
      )
    }
  }

  /**
   * Copies all five impression fields from the state, namely event, data, state, key and
   * connectivity, so the tracked impression matches that state exactly.
   */
  private object BrandListContent {
    val instance: @Composable (
      (BrandCardImpressionState),
      @Composable (() -> Unit),
    ) -> Unit = {
      impressionState: BrandCardImpressionState,
        content: @Composable (() -> Unit),
      ->

      ImpressionView(
        analyticsEvent = impressionState.analyticsEvent,
        impressionData = impressionState.impressionData,
        impressionState = impressionState.impressionState,
        impressionKey = impressionState.impressionKey,
        connectivityState = impressionState.connectivityState,
        content = { content() },
      )
    }
  }

  private object FeaturedBrandsTitleContent {
    /**
     * Padding is 16 dp on each side and 24 dp above, with none below.
     */
    val instance: @Composable (LazyItemScope.() -> Unit) = {
      TextComponent(
        text = localizedString(StringIds.featured_brands),
        style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.title,
        modifier = Modifier
          .padding(
            start = 16.dp,
            end = 16.dp,
            top = 24.dp,
          ),
      )
    }
  }

  private object NoOpBrandListContent {
    val instance: @Composable (
      (BrandCardImpressionState),
      @Composable (() -> Unit),
    ) -> Unit = {
      _,
      _,
      ->
      // NO_OP
    }
  }

  private object ShareActionContent {
    /**
     * Unlike the navigate-up icon, this icon passes no content description and no tint.
     */
    val instance: @Composable () -> Unit = {
      ImageVectorIcon(
        imageVector = AppIconSet.shareIcon(),
        contentDescription = null,
      )
    }
  }
}
