/*
 * Inflates a layout with a toolbar and an environment label into this app bar and exposes both
 * views plus the toolbar title. Init sets a white background and a state animator that keeps
 * elevation at zero.
 */
package com.lanlevan.lanlevan.utils.views

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.databinding.LayoutFetchAppBarBinding
import com.google.android.material.R.attr as AttrResources
import com.lanlevan.lanlevan.ColorResources
import com.lanlevan.lanlevan.LayoutResources
import com.google.android.material.appbar.AppBarLayout

/**
 * App bar view with a toolbar and an environment label.
 */
class FetchAppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = AttrResources.appBarLayoutStyle
) : AppBarLayout(
    context, attrs, defStyle
) {
    /**
     * Inflating with this view as parent attaches the layout's views to the app bar. The binding
     * must be created before the toolbar and environment properties below, which read from it.
     */
    private val binding: LayoutFetchAppBarBinding =
        LayoutFetchAppBarBinding.bind(View.inflate(context, LayoutResources.layout_fetch_app_bar, this))

    val toolbar: Toolbar = binding.fetchAppBarToolbar

    val environment: TextView = binding.fetchAppBarTvEnvironmentLabel


    val title: CharSequence?
        get() = toolbar.title

    init {
        setBackgroundResource(ColorResources.white)
        // An empty state set matches every state, so the binding root's elevation animates to 0 in
        // all states.
        stateListAnimator = StateListAnimator().apply {
            val noElevation = ObjectAnimator.ofFloat(binding.root, "elevation", 0f)
            addState(IntArray(0), noElevation)
        }
    }
}
