/*
 * Describes a row that scrolls a list of child list items horizontally, with optional saved scroll
 * state, page indicator, snapping and item width percentage. It builds a
 * FetchHorizontalScrollViewHolder over a RecyclerLayoutBinding. Equality and hashing are written
 * by hand, so only some properties decide whether two items count as the same.
 */
package app.fetch.list

import android.os.Parcelable
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import app.databinding.RecyclerLayoutBinding
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.fetchListManager.FetchHorizontalScrollViewHolder

internal data class FetchHorizontalScrollListItem(
    val listItems: List<ListItem>,
    val indexSupportedListItemsLiveData: LiveData<Pair<List<ListItem>, Int>>? = null,
    val state: Parcelable? = null,
    val styleOptions: FetchStyleOptions,
    val itemPercentage: Int? = null,
    val showIndicator: Boolean = false,
    val nestedScrollingEnabled: Boolean = true,
    val assignPositionToRecyclerView: LiveData<Int>?,
    val snapToCenter: Boolean = true,
    @ColorRes val activeIndicatorColor: Int = R.color.nd_default_alt_400,
    @ColorRes val inactiveIndicatorColor: Int = R.color.nd_border
) :
    ListItem() {

    /**
     * The layout id is exposed as a property, so the resource annotation is placed on its getter.
     */
    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.list_item_horiz_scroll

    override fun createViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return FetchHorizontalScrollViewHolder(
            RecyclerLayoutBinding.bind(ListItem.inflateView(parent, viewType))
        )
    }

    // state is compared by describeContents(); the live data of indexed items,
    // nestedScrollingEnabled and the indicator colors are not compared
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FetchHorizontalScrollListItem

        if (listItems != other.listItems) return false
        if (assignPositionToRecyclerView != other.assignPositionToRecyclerView) return false
        // Two saved states with different contents but the same describeContents() flags count as
        // equal here.
        if (state?.describeContents() != other.state?.describeContents()) return false
        if (styleOptions != other.styleOptions) return false
        if (itemPercentage != other.itemPercentage) return false
        if (showIndicator != other.showIndicator) return false
        return snapToCenter == other.snapToCenter
    }

    /**
     * The hash mixes the same seven properties that equals compares, so equal items hash alike;
     * the order differs from equals, which does not matter.
     */
    override fun hashCode(): Int {
        var result = listItems.hashCode()
        // A null state contributes 0, the same as a state whose describeContents() returns 0.
        result = 31 * result + (state?.describeContents() ?: 0)
        result = 31 * result + styleOptions.hashCode()
        result = 31 * result + (assignPositionToRecyclerView?.hashCode() ?: 0)
        result = 31 * result + (itemPercentage?.hashCode() ?: 0)
        result = 31 * result + showIndicator.hashCode()
        result = 31 * result + snapToCenter.hashCode()
        return result
    }
}
