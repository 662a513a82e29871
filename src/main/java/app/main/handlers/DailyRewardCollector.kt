/*
 * Reacts to each UserInfo emission by taking the active campaign's background image URL and, if
 * there is one, setting it on a request built from the application context, which is then passed
 * to the object returned by ac.a_2.a.
 */
package app.main.handlers

import com.lanlevan.lanlevan.activities.main.MainActivity
import app.userdata2.UserInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Preloads the background image of the user's active campaign.
 */
class DailyRewardCollector(
    private val activity: MainActivity
) : FlowCollector<UserInfo?> {
    override suspend fun emit(value: UserInfo?) {
        val imageUrl = value?.activeCampaign?.backgroundImageUrl
        val appContext = activity.applicationContext
        // A null user or campaign, or a blank URL, ends the emission before any request is built.
        if (imageUrl.isNullOrBlank()) {
            return
        }
        val glide = ac.a_2.a(appContext)
        val request = mc.i_2.a_2(appContext)
        request.c = imageUrl
        glide.c(request.a())
    }
}
