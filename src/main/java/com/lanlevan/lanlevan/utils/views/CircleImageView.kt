package com.lanlevan.lanlevan.utils.views

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** An image view whose picture is clipped to the circle of its bounds (avatars). */
open class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The oval fills the view's bounds, so a non-square view clips to an ellipse.
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        // Without this the outline only shapes the shadow; with it the picture itself is clipped.
        clipToOutline = true
    }
}
