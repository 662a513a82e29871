package app.fetch.list

import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.lifecycle.MutableLiveData
import com.lanlevan.lanlevan.R

/**
 * Image list item, accepts a drawable resource or an image url
 *
 * @param imageResource image drawable resource
 * @param imageUrl optional url to image asset
 * @param height optional given height
 * @param width optional given width
 * @param selectedItemPosition index of selected item
 * @param isSelectable true if the image can be selected
 * @param fullWidth use the full width layout
 * @param scaleType optional scale type
 * @param tintColor optional tint color
 * @param adjustViewBounds if true, adjusts bounds of imageView
 * @param onClick click callback
 */
data class FetchImageListItem(
    @DrawableRes val imageResource: Int? = null,
    val imageUrl: String? = null,
    @Px val height: Int? = null,
    @Px val width: Int? = null,
    val selectedItemPosition: MutableLiveData<Int>? = null,
    val styleOptions: FetchStyleOptions = FetchStyleOptions(),
    val isSelectable: Boolean = false,
    val onClick: () -> Unit = {},
    val isGif: Boolean = false,
    val fullWidth: Boolean = false,
    val scaleType: ImageView.ScaleType? = null,
    val tintColor: ColorToken? = null,
    val adjustViewBounds: Boolean? = null,
    val roundCorners: Boolean = false
) : ListItem() {

    // The layout is chosen by fullWidth, so items differing only in that flag get different
    // layouts.
    @LayoutRes
    override fun getLayoutId(): Int =
        if (fullWidth) R.layout.image_list_item_full_width else R.layout.image_list_item

    // The view type is passed to the holder as well as used for inflation, so the holder can tell
    // which layout it got.
    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        return ImageViewHolder(
            viewType,
            ListItem.inflateView(parent, viewType)
        )
    }
}
