/*
 * Draws one of two unrelated contents, selected by a mode fixed at construction. The untyped
 * source and extra are cast on every recomposition, so they must match the chosen mode.
 */
package collection.ui

import androidx.compose.runtime.Composable
import app.onboarding.OnboardingStateHolder
import app.onboarding.OnboardingNameUiState
import app.resources4.StringIds
import app.resources.localizedString
import app.types.ConnectivityState
import app.button.LabeledButton
import app.collections.CollectionBrand

private class SwitchableContentLambda(
  private val mode: kotlin.Int,
  private val source: kotlin.Any,
  private val extra: kotlin.Any,
) : @Composable () -> kotlin.Unit {
  @Composable override fun invoke() {
    // Any mode other than 0 shows the onboarding button, which submits through the holder and is
    // enabled by the name state's navigation flag.
    when (mode) {
      // Mode 0 needs a non-empty brand list, because first() throws on an empty one. Only the
      // first brand is shown, with a fixed impression key, the no-op impression wrapper and a
      // click callback that ignores its input.
      0 -> BrandBoostCard(
        brand = (source as List<CollectionBrand>).first(),
        connectivityState = extra as ConnectivityState,
        impressionKey = "impressionKey",
        impressionEvent = (source as List<CollectionBrand>).first().analytics.event,
        impressionContent = ScreenComposables.noOpBrandListContent,
        onClick = StringSinkLambda.instance,
      )
      else -> LabeledButton(
        text = localizedString(id = StringIds.cloud_onboarding_cta_label),
        onClick = (source as OnboardingStateHolder)::onSubmit,
        enabled = (extra as OnboardingNameUiState).isNavigationEnabled,
      )
    }
  }
}
