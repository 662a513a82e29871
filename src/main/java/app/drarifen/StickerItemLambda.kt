/*
 * Binds a milestone card state and its list position into a callable composable; a click on the
 * rendered MilestoneItem reports that stored index and state back to onClick.
 */
package app.drarifen

import androidx.compose.runtime.Composable
import app.rewards.state.MilestoneCardState

class StickerItemLambda(
  val sticker: MilestoneCardState,
  val onClick: (index: Int, model: MilestoneCardState) -> Unit,
  val index: Int
) {
  @Composable
  operator fun invoke() {
    MilestoneItem(model = sticker, onClick = { onClick(index, sticker) }, null)
  }
}
