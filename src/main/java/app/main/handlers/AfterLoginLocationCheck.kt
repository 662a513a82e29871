/*
 * After login, reports the marketing location status from the fine location permission: IN_USE
 * when it is granted, and DISABLED otherwise, which includes when only coarse location was
 * granted.
 */
package app.main.handlers

import app.feature.FeatureStatus
import com.lanlevan.lanlevan.activities.main.MainActivity
import compat.DrawableLoader

suspend fun afterLoginLocationCheck(activity: MainActivity) {
    val permissionHelper = activity.permissionHelper
    // A result of 0 means the permission has been granted
    if (DrawableLoader.checkSelfPermission(
            permissionHelper.contextProvider.context,
            "android.permission.ACCESS_FINE_LOCATION",
        ) == 0
    ) {
        activity.iterableRemovalHelper.updateMarketingLocation(FeatureStatus.IN_USE)
    } else {
        activity.iterableRemovalHelper.updateMarketingLocation(FeatureStatus.DISABLED)
    }
}
