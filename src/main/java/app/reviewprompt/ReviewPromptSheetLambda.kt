/*
 * Stores the arguments of a composable call so that invoking it with a composer repeats that call.
 * The id picks the composable, and first, second and third are cast to that composable's parameter
 * types. Each branch ORs 1 into the stored changed flags, passes them through ChangedFlags.update,
 * calls the composable and returns Unit.
 */
package app.reviewprompt

import androidx.compose.ui.Modifier
import app.lists.ClickableItemList
import app.main.handlers.ReviewPromptDismissAction
import app.offers.model.OfferCardState
import app.offers.ui.OfferSurface
import app.onboarding.AboutLambda
import app.social.ui.ClickAction
import composeutil.ChangedFlags
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

// Shared restart lambda: id 0 recomposes the review prompt sheet, id 1 an offer surface, others an item list.
class ReviewPromptSheetLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    val id: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val changed: Int

    /**
     * ReviewPromptSheet uses this constructor with id 0; for ids other than 0 and 1, third must be
     * a Function1 taking the selected item.
     */
    constructor(changed: Int, id: Int, first: Any?, second: Any?, third: Function<*>?) : super(2) {
        this.id = id
        this.first = first
        this.second = second
        this.third = third
        this.changed = changed
    }

    /**
     * This constructor always makes id 1 and stores onClick in first, item in second and modifier
     * in third. That layout matches the casts in the id 1 branch, not the parameter order.
     */
    constructor(item: OfferCardState, modifier: Modifier, onClick: Function0<*>, changed: Int) : super(2) {
        this.id = 1
        this.second = item
        this.third = modifier
        this.first = onClick
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = this.id
        val composer = p1 as Composer
        (p2 as Number).toInt()
        when (id) {
            0 -> {
                val flags = ChangedFlags.update(changed or 1)
                ReviewPromptSheet(
                    first as ClickAction,
                    second as ReviewPromptDismissAction,
                    third as AboutLambda,
                    composer,
                    flags
                )
                return Unit
            }
            1 -> {
                val flags = ChangedFlags.update(changed or 1)
                val onClick = first as Function0<*>
                OfferSurface(second as OfferCardState, third as Modifier, onClick, composer, flags)
                return Unit
            }
            else -> {
                val flags = ChangedFlags.update(changed or 1)
                val onItemSelected = third as Function1<Any?, Any?>
                ClickableItemList(first as Modifier, second as List<*>, onItemSelected, composer, flags)
                return Unit
            }
        }
    }
}
