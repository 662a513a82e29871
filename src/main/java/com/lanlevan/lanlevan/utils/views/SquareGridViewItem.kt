/*
 * Provides an image view for grid cells that stays square by measuring its height from the width
 * constraint.
 */
package com.lanlevan.lanlevan.utils.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

// square view image constraint for image grid
class SquareGridViewItem(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Reusing the width spec as the height spec means an exact 120px width spec also yields a
        // 120px height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
