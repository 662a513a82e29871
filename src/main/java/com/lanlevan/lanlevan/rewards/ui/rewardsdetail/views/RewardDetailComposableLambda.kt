/*
 * Composable body that dispatches on kind: 0 draws a bundle description, 1 draws a strikethrough
 * price, and any other kind passes a composable lambda and a label composable to r1.t8_2.d. Label
 * and content are stored untyped and cast to match the kind when invoked.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import offers.StrikethroughPrice
import androidx.compose.runtime.updateChangedFlags

class RewardDetailComposableLambda private constructor(
   val kind: Int,
   val label: Any?,
   val content: Any?,
   val changedFlags: Int,
) : (Composer, Int) -> Unit {
   /**
    * Always builds kind 2, so the label must be a composable function and the content a
    * ComposableLambda.
    */
   constructor(changedFlags: Int, content: ComposableLambda, label: (Composer, Int) -> Unit) :
         this(2, label, content, changedFlags)

   /**
    * The caller picks the kind. It must be 0 with a WebLinkNavigator or 1 with a Modifier as
    * content, or the casts in invoke fail.
    */
   constructor(label: String, changedFlags: Int, kind: Int, content: Any?) :
         this(kind, label, content, changedFlags)

   /**
    * Every branch sets the lowest bit of the stored flags, and none reads the changed argument.
    */
   override fun invoke(composer: Composer, changed: Int) {
      when (kind) {
         0 -> BundleDescription(label as String,
                 content as WebLinkNavigator,
                 composer,
                 updateChangedFlags(changedFlags or 1))
         1 -> StrikethroughPrice(updateChangedFlags(changedFlags or 1),
                 content as Modifier,
                 label as String,
                 composer)
         else -> r1.t8_2.d(content as ComposableLambda,
                 label as (Composer, Int) -> Unit,
                 composer,
                 updateChangedFlags(changedFlags or 1))
      }
   }
}
