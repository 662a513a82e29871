/*
 * Builds a loading placeholder for a promo banner: a padded column of shimmering rounded blocks, a
 * 72dp square then four bars of differing width, separated by small fixed spacers.
 */
package app.drarifen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.components.ShimmerTransition

internal object PromoBannerComposables{
  val PromoBannerLambda: @Composable () -> Unit = {
      Column(modifier = Modifier.padding(12.dp)) {
        // Each block is clipped to its rounded shape before it is sized, so the shimmer is drawn
        // only inside the rounded outline.
        ShimmerTransition(Modifier.clip(RoundedCornerShape(14.4.dp)).size(72.dp))
        Spacer(Modifier.height(12.dp))
        ShimmerTransition(Modifier.clip(RoundedCornerShape(4.dp)).size(40.dp, 25.dp))
        Spacer(Modifier.height(6.dp))
        ShimmerTransition(Modifier.clip(RoundedCornerShape(12.dp)).size(136.dp, 22.dp))
        Spacer(Modifier.height(2.dp))
        ShimmerTransition(Modifier.clip(RoundedCornerShape(8.dp)).size(100.dp, 16.dp))
        Spacer(Modifier.height(6.dp))
        ShimmerTransition(Modifier.clip(RoundedCornerShape(12.dp)).size(68.dp, 22.dp))
      }
    }
}
