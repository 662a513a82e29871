package app.fetch.list

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.databinding.ListItemDualHorizontalTextBinding
import com.eldatra.frisbee.component.text.PointIconStyle
import com.lanlevan.lanlevan.R

/**
 * Data class, so two items with equal texts, styles and point icon style compare equal; the layout
 * and view holder come from fixed members, not from the fields.
 */
internal data class FetchHorizontalDoubleTextListItem(
    val leftText: CharSequence?,
    val leftTextStyle: FetchTextStyle,
    val rightText: CharSequence?,
    val rightTextStyle: FetchTextStyle,
    val leftStyleOptions: FetchStyleOptions,
    val rightStyleOptions: FetchStyleOptions,
    val styleOptions: FetchStyleOptions,
    val pointIconStyle: PointIconStyle?
) : ListItem() {

    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.list_item_dual_horizontal_text

    /**
     * The inflated view must match list_item_dual_horizontal_text, since the binding is bound
     * directly to it.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return HorizontalDoubleTextViewHolder(
            ListItemDualHorizontalTextBinding.bind(ListItem.inflateView(parent, viewType))
        )
    }
}
