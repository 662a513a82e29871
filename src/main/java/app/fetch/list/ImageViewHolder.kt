/*
 * Binds an image row inside a ConstraintLayout and picks the binding class by view type. The first
 * bind saves the layout's constraints and container size. Every bind restores them before it
 * applies the item's size, image, tint, padding, margin, alignment and container options, so
 * constraints from an earlier item do not stay on a reused view. A drawable resource is set
 * directly, or through Glide when the item is a GIF. An image URL is loaded by ImageLoader.
 * Selectable items observe a shared selected position to switch their borders.
 */
package app.fetch.list

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.lanlevan.lanlevan.Dimen
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.LayoutResources
import com.lanlevan.lanlevan.ResourceIds
import databinding.ImageListItemFullWidthBinding
import app.diagnostics.ImageLoader
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import itembinding.ImageListItemBinding
import app.resources.Drawables

class ImageViewHolder(private val viewType: Int, private val view: View) : LifecycleViewHolder(view) {
    /**
     * Captured once from the inflated layout and used on each later bind to undo alignment and
     * size changes.
     */
    private var baseConstraints: ConstraintSet? = null
    private var baseWidth = 0
    private var baseHeight = 0

    override fun bind(item: ListItem) {
        item as FetchImageListItem
        val imageView: ImageView =
            if (viewType == LayoutResources.image_list_item_full_width) {
                val b: ImageListItemFullWidthBinding = ImageListItemFullWidthBinding.bind(view)
                b.ivImage
            } else {
                val b: ImageListItemBinding = ImageListItemBinding.bind(view)
                b.ivImage
            }
        val rl = view as ConstraintLayout
        // Cloning happens only on the first bind, because baseConstraints is non-null after that.
        val base = baseConstraints ?: ConstraintSet().also {
            it.clone(rl)
            baseConstraints = it
            baseWidth = rl.layoutParams.width
            baseHeight = rl.layoutParams.height
        }
        base.applyTo(rl)

        val style = item.styleOptions
        style.backgroundDrawable?.let {
            rl.setBackgroundResource(it)
        }

        item.height?.let {
            // item.height is a dimension resource id, and its pixel value is truncated to Int.
            imageView.layoutParams.height = imageView.context.resources.getDimension(it).toInt()
        }

        item.width?.let {
            imageView.layoutParams.width = imageView.context.resources.getDimension(it).toInt()
        }
        item.imageResource?.let { res ->
            if(item.isGif) {
                
                Glide.with(
                    imageView.context
                )
                    .asGif()
                    .load(res)
                    .into(imageView)
            } else {
                imageView.setImageResource(res)
            }
        }
        item.imageUrl?.let {
            // When imageResource is also set, it is the placeholder while the URL loads, otherwise
            // Drawables.no_image is used. The corner radius comes from Dimen.dimen16 only when
            // roundCorners is set.
            ImageLoader.loadImage(
                imageView = imageView,
                imageUrl = it,
                cornerTransform = if (item.roundCorners) RoundedCorners(itemView.context.resources.getDimensionPixelSize(
                    Dimen.dimen16)) else null,
                placeholderRes = item.imageResource ?: Drawables.no_image)
        }
        item.scaleType?.let {
            imageView.scaleType = it
        }

        item.tintColor?.let {
            imageView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, it.style))
        }
        item.adjustViewBounds?.let {
            imageView.adjustViewBounds = it
        }

        imageView.setOnClickListener(ItemClickListener(item, this))

        if (item.isSelectable) {
            item.selectedItemPosition?.observe(this) { selectedItemPosition ->
                if (selectedItemPosition != layoutPosition) {
                    imageView.setBackgroundResource(DrawableResourceIds.border_merch_image_unselected)
                } else {
                    imageView.setBackgroundResource(DrawableResourceIds.border_merch_image_selected)
                }
            }
        }

        imageView.applyPadding(style.padding)
        itemView.applyMargin(style.margin)

        // Dropping the start constraint lets the image sit at the end, and the other way round.
        if(style.justification == ContentAlignment.Right) {
            // The change is applied to the cloned layout each bind, after the original
            // constraints are restored.
            with(ConstraintSet()) {
                clone(rl)
                clear(ResourceIds.iv_image, ConstraintSet.START)
                applyTo(rl)
            }
        }

        if(style.justification == ContentAlignment.Left) {
            with(ConstraintSet()) {
                clone(rl)
                clear(ResourceIds.iv_image, ConstraintSet.END)
                applyTo(rl)
            }
        }

        itemView.applyBackground(style)

        itemView.applyElevation(style)

        val containerConstraints = style.fetchContainerConstraints

        // Width and height switch here; otherwise the original layout values are restored.
        if(containerConstraints.wrapContainerWidth) {
            rl.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            rl.layoutParams.width = baseWidth
        }

        if(containerConstraints.matchContainerHeight) {
            rl.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            rl.layoutParams.height = baseHeight
        }

    }
}
