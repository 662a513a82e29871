/*
 * Models the trophy screen as either having nothing to show or holding one loaded page.
 */
package app.social.viewmodels

import com.lanlevan.lanlevan.models.social.PersonalRecordTrophyPage

sealed class PersonalRecordTrophyState {
    object Empty: PersonalRecordTrophyState()
    data class Initial(val personalRecordTrophyPage: PersonalRecordTrophyPage): PersonalRecordTrophyState()
}
