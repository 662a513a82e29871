/*
 * Composable body whose output depends on kind: 0 draws legal text from a string and a navigator,
 * and any other kind draws a list of tabs through an indexed item composable. Items and content
 * are stored untyped and cast when invoked, so a kind paired with the wrong values fails with a
 * ClassCastException.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.runtime.Composer
import tabs.Tab
import androidx.compose.runtime.updateChangedFlags

class ListItemsLambda(
   val items: Any?,
   val content: Function<*>,
   val changedFlags: Int,
   val kind: Int,
) : (Composer, Int) -> Unit {
   override fun invoke(composer: Composer, changed: Int) {
      // For kinds other than 0, the stored flags are shifted left by 3 and masked with 896 before
      // they go to every item: flags 112 give 896, and flags 7 give 0.
      when (kind) {
         // Sets the lowest bit of the stored flags before updateChangedFlags. The changed argument
         // is not used on this path.
         0 -> LegalText(items as String,
                 content as WebLinkNavigator,
                 composer,
                 updateChangedFlags(changedFlags or 1))
         else -> {
            // Skip recomposition when nothing changed and the composer allows skipping
            if ((changed and 11) == 2 && composer.skipping) {
               composer.skipToGroupEnd()
            } else {
               (items as List<Tab>).forEachIndexed { index, item ->
                  (content as (Int, Tab, Composer, Int) -> Unit)(index,
                       item,
                       composer,
                       changedFlags shl 3 and 896)
               }
            }
         }
      }
   }
}
