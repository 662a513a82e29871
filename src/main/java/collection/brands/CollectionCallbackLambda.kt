/*
 * One function object covers four callback shapes. The payload and the argument are cast for each
 * kind at call time, so a mismatch between kind and payload fails with ClassCastException.
 */
package collection.brands

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import app.collection.TitledText
import app.ui.units.pxToDp
import com.lanlevan.lanlevan.models.Offer

/** Callback shared by several collection lambdas; [kind] selects what is done with [payload]. */
@Suppress("UNCHECKED_CAST")
class CollectionCallbackLambda(
    private val payload: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            // Kind 0 forwards the offer's content id to a string callback and returns Unit.
            0 -> {
                val offer = value as Offer
                (payload as (String) -> Unit).invoke(offer.contentId)
                Unit
            }
            1 -> {
                // Stores the measured height, converted to dp.
                val height = pxToDp((value as IntSize).height)
                (payload as MutableState<Dp>).value = Dp(height)
                Unit
            }
            // Kind 2 looks up a titled text by index and returns its title, or an empty string
            // when the title is null; an index out of range throws.
            2 -> {
                (payload as Array<TitledText>)[(value as Number).toInt()].title ?: ""
            }
            else -> {
                (payload as List<*>)[(value as Number).toInt()]
                null
            }
        }
}
