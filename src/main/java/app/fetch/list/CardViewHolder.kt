/*
 * Binds a FetchCardListItem into a card view: spacing and interaction style go on the root, then
 * elevation, text styles, ripple and background on the data-bound card, and then the item becomes
 * the binding data. The bound item is kept so that onResume can fire its onAppear callback.
 */
package app.fetch.list

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.BaseCardBinding

class CardViewHolder(val rootView: View) : LifecycleViewHolder(rootView) {

	private var boundItem: FetchCardListItem? = null

	override fun bind(item: ListItem) {
		// Any other ListItem type throws a ClassCastException here.
		item as FetchCardListItem
		boundItem = item

		// Null when the root view carries no data binding; then only margin, padding and
		// interaction style are applied.
		val dataBinding: BaseCardBinding? = DataBindingUtil.getBinding(rootView)

		with(item.styleOptions) {

			rootView.applyMargin(margin)

			rootView.applyPadding(padding)

			ListItem.applyInteractionStyle(rootView, this)

			dataBinding?.apply {
				card.apply {
					this@with.elevation?.let {
						elevation = resources.getDimension(it.size)
					}
				}

				ListItem.applyTextStyle(titleView, this@with)

				ListItem.applyTextStyle(subtitleView, this@with)

				if (item.disableRippleEffect) {
					card.foreground = ColorDrawable(ContextCompat.getColor(card.context,
						ColorToken.Transparent.style))
				}
				card.setCardBackgroundColor(ContextCompat.getColor(card.context, item.cardBackgroundColor.style))
			}
		}

		dataBinding?.setData(item)
		// The card binding has no viewHolder variable (its only variable is the item): dropped.
		// Bindings are applied now, so a recycled view shows this item straight away.
		dataBinding?.executePendingBindings()
		dataBinding?.root?.id = item.id
	}

	override fun onResume() {
		super.onResume()
		boundItem?.onAppear?.invoke()
	}
}
