/*
 * Composable body with three shapes, one per public constructor: an empty-browse call to action
 * for a reward detail action, an app bar scaffold around a brand detail fetch block with a click
 * handler, or an error state for an analytics event with a retry handler. The private constructor
 * records the kind, and invoke casts payload and content back to match it.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import analytics2.AnalyticsEvent
import androidx.compose.runtime.Composer
import appbar.AppBarScaffold
import brand.BrandDetailFetchBlock
import errorview.displayErrorState
import androidx.compose.runtime.updateChangedFlags

class ScreenContentLambda private constructor(
   val kind: Int,
   val payload: Any?,
   val changedFlags: Int,
   val content: Any?,
) : (Composer, Int) -> Unit {
   // The shared scope instance is kept but not read by this branch.
   constructor(changedFlags: Int, action: RewardDetailActionRef) :
         this(0, action, changedFlags, g1.u_2.a)

   /**
    * Kind 1 holds the click handler in payload and the fetch block in content.
    */
   constructor(onClick: () -> Unit, block: BrandDetailFetchBlock, changedFlags: Int) :
         this(1, onClick, changedFlags, block)

   /**
    * Kind 2 holds the error in content and the retry handler in payload, which is passed on
    * untyped.
    */
   constructor(error: AnalyticsEvent, onTryAgain: Any?, changedFlags: Int) :
         this(2, onTryAgain, changedFlags, error)

   override fun invoke(composer: Composer, changed: Int) {
      when (kind) {
         0 -> EmptyBrowseCta(payload as RewardDetailActionRef,
                    composer,
                    updateChangedFlags(changedFlags or 1))
         1 -> AppBarScaffold(payload as () -> Unit,
                 content as BrandDetailFetchBlock,
                 composer,
                 updateChangedFlags(changedFlags or 1))
         else -> displayErrorState(error = content as AnalyticsEvent,
                 onTryAgain = payload,
                 composer = composer,
                 changed = updateChangedFlags(changedFlags or 1))
      }
   }
}
