/*
 * Builds a button row from scratch on each bind. The container is emptied, and a Button themed by
 * the item's style resource gets click handling, text, point icons and an id. Its width comes from
 * that style, and it is constrained inside the container according to the justification. The new
 * button and the item's enabled LiveData are kept in fields. onResume then observes enabled state
 * with this holder as lifecycle owner, so bind must run before onResume for the current button to
 * follow it.
 */
package listmanager

import android.view.ContextThemeWrapper
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.lifecycle.LiveData
import app.databinding.DualLayoutBinding
import design.R
import logging.Logger
import app.dailyreward.db.applyPointIcons
import java.util.Locale
import kotlin.math.roundToInt

class ButtonViewHolder(val binding: DualLayoutBinding) : ViewHolder(binding.root) {
    var button: Button? = null
    var enabledLiveData: LiveData<Boolean>? = null

    override fun bind(item: ListItem) {
        item as ButtonListItem

        // Grab layouts
        val containerLayout = binding.clButtonContainer
        val sizerLayout = binding.root

        // Reset the layout
        containerLayout.removeAllViews()

        // Create button
        val style = item.style
        val button = Button(ContextThemeWrapper(sizerLayout.context, style.style), null, style.style)
        button.setOnClickListener(ButtonClickListener(item))

        // Apply long click listener if onLongClick is not null.
        if (item.onLongClick != null) {
            button.setOnLongClickListener(ButtonLongClickListener(item))
        }

        // Apply All Caps
        button.isAllCaps = item.allCaps

        // Apply capitalization
        val buttonStringText = if (item.capitalizeText) {
            item.text?.lowercase(Locale.getDefault())?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        } else {
            item.text
        }
        button.text = buttonStringText

        // Apply point icons
        val pointIconDimenStandard =
            item.iconSize ?: R.dimen.points_icon_standard
        val pointIconWidth = itemView.context.resources.getDimension(pointIconDimenStandard)
        button.applyPointIcons(pointIconWidth.roundToInt(), item.pointIconStyle)

        // Set an ID bc you need it for ConstraintSet stuff
        button.id = item.buttonId
        containerLayout.addView(button)
        this.button = button
        this.enabledLiveData = item.enabledLiveData

        // Grab layout_width from theme
        val widthAttrs =
            itemView.context.obtainStyledAttributes(style.style, intArrayOf(android.R.attr.layout_width))

        // Configure button's width
        button.layoutParams.width = widthAttrs.getLayoutDimension(0, MATCH_PARENT)

        // Apply style options
        val styleOptions = item.styleOptions
        containerLayout.applyPadding(styleOptions.padding)
        sizerLayout.applyMargin(styleOptions.margin)
        sizerLayout.applyStyleOptions(styleOptions)

        // Justify the button
        val cs = ConstraintSet()
        cs.f(containerLayout)
        with(cs) {
            connect(button.id, TOP, containerLayout.id, TOP, 0)
            connect(button.id, BOTTOM, containerLayout.id, BOTTOM, 0)
            // Left and Right pin one side. Center pins both sides, which centers the button
            // between them.
            when (styleOptions.justification) {
                ContentAlignment.Left -> {
                    connect(button.id, START, containerLayout.id, START, 0)
                }
                ContentAlignment.Right -> {
                    connect(button.id, END, containerLayout.id, END, 0)
                }
                ContentAlignment.Center -> {
                    connect(button.id, START, containerLayout.id, START, 0)
                    connect(button.id, END, containerLayout.id, END, 0)
                }
            }
        }
        cs.b(containerLayout)

        // Recycled only after the width has been read, because a TypedArray must not be used after
        // recycle.
        widthAttrs.recycle()
    }

    override fun onResume() {
        super.onResume()
        enabledLiveData?.observe(this) {
            Logger.log("Button enabled changed: $it")
            // A null value disables the button.
            button?.isEnabled = it ?: false
        }
    }
}
