/*
 * Builds a trophy page from a personal record response, taking the points and the tier's trophy,
 * sparkle and background, and formatting the completion date as month and year.
 */
package app.personalrecord

import com.lanlevan.lanlevan.models.social.PersonalRecordCTAResponse
import com.lanlevan.lanlevan.models.social.PersonalRecordTrophyPage
import java.util.Locale
import localization.FetchLocalizationManager

class PersonalRecordMapper(
    fetchLocalizationManager: FetchLocalizationManager
) {

    /**
     * Read once when the mapper is created, so a later change to the resolved language does not
     * reach this mapper.
     */
    val locale = Locale.forLanguageTag(
        fetchLocalizationManager.resolvedLanguage
    )

    fun toTrophyPage(
        displayName: String?,
        response: PersonalRecordCTAResponse
    ): PersonalRecordTrophyPage = PersonalRecordTrophyPage(
        points = response.points,
        displayName = displayName,
        trophy = response.tier.trophy,
        sparkle = response.tier.sparkle,
        background = response.tier.background,
        dateCompleted = response.dateCompleted.toString("MMMM yyyy", locale)
    )
}
