package app.fetch.list

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.BaseCardBinding

class CardViewHolder(val rootView: View) : LifecycleViewHolder(rootView) {

	/**
	 * Kept so onResume can run the appear action of the last bound item.
	 */
	private var boundItem: FetchCardListItem? = null

	override fun bind(item: ListItem) {
		// Any other ListItem type throws ClassCastException here.
		item as FetchCardListItem
		boundItem = item

		// Null when the root has no data binding; every binding step then does nothing.
		val dataBinding: BaseCardBinding? = DataBindingUtil.getBinding(rootView)

		with(item.styleOptions) {

			rootView.setMargin(margin)

			rootView.setPadding(padding)

			rootView.applyStyle(this)

			dataBinding?.apply {
				baseCardView.apply {
					this@with.elevation?.let {
						elevation = resources.getDimension(it.size)
					}
				}

				tvCtaTitle.applyTextStyle(this@with)

				tvCtaBody.applyTextStyle(this@with)

				if (item.disableRippleEffect) {
					baseCardView.foreground = ColorDrawable(ContextCompat.getColor(baseCardView.context,
						ColorToken.Transparent.style))
				}
				baseCardView.setCardBackgroundColor(ContextCompat.getColor(baseCardView.context, item.cardBackgroundColor.style))
			}
		}

		dataBinding?.data = item
		dataBinding?.viewHolder = this
		// Bindings are applied now, so a recycled view shows this item straight away.
		dataBinding?.executePendingBindings()
		dataBinding?.root?.id = item.id
	}

	override fun onResume() {
		super.onResume()
		boundItem?.onAppear?.invoke()
	}
}
