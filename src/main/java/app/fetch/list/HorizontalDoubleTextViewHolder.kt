/*
 * Binds a two-label row: it applies the item's outer margin and padding to the row, then sets each
 * label's text and text appearance and its own padding, margin, color and elevation options, with
 * optional point icons on the right label only.
 */
package app.fetch.list

import android.widget.TextView
import app.databinding.TwoLabelBinding
import app.ui.util.applyPointIconsWithDefaults

class HorizontalDoubleTextViewHolder(
    binding: TwoLabelBinding
) : LifecycleViewHolder(binding.root) {

    private val leftTextView: TextView = binding.leftTextView
    private val rightTextView: TextView = binding.rightTextView

    override fun bind(item: ListItem) {
        // Unchecked cast: any other ListItem type throws ClassCastException here.
        item as FetchHorizontalDoubleTextListItem

        val styleOptions = item.styleOptions
        itemView.applyMargin(styleOptions.margin)
        itemView.applyPadding(styleOptions.padding)

        val leftText = item.leftText
        leftTextView.text = leftText
        leftTextView.setTextAppearance(item.leftTextStyle.style)
        val leftStyleOptions = item.leftStyleOptions
        leftTextView.applyPadding(leftStyleOptions.padding)
        leftTextView.applyMargin(leftStyleOptions.margin)
        // Color is applied after setTextAppearance, which can itself set a text color from the
        // style.
        leftTextView.applyTextColor(leftStyleOptions)
        leftTextView.applyElevation(leftStyleOptions)

        val rightText = item.rightText
        rightTextView.text = rightText
        rightTextView.setTextAppearance(item.rightTextStyle.style)
        // Skipped entirely when pointIconStyle is null.
        item.pointIconStyle?.let { pointIconStyle ->
            rightTextView.applyPointIconsWithDefaults(pointIconStyle = pointIconStyle)
        }
        val rightStyleOptions = item.rightStyleOptions
        rightTextView.applyPadding(rightStyleOptions.padding)
        rightTextView.applyMargin(rightStyleOptions.margin)
        rightTextView.applyTextColor(rightStyleOptions)
        rightTextView.applyElevation(rightStyleOptions)
    }
}
