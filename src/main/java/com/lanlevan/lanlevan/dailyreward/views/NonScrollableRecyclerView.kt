/*
 * A RecyclerView that takes every touch event for itself, so the user can neither scroll it nor
 * touch its children directly.
 */
package com.lanlevan.lanlevan.dailyreward.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NonScrollableRecyclerView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Returning true intercepts every gesture from its first event, so child views never receive
     * touches and each event goes to this view's own onTouchEvent.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return true // Consume touch events to prevent scrolling
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // Consume touch events to prevent scrolling
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun performClick(): Boolean {
        // Does not call super, so no click listener runs and the call reports that no click was
        // handled.
        return false
    }
}
