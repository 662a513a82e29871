/*
 * A blank spacer row with a configurable size, explicit height and color, drawn by SpaceViewHolder
 * through the footer binding.
 */
package listitems

import android.view.ViewGroup
import app.databinding.BaseFooterBinding
import com.lanlevan.lanlevan.R
import app.fetch.list.ColorToken
import app.fetch.list.LifecycleViewHolder
import app.fetch.list.ListItem

class SpaceListItem(
    val size: SpaceSize = SpaceSize.MEDIUM,
    val height: Float? = null,
    val color: ColorToken = ColorToken.Transparent
): ListItem() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        val view = inflate(parent, viewType)
        val binding = BaseFooterBinding.bind(view)!!
        return SpaceViewHolder(binding)
    }

    override fun getLayoutId() = R.layout.list_item_empty_spacing

    /**
     * Two spacers are equal when size, height and color all match. hashCode mixes the same three
     * fields with a multiplier of 31, so equal items hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SpaceListItem
        if (size != other.size) return false
        if (height != other.height) return false
        return color == other.color
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + color.hashCode()
        return result
    }
}
