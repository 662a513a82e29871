/*
 * Holds the date-range limits, required flag and alignment of a calendar signup prompt; it is
 * parcelable and has a generated Moshi adapter.
 */
package com.lanlevan.lanlevan.clubs.models.signup.response

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import signupprompt.ClubsSignupPromptAlignment

@Parcelize
@JsonClass(generateAdapter = true)
internal data class ClubsCalendarRules(
    val futureMonthsRange: Int? = null,
    val pastMonths: Int? = null,
    val required: Boolean = true,
    val alignment: ClubsSignupPromptAlignment = ClubsSignupPromptAlignment.TOP,
) : Parcelable
