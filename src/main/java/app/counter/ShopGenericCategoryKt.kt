/*
 * Holds a composable lambda that draws the generic shop category image across the full width.
 */
package app.counter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import shop.R

/**
 * With contentDescription null, the image is treated as decorative. FillWidth scales it to the
 * width and may crop or extend its height.
 */
val categoryContent: @Composable () -> Unit =
  {
    Image(
      painter = painterResource(R.drawable.shop_generic_category),
      contentDescription = null,
      modifier = Modifier.fillMaxWidth(fraction = 1.0F),
      contentScale = ContentScale.FillWidth
    )
  }
