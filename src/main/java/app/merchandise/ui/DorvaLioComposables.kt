/*
 * Composable lambdas for a nearby-retailers list. The location lambda shows a 96 dp icon while
 * loading. Once a Success or ApiError result arrives, it shows a callout with the location name.
 * The other two lambdas give list items: a 12 dp light-grey band with 12 dp above and 24 dp below,
 * and a full-width placeholder 152 dp high with 16 dp side padding.
 */
package app.merchandise.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.location.LocationResult
import app.resources4.StringIds
import app.retailer.compose.CalloutText
import app.ui.components.Divider
import app.ui.components.LocationIcon
import app.ui.components.Placeholder
import app.ui.text.stringResource

val locationIconLambda: @Composable AnimatedContentScope.(LocationResult) -> Unit = { dorvaLioState ->
  when (dorvaLioState) {
    is LocationResult.LoadStep -> {
      LocationIcon(modifier = Modifier.size(96.dp))
    }
    is LocationResult.Success -> {
      val locationName = dorvaLioState.locationName
      // When the result has no location name, nothing is drawn for this state.
      locationName?.let {
        val retailersLocation = stringResource(StringIds.nearby_retailer_preceding_location_icon)
        // The resource string is used as a format pattern, and the location name fills its
        // placeholder.
        CalloutText(String.format(retailersLocation, locationName))
      }
    }
    is LocationResult.ApiError -> {
      // An ApiError that still carries a name shows the same callout as Success.
      val locationName = dorvaLioState.locationName
      locationName?.let {
        val retailersLocation = stringResource(StringIds.nearby_retailer_preceding_location_icon)
        CalloutText(String.format(retailersLocation, locationName))
      }
    }
    else -> {}
  }
}
val dividerItemLambda: @Composable LazyItemScope.() -> Unit = {
  Divider(
    modifier = Modifier
      .padding(top = 12.dp, bottom = 24.dp)
      .fillMaxWidth()
      .height(12.dp)
      .background(Color(0xFFF1F1F1), RectangleShape),
  )
}
/**
 * The Int item index is ignored, so every placeholder item looks the same.
 */
val placeholderItemLambda: @Composable LazyItemScope.(Int) -> Unit = {
  Placeholder(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(152.dp))
}
