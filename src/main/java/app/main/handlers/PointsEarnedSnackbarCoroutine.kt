/*
 * Builds the points-earned snackbar for the main activity and queues it instead of showing it
 * directly. The caller supplies the message, and the configuration supplies the duration. The
 * action label shows the earned points with point icons, and tapping the snackbar body dismisses
 * it.
 */
package app.main.handlers

import android.content.res.ColorStateList
import android.widget.TextView
import app.resources.Dimens
import app.resources.animators.R
import app.ui.util.applyPointIconsWithDefaults
import com.lanlevan.lanlevan.ColorResources
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.models.points.PointsEarnedEvent
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import numeric.DimensionConverter

suspend fun showPointsEarnedSnackbar(
    activity: MainActivity,
    message: String,
    pointsEarnedEvent: PointsEarnedEvent,
) {
    val binding = activity.binding
    val pointsEarnedNotificationConfiguration = activity.pointsEarnedNotificationConfiguration
    val snackbar = Snackbar.make(
        binding.frame,
        message,
        pointsEarnedNotificationConfiguration.pointsEarnedNotificationDuration(),
    )
    val backgroundColor = ColorStateList.valueOf(activity.getColor(ColorResources.nd_default))
    val snackbarView = snackbar.view
    snackbarView.backgroundTintList = backgroundColor

    val textColor = activity.getColor(ColorResources.white)
    // Casts the snackbar's first child, so a layout whose first child is not a
    // SnackbarContentLayout throws ClassCastException here.
    val snackbarLayout = snackbarView.getChildAt(0) as SnackbarContentLayout
    snackbarLayout.actionView.setTextColor(textColor)

    // The localized format string receives pointsEarned as its only argument, so the action button
    // shows the earned amount.
    snackbar.setAction(
        activity.localizationManager.getString("global_point_icon_label_format").format(pointsEarnedEvent.pointsEarned),
        DismissSnackbarAction(snackbar),
    )

    // Show long messages in full instead of truncating them
    snackbarView.findViewById<TextView>(R.id.snackbar_text)?.maxLines = Integer.MAX_VALUE
    snackbarView.findViewById<TextView>(R.id.snackbar_action)?.let {
        // Converts the small points-icon dimension to a pixel size before the icons are applied to
        // the action text.
        val pointIconSmall = DimensionConverter.toPixelSize(activity.resources.getDimension(Dimens.points_icon_small))
        it.applyPointIconsWithDefaults(pointIconSmall)
    }
    snackbarView.setOnClickListener(ClickAction(snackbar, 0))

    // snackbarManager decides when the snackbar is actually displayed.
    activity.snackbarManager.enqueue(snackbar)
}
