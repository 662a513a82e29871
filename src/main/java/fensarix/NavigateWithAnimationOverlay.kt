package fensarix

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.navigation.NavController
import com.lanlevan.lanlevan.R.id as ViewIds
import com.lanlevan.lanlevan.fetchlib.views.anim.FetchAnimationView

/**
 * Leaves the current screen behind an animation: the [animationRes] animation is laid over the
 * whole activity (its main overlay), the back stack is popped once the animation has covered the
 * screen (half way), and the animation view is removed when it ends. Without an activity overlay
 * it just pops. Exists nowhere; the reward alert's bottom button calls it with
 * the clouds animation, as the rewards tab's alert intro plays it on the way in.
 */
suspend fun NavController.navigateWithAnimationOverlay(animationRes: Int) {
    val activity = context.findActivity()
    val layout = activity?.findViewById<FrameLayout>(ViewIds.main_overlay)
    if (layout == null) {
        popBackStack()
        return
    }
    val view = FetchAnimationView(activity)
    view.setScaleType(ImageView.ScaleType.FIT_XY)
    // Guards the pop, so the update listener and the end action pop the back stack only once
    // between them.
    var popped = false
    view.addAnimatorUpdateListener { animation ->
        if (animation.animatedFraction >= 0.5f && !popped) {
            popped = true
            popBackStack()
        }
        // Also removed at the last frame. The end action's removeView then does nothing for a view
        // already detached.
        if (animation.animatedFraction == 1f) layout.removeView(view)
    }
    view.setAnimationData(animationRes, autoPlay = true)
    view.setOnEndAction {
        if (!popped) {
            popped = true
            popBackStack()
        }
        layout.removeView(view)
    }
    layout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
}

/**
 * Follows ContextWrapper base contexts, since the controller's context may wrap the activity.
 * Returns null when none is an Activity.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
