/*
 * Header section state: loading, or loaded with an announcement date and an optional image and
 * banner.
 */
package zenvidex

import app.rewards.model2.AnnouncementDate
import app.rewards.model2.Banner
import com.eldatra.data.rewards.api.models.Image

internal sealed interface HeaderState {
    data object Loading : HeaderState

    data class Success(
        val image: Image?,
        val announcementDate: AnnouncementDate,
        val banner: Banner?,
    ) : HeaderState
}
