/*
 * Describes a row with two labels, left and right, each with its own text, text style and style
 * options. It also holds options for the whole row and an optional point icon style, and creates a
 * HorizontalDoubleTextViewHolder for the row.
 */
package app.fetch.list

import android.view.ViewGroup
import app.databinding.TwoLabelBinding
import com.eldatra.frisbee.component.text.PointIconStyle
import com.lanlevan.lanlevan.LayoutResources

internal data class FetchHorizontalDoubleTextListItem(
    val leftText: CharSequence?,
    val leftTextStyle: TextStyle2,
    val rightText: CharSequence?,
    val rightTextStyle: TextStyle2,
    val leftStyleOptions: FetchStyleOptions,
    val rightStyleOptions: FetchStyleOptions,
    val styleOptions: FetchStyleOptions,
    val pointIconStyle: PointIconStyle?
) : ListItem() {

    override fun getLayoutId(): Int = LayoutResources.list_item_dual_horizontal_text

    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        // The view is inflated for the given viewType and wrapped in a TwoLabelBinding, which the
        // holder reads.
        return HorizontalDoubleTextViewHolder(
            TwoLabelBinding.bind(ListItem.inflateView(parent, viewType))
        )
    }
}
