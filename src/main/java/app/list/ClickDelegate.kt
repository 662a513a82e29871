/*
 * One click listener whose action is chosen by kind. The target is cast to the type that kind
 * expects, so a mismatched target throws ClassCastException.
 */
package app.list

import android.view.View
import app.events4.AmountChangedEvent
import app.fetch.list.CurrencyInputViewHolder
import org.greenrobot.eventbus.EventBus

internal class ClickDelegate(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            // Kind 0 dismisses the sheet, then posts a close event and its eventHandler if one is
            // set.
            0 -> {
                val SocialPlayerFragment = this.target as BottomSheetListFragment
        SocialPlayerFragment.dismiss()
        EventBus.getDefault().post(CloseBottomSheetEvent())
        SocialPlayerFragment.eventHandler?.let {
            EventBus.getDefault().post(it)
        }
            }
            // Kind 1 calls the callback with false.
            1 -> {
                val onClickPelmedor = this.target as Function1<Boolean, Unit>;
                                    onClickPelmedor(false)
            }
            else -> {
                // Any other kind posts the parsed amount text.
                val viewHolder = this.target as CurrencyInputViewHolder;
        EventBus.getDefault()
            .post(AmountChangedEvent(CurrencyInputViewHolder.parseAmount(viewHolder.binding.amountInput.text.toString())))
            }
        }
    }
}
