/*
 * Supplies a lazy-list item spacer whose height is minWidth plus 16 dp, so it follows any change
 * to minWidth.
 */
package app.merchandise.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones2.minWidth
import app.ui.components.Spacer

val headerSpacerLambda: @Composable LazyItemScope.() -> Unit = {
  Spacer(modifier = Modifier.height(minWidth + 16.dp))
}
