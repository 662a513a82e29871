/*
 * Renders the offer list page title as text looked up from string resources, reusing the previous
 * output when the changed bits and composer allow skipping.
 */
package app.offerdetail

import androidx.compose.runtime.Composer
import app.components.AppText
import app.resources.Strings
import app.text.TextResources

object OfferRetailersTitleComposable : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = TextResources.stringOf(Strings.offer_list_page_title, 0, composer)

            // Only the title carries a value; every other positional argument is null, zero or
            // false, followed by the composer and three integer flag words.
            AppText.Text(
                title,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
        }
    }
}
