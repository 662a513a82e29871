/*
 * Builds a horizontal row of overlapping circular images followed by an optional one-line label,
 * all inside the init block. The card size picks the image diameter, and a frame is sized to fit
 * the overlapped images. One circle image is then added per URL, each shifted right by its index,
 * and a text view is appended only when a label is given. Nothing is rebuilt later: the row
 * reflects the constructor arguments only.
 */
package com.lanlevan.lanlevan.utils.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import cards.CardSize
import app.diagnostics.ImageLoader
import app.resources.Dimens
import app.resources.FontResources
import com.lanlevan.lanlevan.AppResourceIds
import com.lanlevan.lanlevan.ColorResources
import com.lanlevan.lanlevan.DrawableResourceIds
import e5.g_2
import androidx.appcompat.content.res.AppCompatResources

/**
 * The constructor takes data arguments instead of the standard View signatures, so this view can
 * only be created from code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class CircleImageRow(
    context: Context,
    private val imageUrls: List<String>,
    private val label: String?,
    private val fontResId: Int = FontResources.wego_regular,
    private val textAppearanceResId: Int = AppResourceIds.Caption,
    private val textColorResId: Int = ColorResources.bones_default,
    private val circularImageBorderColor: String,
    style: CardSize,
    overlapDimenResId: Int,
    shouldReverseZIndexOrder: Boolean
) :
    LinearLayout(context) {

    init {
        // Horizontal step in pixels between the left edges of consecutive images.
        val overlapMargin = context.resources.getDimension(overlapDimenResId)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(
            FrameLayout(context).apply {

                // The when covers every CardSize, with MEDIUM and UNKNOWN sharing one size.
                val imageDimenResId = when (style) {
                    CardSize.SMALL -> {
                        Dimens.default_spacing_medium
                    }
                    CardSize.SMALL_PLUS -> {
                        Dimens.default_spacing_medium_large
                    }
                    CardSize.MEDIUM, CardSize.UNKNOWN -> {
                        Dimens.default_spacing_large
                    }
                }
                val imageDiameter =
                    resources.getDimension(imageDimenResId).toInt()

                // size the frame accounting for all of the overlapping images
                val totalWidth = if (imageUrls.isEmpty()) {
                    // With no URLs the frame holds no images, so it just wraps its (empty)
                    // content.
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    (((imageUrls.size - 1) * overlapMargin).toInt() + imageDiameter)
                }

                // Example: 3 URLs, a 20px step and a 40px diameter give 2*20+40 = 80px, which ends
                // exactly at the last image's right edge.
                layoutParams = ViewGroup.LayoutParams(
                    totalWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // withIndex keeps each URL's original index, so positions stay the same. Reversing
                // only changes the add order, and later children draw on top in a FrameLayout, so
                // the first image ends up uppermost.
                val iterator = if (shouldReverseZIndexOrder) imageUrls.withIndex().reversed() else imageUrls.withIndex()
                // Add each image, shifted by its index so the images overlap
                for ((viewIndex, url) in iterator) {
                    val imageView = CircleImageView(context).apply {
                        // Keeps images that extend past child bounds from being clipped by the
                        // row.
                        this@CircleImageRow.clipChildren = false
                        layoutParams = ViewGroup.LayoutParams(imageDiameter, imageDiameter)
                        // The same placeholder is shown while loading and when loading fails.
                        ImageLoader.loadImage(this, url, placeholderRes = DrawableResourceIds.ic_social_generic_placeholder, errorRes = DrawableResourceIds.ic_social_generic_placeholder)
                        foreground = AppCompatResources.getDrawable(context, DrawableResourceIds.border_orange_rectangle_rounded_36)
                        // Color.parseColor throws IllegalArgumentException if the border color
                        // string cannot be parsed.
                        foreground.setTint(Color.parseColor(circularImageBorderColor))
                        // translationX moves the image only when drawing, not in layout. For
                        // example, index 2 with a 20px step is drawn 40px right, which is why the
                        // frame width is computed by hand.
                        translationX = viewIndex * overlapMargin
                    }
                    addView(imageView)
                }
            }
        )

        // Only a null label skips the text view; an empty string still adds one.
        if (label != null) {
            addView(
                TextView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setTextAppearance(textAppearanceResId)
                    setTextColor(g_2.b_2.a(resources, textColorResId, null))
                    gravity = Gravity.CENTER
                    typeface = g_2.a(context, fontResId)
                    val padding = resources.getDimension(Dimens.default_spacing_xsmall).toInt()
                    setPadding(padding, 0, 0, 0)
                    text = label
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }
            )
        }
    }
}
