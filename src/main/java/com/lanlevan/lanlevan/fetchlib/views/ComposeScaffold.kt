package com.lanlevan.lanlevan.fetchlib.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import app.navigation4.GlobalBottomSheetState
import scaffold.ScaffoldScope

/**
 * The main screen's Compose host (cl_main_activity): shows the content it is given over the whole
 * view and holds the app-wide bottom sheet state.
 */
class ComposeScaffold @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_ComposeScaffold(context, attrs) {

    val globalBottomSheetState = GlobalBottomSheetState(context)

    private val composeView = ComposeView(context).also {
        // This runs in the initializer, so the compose view already fills this layout before any
        // content is given.
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private val scope = object : ScaffoldScope {}

    /** The Compose content follows this owner's lifecycle. */
    fun setLifecycle(owner: LifecycleOwner) {
        setViewTreeLifecycleOwner(owner)
        // The owner is set on both this layout and the inner compose view, so a view-tree lookup
        // from either one finds it.
        composeView.setViewTreeLifecycleOwner(owner)
    }

    fun showContent(content: @Composable ScaffoldScope.() -> Unit) {
        // Each call replaces the previous content. All calls share one scope object.
        composeView.setContent { scope.content() }
    }
}
